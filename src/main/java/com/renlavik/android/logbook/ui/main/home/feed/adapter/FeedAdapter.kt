/*
 * Displays a paged feed list in a RecyclerView, with one optional trailing row that shows the
 * paging network state and offers a retry. FeedViewHolder binds each feed row with the image
 * transform, the S3 helper, the logged-in user id, the click callbacks and a shared map.
 * NetworkStateItemViewHolder binds the state row. setNetworkState must be called whenever the
 * loading state changes, so that getItemCount and getItemViewType agree with the notifications
 * already sent to the RecyclerView.
 */
package com.renlavik.android.logbook.ui.main.home.feed.adapter

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.entity.feed.FeedRelation
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NetworkStateItemViewHolder
import com.renlavik.android.logbook.ui.main.home.feed.widget.FeedViewHolder
import com.bumptech.glide.load.Transformation

class FeedAdapter(
    private val bitmapTransform: Transformation<Bitmap>?,
    private val s3Helper: S3Helper,
    private val loginUserId: String,
    private val onItemClickListener: (view: View, feedRelation: FeedRelation) -> Unit,
    private val onClickListener: (view: View, fenvetix: FenvetixEntity) -> Unit,
    private val onPhotoClickListener: (position: Int, imageUrlList: List<String>) -> Unit,
    private val retryCallback: () -> Unit
) : PagedListAdapter<FeedRelation, RecyclerView.ViewHolder>(POST_COMPARATOR) {

    private var networkState: NetworkState? = null
    /**
     * The adapter never reads this map itself; it passes the same instance to every
     * FeedViewHolder.onBind call, so all feed rows share it and anything stored in it outlives
     * single binds.
     */
    private val map = mutableMapOf<String, Int>()


    /**
     * Any view type other than the two constants throws an IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_FEED -> FeedViewHolder.create(parent)
            ITEM_TYPE_NETWORK_STATE -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM_TYPE_FEED -> (holder as FeedViewHolder).onBind(
                getItem(position),
                bitmapTransform,
                s3Helper,
                loginUserId,
                onItemClickListener,onClickListener ,onPhotoClickListener, map
            )
            ITEM_TYPE_NETWORK_STATE -> (holder as NetworkStateItemViewHolder).bindTo(networkState)
        }
    }


    /**
     * A null state or LOADED shows no extra row; every other state adds one.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemViewType(position: Int): Int {
        // The state row is always the last position. For example, with 10 paged items and a
        // non-LOADED state, itemCount is 11 and position 10 is the state row.
        return if (hasExtraRow() && position == itemCount - 1) {
            ITEM_TYPE_NETWORK_STATE
        } else {
            ITEM_TYPE_FEED
        }
    }

    override fun getItemCount(): Int {
        // super.getItemCount() is the paged list size without the extra row.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Compares whether the extra row existed before and after the change and sends the matching
     * notification. With 10 paged items, going from LOADED to a loading state inserts at index 10,
     * and going back removes index 10. Moving between two different non-LOADED states keeps the
     * row and notifies a change at itemCount - 1, also 10. The index uses super.getItemCount()
     * because the extra row's position equals the paged size.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val previousExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val newExtraRow = hasExtraRow()
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {

        private const val ITEM_TYPE_FEED = 1000

        private const val ITEM_TYPE_NETWORK_STATE = 1001

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<FeedRelation>() {
            // Items are matched by fenvetixId, so two feeds sharing a fenvetix id are treated as the
            // same row by the diff.
            override fun areItemsTheSame(oldItem: FeedRelation, newItem: FeedRelation): Boolean =
                oldItem.feed.fenvetixId == newItem.feed.fenvetixId

            // Full equality of the FeedRelation decides whether a row matched by areItemsTheSame
            // is rebound.
            override fun areContentsTheSame(oldItem: FeedRelation, newItem: FeedRelation): Boolean =
                oldItem == newItem
        }
    }

}
