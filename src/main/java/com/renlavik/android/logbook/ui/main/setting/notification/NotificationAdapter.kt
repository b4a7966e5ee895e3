/*
 * Shows the paged notification list and decides for each row whether it is a plain notification or
 * a section row. It makes that choice by comparing each item's createDatetime with
 * lastReadDatetime. Items at or after that time form the new group and older items the earlier
 * group, with a divider row where the list crosses from one group to the other. While the network
 * state is set and not LOADED, one extra trailing row shows that state with a retry action.
 * setNetworkState tells RecyclerView when that row appears, disappears or changes.
 */
package com.renlavik.android.logbook.ui.main.setting.notification

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.helper.S3Helper
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NetworkStateItemViewHolder
import com.bumptech.glide.load.Transformation

class NotificationAdapter(
        val bitmapTransform: Transformation<Bitmap>?,
        val lastReadDatetime: Float,
        val s3Helper: S3Helper,
        private val onItemClickListener: (View, NotificationRelation) -> Unit,
        private val retryCallback: (() -> Unit)) :
        PagedListAdapter<NotificationRelation, RecyclerView.ViewHolder>(
                POST_COMPARATOR) {

    companion object {
        private const val ITEM_TYPE_NETWORK_STATE = 1006
        private const val ITEM_TYPE_NOTIFICATION = 1005
        const val ITEM_TYPE_EARLIER = 1004
        const val ITEM_TYPE_NEW = 1003
        const val ITEM_TYPE_DIVIDER_EARLIER = 1001

        val POST_COMPARATOR = object : DiffUtil.ItemCallback<NotificationRelation>() {
            override fun areItemsTheSame(oldItem: NotificationRelation,
                                         newItem: NotificationRelation): Boolean {
                // Two rows count as the same item only when both the id and the creation time
                // match, so a reused id with a different time is treated as a new row.
                return oldItem.notification.notificationId == newItem.notification.notificationId
                        && oldItem.notification.createDatetime == newItem.notification.createDatetime
            }

            override fun areContentsTheSame(oldItem: NotificationRelation,
                                            newItem: NotificationRelation): Boolean {
                // Contents match only for the same object instance, so any reloaded copy of an
                // item is rebound even when its data is unchanged.
                return oldItem === newItem
            }

        }
    }

    /**
     * Null or LOADED means no trailing status row.
     */
    private var networkState: NetworkState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // All three section types share one holder class; onBindViewHolder passes it the view
            // type so it can tell them apart.
            ITEM_TYPE_DIVIDER_EARLIER,
            ITEM_TYPE_NEW,
            ITEM_TYPE_EARLIER -> return NotificationSectionViewHolder.create(parent)
            ITEM_TYPE_NOTIFICATION -> NotificationViewHolder.create(parent)
            ITEM_TYPE_NETWORK_STATE -> NetworkStateItemViewHolder.create(parent, retryCallback)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for a placeholder that is not loaded yet, and the holders
        // receive that null as it is.
        when (getItemViewType(position)) {
            ITEM_TYPE_DIVIDER_EARLIER,
            ITEM_TYPE_NEW,
            ITEM_TYPE_EARLIER -> (holder as NotificationSectionViewHolder).onBind(
                    getItemViewType(position),
                    position,
                    getItem(position),
                    bitmapTransform,
                    s3Helper,
                    onItemClickListener)
            ITEM_TYPE_NOTIFICATION -> (holder as NotificationViewHolder).onBind(
                    position,
                    getItem(position),
                    bitmapTransform,
                    s3Helper,
                    onItemClickListener)

            ITEM_TYPE_NETWORK_STATE -> (holder as NetworkStateItemViewHolder).bindTo(networkState)
        }
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemViewType(position: Int): Int {
        // This check runs first so the status row's index never reaches getItem, which would be
        // past the end of the paged list.
        if (hasExtraRow() && position == itemCount - 1) {
            return ITEM_TYPE_NETWORK_STATE
        }

        val previousItem = getItem(position)
        // A null placeholder counts as time 0, which is older than any positive lastReadDatetime.
        val oldCreatedDateTime = previousItem?.notification?.createDatetime ?: 0F

        return when (position) {
            // The first row always carries a heading: with lastReadDatetime 100, a first item at
            // 150 gives NEW and one at 90 gives EARLIER.
            0 -> {
                if (oldCreatedDateTime >= lastReadDatetime) {
                    ITEM_TYPE_NEW
                } else {
                    ITEM_TYPE_EARLIER
                }
            }
            else -> {
                val oldPreviousItem = getItem(position - 1)
                val oldPreviousCreatedDate = oldPreviousItem?.notification?.createDatetime
                        ?: 0F

                // The divider marks the first older item that follows a newer one: times 150, 120,
                // 90, 80 against 100 give NEW, NOTIFICATION, DIVIDER_EARLIER, NOTIFICATION.
                if (oldCreatedDateTime < lastReadDatetime
                        && oldPreviousCreatedDate >= lastReadDatetime) {
                    ITEM_TYPE_DIVIDER_EARLIER
                } else {
                    ITEM_TYPE_NOTIFICATION
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // This is the paged list size, plus one while the status row is shown.
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        // Row visibility is read both before and after the state change, so RecyclerView gets
        // exactly one matching insert, remove or change call.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                // super.getItemCount() is the paged list size, which is the status row's index
                // both before it is removed and when it is inserted.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            // The row is still shown but with a different state, so only its content is rebound.
            notifyItemChanged(itemCount - 1)
        }
    }
}
