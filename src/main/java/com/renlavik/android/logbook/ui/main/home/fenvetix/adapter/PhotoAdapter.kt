/*
 * Fills a photo grid. In edit mode the media cells are followed by one add cell and enough waiting
 * placeholder cells to make ten cells; in view mode only media cells are shown.
 * addFooterAndSubmitList builds this list and redraws everything. onItemMove reorders it in place
 * for drag moves. Each view type comes from the PhotoItem subtype at a position, and onEditMode
 * must be non-null before submitting or binding a media cell.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.AddPhotoViewHolder
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.PhotoViewHolder
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.WaitingAddPhotoViewHolder
import java.util.Collections

class PhotoAdapter(
    private val onEditMode: Boolean?,
    private val onItemClickListener: (position: Int, item: List<PhotoItem>?) -> Unit,
    private val onItemDeleteListener: (item: PhotoItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var photos: List<PhotoItem> = listOf()

    override fun getItemCount(): Int = photos.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        MEDIA_ITEM -> PhotoViewHolder.create(parent)
        FOOLTER_ITEM_ADD -> AddPhotoViewHolder.create(parent)
        else -> WaitingAddPhotoViewHolder.create(parent)
    }

    /**
     * Holders get the whole list and their position, so click callbacks can report both.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PhotoViewHolder -> holder.bind(position, photos, onEditMode!!, onItemClickListener, onItemDeleteListener)
            is AddPhotoViewHolder -> holder.bind(position, photos, onItemClickListener)
            is WaitingAddPhotoViewHolder -> holder.bind()
        }
    }

    /**
     * The else branch covers FooterWaiting.
     */
    override fun getItemViewType(position: Int): Int = when (photos[position]) {
        is PhotoItem.MediaItem -> MEDIA_ITEM
        is PhotoItem.FooterAdd -> FOOLTER_ITEM_ADD
        else -> FOOLTER_ITEM_WAITING
    }

    fun addFooterAndSubmitList(list: List<MediaEntity>?) {
        // With 3 media items the list holds 3 media cells, 1 add cell and 6 waiting cells; with 10
        // or more items, only media cells are shown.
        photos = when (onEditMode!!) {
            true -> {
                if (list == null) {
                    getAddAndWaitingList(0)
                } else if (list.size < 10) {
                    list.map { PhotoItem.MediaItem(it) } + getAddAndWaitingList(list.size)
                } else {
                    list.map { PhotoItem.MediaItem(it) }
                }
            }
            false -> {
                // Outside edit mode a null list gives an empty grid.
                list?.map { PhotoItem.MediaItem(it) } ?: listOf()
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A move from 1 to 4 swaps pairs (1,2), (2,3) and (3,4), so the moved item lands at 4 and the
     * items in between shift up by one; a single notifyItemMoved covers the whole shift.
     */
    fun onItemMove(formPos: Int, toPos: Int) {
        if (formPos < toPos) {
            for (i in formPos until toPos) {
                Collections.swap(photos, i, i + 1)
            }
        } else {
            for (i in formPos downTo toPos + 1) {
                Collections.swap(photos, i, i - 1)
            }
        }
        notifyItemMoved(formPos, toPos)
    }

    fun getPhotoList(): List<PhotoItem> {
        if (photos.isNotEmpty()) {
            photos.toMutableList().removeAt(photos.lastIndex)
            return photos
        } else {
            return listOf()
        }
    }

    /**
     * count is the number of media cells; the add cell plus the waiting cells total 10 minus
     * count.
     */
    private fun getAddAndWaitingList(count: Int): List<PhotoItem> {
        val list = mutableListOf<PhotoItem>()
        list.add(PhotoItem.FooterAdd)
        while (list.size < 10 - count) {
            list.add(PhotoItem.FooterWaiting)
        }
        return list
    }

    companion object {
        const val MEDIA_ITEM = 100
        const val FOOLTER_ITEM_ADD = 101
        const val FOOLTER_ITEM_WAITING = 102
    }
}
