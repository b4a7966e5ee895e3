/*
 * Wraps PagedListAdapter so that its item count is the paged list's size plus one while an extra
 * row is shown. getItemViewType marks that last position, onCreateViewHolder builds the state
 * holder for it, and everything else goes to the subclass. setNetworkState is the only way the
 * state changes, and it sends the matching insert, remove or change notification.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NetworkStateItemViewHolder

/**
 * Paged list with a network state row after the last item while the state is neither null nor
 * LOADED (the loading spinner, or the error with its retry button calling retryCallback), as in
 * NewDraftFenveTixAdapter. Subclasses create and bind the item rows.
 */
abstract class NetworkStatePagedListAdapter<T : Any>(
    private val retryCallback: () -> Unit,
    diffCallback: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Starts null, so no extra row shows until the first setNetworkState.
     */
    private var networkState: NetworkState? = null

    abstract fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM_TYPE_NETWORK_STATE) NetworkStateItemViewHolder.create(parent, retryCallback)
        else onCreateItemViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NetworkStateItemViewHolder) {
            holder.bindTo(networkState)
        } else {
            // A placeholder (not loaded yet) leaves the row as it was.
            getItem(position)?.let { onBindItemViewHolder(holder, it) }
        }
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * super.getItemCount() is the paged list's size, so with 20 items and an error state the state
     * row is position 20.
     */
    override fun getItemViewType(position: Int): Int =
        if (hasExtraRow() && position == super.getItemCount()) ITEM_TYPE_NETWORK_STATE else ITEM_TYPE_ITEM

    override fun getItemCount(): Int = super.getItemCount() + if (hasExtraRow()) 1 else 0

    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = networkState
        val hadExtraRow = hasExtraRow()
        networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        // With 20 items, LOADING after LOADED inserts at 20, LOADED after LOADING removes at 20,
        // and an error after LOADING only changes position 20.
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (hasExtraRow && previousState != newNetworkState) {
            // itemCount already includes the extra row here, so itemCount - 1 is the state row.
            notifyItemChanged(itemCount - 1)
        }
    }

    companion object {
        private const val ITEM_TYPE_ITEM = 1000
        private const val ITEM_TYPE_NETWORK_STATE = 1001
    }
}
