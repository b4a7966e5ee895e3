/*
 * Shows paged comments in a RecyclerView, optionally followed by one trailing row that displays
 * the current network state and can call retryCallback. That row exists only while the state is
 * non-null and not LOADED. getItemCount, getItemViewType and setNetworkState all derive from that
 * one check, so the single position past the paged data belongs to the row. Comment rows are bound
 * with the transformation, S3 helper and click callbacks given to the constructor.
 */
package com.renlavik.android.logbook.ui.main.home.feed.adapter

import android.graphics.Bitmap
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.feed.CommentRelation
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NetworkStateItemViewHolder
import com.renlavik.android.logbook.ui.main.home.feed.widget.CommentViewHolder
import com.bumptech.glide.load.Transformation

class CommentAdapter(
    val bitmapTransform: Transformation<Bitmap>?,
    val s3Helper: S3Helper,
    private val onLongClickListener: (NewCommentEntity) -> Unit,
    private val onCommentItemClickListener: (UserEntity?) -> Unit,
    private val retryCallback: () -> Unit
) : PagedListAdapter<CommentRelation, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    /**
     * Both null and LOADED mean there is no trailing row.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_COMMENT -> CommentViewHolder.create(parent)
            ITEM_TYPE_NETWORK_STATE -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // getItem may return null for an unloaded placeholder, and that value is handed to the
            // holder as is.
            ITEM_TYPE_COMMENT ->
                (holder as CommentViewHolder).onBind(
                    getItem(position),
                    bitmapTransform,
                    s3Helper,
                    onLongClickListener,
                    onCommentItemClickListener
                )
            ITEM_TYPE_NETWORK_STATE -> (holder as NetworkStateItemViewHolder).bindTo(networkState)
        }
    }

    private fun hasExtraRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    override fun getItemViewType(position: Int): Int {
        // With 10 comments and a state that is not LOADED, itemCount is 11, so position 10 is the
        // status row.
        return if (hasExtraRow() && position == itemCount - 1) {
            ITEM_TYPE_NETWORK_STATE
        } else {
            ITEM_TYPE_COMMENT
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * The method checks whether the trailing row existed before and after the change. It then
     * removes or inserts it at super.getItemCount(), the index just after the last comment, or
     * redraws it in place when it stays but its state differs. For example, going from a
     * non-LOADED state to LOADED with 10 comments removes position 10.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        private const val ITEM_TYPE_COMMENT = 1000
        private const val ITEM_TYPE_NETWORK_STATE = 1001

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<CommentRelation>() {
            override fun areContentsTheSame(oldItem: CommentRelation, newItem: CommentRelation): Boolean =
                oldItem == newItem

            // Items match on comment id together with creation time. Contents use the relation's
            // equals, so any changed field rebinds the row.
            override fun areItemsTheSame(oldItem: CommentRelation, newItem: CommentRelation): Boolean =
                oldItem.comment.commentId == newItem.comment.commentId
                        && oldItem.comment.createDatetime == newItem.comment.createDatetime
        }
    }
}
