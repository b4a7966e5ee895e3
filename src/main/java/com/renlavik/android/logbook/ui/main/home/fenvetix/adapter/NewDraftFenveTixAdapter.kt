/*
 * Shows a paged list of dive log relations in a RecyclerView, inserting a date header view type
 * wherever an item falls on a different day (yyyy/MM/dd) from the item before it. While the
 * network state is neither null nor LOADED, one extra status row is appended after the paged
 * items. Selection state lives in map keyed by fenvetixId and is passed, with onStartEdit, to
 * every header and item holder at bind time. setSelectFenveTix clears the map and refills it.
 * setNetworkState compares the old and new state to insert, remove or refresh the trailing row.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.RowDraftFenveTixBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.DateHeaderItemViewHolder
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NetworkStateItemViewHolder
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NewDraftFenveTixViewHolder
import com.renlavik.android.logbook.util.extentions.toFormatDateTimeSting

class NewDraftFenveTixAdapter(
    private val context: Context,
    private val retryCallback: () -> Unit,
    private val onItemClickListener: (view: View, item: FenveTixRelation) -> Unit
) : PagedListAdapter<FenveTixRelation, RecyclerView.ViewHolder>(POST_COMPARATOR) {
    /**
     * Null or LOADED means no trailing status row; any other state adds one.
     */
    private var networkState: NetworkState? = null
    /**
     * Setting this does not rebind anything, so the new value reaches only rows bound afterwards.
     */
    var onStartEdit: Boolean = false

    /** Call form of the onStartEdit setter, as the dive log list uses it. */
    @JvmName("changeOnStartEdit")
    fun setOnStartEdit(onStartEdit: Boolean) {
        this.onStartEdit = onStartEdit
    }
    /**
     * Selection state keyed by fenvetixId; view holders read it while binding, so every bound item
     * gets an entry.
     */
    var map = mutableMapOf<String, Boolean>()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Writing back the existing value, or false when it is absent, adds a key for the item
        // without changing an existing selection.
        getItem(position)?.let {
            val mapValue = map[it.fenveTix.fenvetixId] ?: false
            map[it.fenveTix.fenvetixId] = mapValue
        }

        // Header rows stand for a real item too, so they get the same item, listener, edit flag
        // and selection map as plain item rows.
        when (holder) {
            is DateHeaderItemViewHolder -> getItem(position)?.let {
                holder.bind(it, onItemClickListener, onStartEdit, map)
            }
            is NewDraftFenveTixViewHolder -> getItem(position)?.let {
                holder.bind(it, onItemClickListener, onStartEdit, map)
            }
            is NetworkStateItemViewHolder -> holder.bindTo(networkState)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType, so any value outside the three constants throws.
        return when (viewType) {
            ITEM_TYPE_HEADER -> DateHeaderItemViewHolder.create(parent)
            ITEM_TYPE_FENVETIX -> NewDraftFenveTixViewHolder(
                RowDraftFenveTixBinding.inflate(LayoutInflater.from(context), parent, false)
            )
            ITEM_TYPE_NETWORK_STATE -> NetworkStateItemViewHolder.create(
                parent,
                retryCallback
            )
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    /**
     * Position super.getItemCount() is one past the last paged item: with 20 items, position 20 is
     * the status row.
     */
    override fun getItemViewType(position: Int): Int {
        // last extra row
        if (hasExtraRow() && position == super.getItemCount()) {
            return ITEM_TYPE_NETWORK_STATE
        }

        // first row header
        if (position == 0) {
            return ITEM_TYPE_HEADER
        }

        // Days are compared as formatted strings, so an item at 23:50 followed by one at 00:10 the
        // next day gets a header.
        val previousPosition = super.getItem(position - 1)?.diveDatetimeInMillisSecond
        val previousDate = previousPosition.toFormatDateTimeSting("yyyy/MM/dd")
        val currentItem = super.getItem(position)?.diveDatetimeInMillisSecond
        val currentDate = currentItem.toFormatDateTimeSting("yyyy/MM/dd")

        return if (previousDate == currentDate) ITEM_TYPE_FENVETIX else ITEM_TYPE_HEADER
    }

    /**
     * Adds one slot for the status row while hasExtraRow is true.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    /**
     * Sets true entries to false instead of removing keys; filter returns a new map, so writing to
     * map inside the loop does not touch the collection being iterated.
     */
    fun resetData() {
        val mapTemp = map.filter { it.value == true }
        for (i in mapTemp) {
            map[i.key] = false
        }
    }

    /**
     * hadExtraRow must be read before the field changes. Going from LOADED to a loading state
     * inserts a row at super.getItemCount(); going from a loading state to an error state keeps
     * the row and only refreshes the last position.
     */
    fun setNetworkState(newNetworkState: NetworkState?) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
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

    /**
     * Ids not yet in the map become new true entries; no rows are notified, so visible holders
     * show the change only when they are next bound.
     */
    fun setSelectFenveTix(selectDiveLogs: List<String>) {
        resetData()
        for (i in selectDiveLogs) {
            map[i] = true
        }
    }

    companion object {
        private const val ITEM_TYPE_FENVETIX = 1000
        private const val ITEM_TYPE_NETWORK_STATE = 1001
        private const val ITEM_TYPE_HEADER = 10002

        /**
         * Items are matched by deviceLogId, and contents are compared by full equality of the
         * relation.
         */
        val POST_COMPARATOR = object : DiffUtil.ItemCallback<FenveTixRelation>() {
            override fun areContentsTheSame(
                oldItem: FenveTixRelation,
                newItem: FenveTixRelation
            ): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(
                oldItem: FenveTixRelation,
                newItem: FenveTixRelation
            ): Boolean =
                oldItem.fenveTix.deviceLogId == newItem.fenveTix.deviceLogId
        }
    }
}
