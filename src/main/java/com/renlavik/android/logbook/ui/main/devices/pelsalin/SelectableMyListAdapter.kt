/*
 * Shows MyListRelation entries in a RecyclerView with multi-selection, and keeps the full list
 * apart from what is displayed. modifyList gives the shared apiStatusMap one new LiveData per list
 * id, stores the list, and passes it to filter. filter builds the displayed list on the disk
 * dispatcher and submits it. lifecycleOwner must be set before modifyList runs or holders are
 * created. Selection keys are myList._id values, supplied by itemKeyProvider.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

class SelectableMyListAdapter(
    private val dispatcherProvider: DispatcherProvider,
    private val apiStatusMap: MutableMap<Long, MutableLiveData<Boolean>>,
    private val selection: LiveData<Selection<Long>>,
    private val onClickMyList: (OnClickType, MyListRelation) -> Unit
): ListAdapter<MyListRelation, MultiSelectionMyListHolder>(object : DiffUtil.ItemCallback<MyListRelation>(){
    /**
     * Items match by type and name, not by id, so two entries sharing both count as the same item
     * for diffing.
     */
    override fun areItemsTheSame(oldItem: MyListRelation, newItem: MyListRelation): Boolean
        = oldItem.myList._type == newItem.myList._type &&
            oldItem.myList._name == newItem.myList._name

    /**
     * Always false, so every item that survives a diff is rebound on each submit.
     */
    override fun areContentsTheSame(oldItem: MyListRelation, newItem: MyListRelation): Boolean = false
}) {
    // Non-null only while attached; onCreateViewHolder asserts it, so holders can only be created
    // during attachment.
    private var layoutInflater: LayoutInflater? = null

    /**
     * Holds the complete, unfiltered list. The ListAdapter displays the entries matching the
     * filter type, sorted by [MyListRelation.myList]'s memoryIndex.
     */
    private var unfilteredList: List<MyListRelation> = emptyList()
    /**
     * The type used to filter the list by the entry's type, namely 1, 2 or 3. Any other
     * value (or null) shows the unfiltered list.
     */
    private var filterType: Byte? = null

    lateinit var tracker: SelectionTracker<Long>
    // Accessing this before it is assigned throws UninitializedPropertyAccessException, both in
    // modifyList and in onCreateViewHolder.
    lateinit var lifecycleOwner: LifecycleOwner

    suspend fun modifyList(
        list: List<MyListRelation>,
        commitCallback: Runnable? = null
    ) {
        // Reset the API status map so it holds one fresh entry per list id
        apiStatusMap.forEach { (_, liveData) -> liveData.removeObservers(lifecycleOwner) }
        // Observers registered under lifecycleOwner were removed from the old LiveData first,
        // since the map drops them here.
        apiStatusMap.clear()

        // Keyed by id, so entries with duplicate ids share one LiveData.
        apiStatusMap.putAll(
            list.map { myListRelation ->
                myListRelation.myList._id to MutableLiveData()
            }
        )

        unfilteredList = list
        // Reapplies the current filterType, so a new list keeps the active filter.
        filter(filterType, commitCallback)
    }

    suspend fun filter(
        type: Byte?,
        commitCallback: Runnable? = null
    ) {
        val newList = withContext(dispatcherProvider.disk()) {
            filterType = type

            val filteredList = mutableListOf<MyListRelation>()
            fun extractValid(currentType: Byte) {
                val extractedList = unfilteredList.filter {
                    it.myList._type == currentType
                }.sortedBy {
                    it.myList._memoryIndex
                }
                filteredList.addAll(extractedList)
            }

            // Example: filtering type 2 over entries of types 1, 2 and 2 with memoryIndex 5 and 3
            // yields the two type-2 entries, index 3 first. Null or any other value keeps the
            // original order, unsorted.
            when (type) {
                1.toByte() -> extractValid(1.toByte())
                2.toByte() -> extractValid(2.toByte())
                3.toByte() -> extractValid(3.toByte())
                else -> filteredList.addAll(unfilteredList)
            }

            filteredList
        }
        // Runs after withContext returns, back on the caller's context; commitCallback fires once
        // the diff is committed.
        submitList(newList, commitCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        layoutInflater = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectionMyListHolder =
        MultiSelectionMyListHolder(
            inflater = layoutInflater!!,
            parent = parent,
            lifecycleOwner = lifecycleOwner,
            selection = selection,
            onClickMyList = onClickMyList
        )

    override fun onBindViewHolder(
        holder: MultiSelectionMyListHolder,
        position: Int
    ) {
        val current = getItem(position)
        holder.bindData(current, position)
    }

    /**
     * Generate the [ItemKeyProvider] to be attached to the selection tracker and determines
     * the key of the list through the list entry's id
     */
    val itemKeyProvider by lazy {
        object: ItemKeyProvider<Long>(
            ItemKeyProvider.SCOPE_MAPPED
        ){
            override fun getKey(position: Int): Long? = getItem(position)?.myList?._id

            /**
             * Linear scan over the displayed list only, so an id that the filter hides maps to
             * NO_POSITION.
             */
            override fun getPosition(key: Long): Int {
                for (i in 0 until itemCount) {
                    val current = getItem(i)
                    if (current?.myList?._id == key) return i
                }
                return RecyclerView.NO_POSITION
            }
        }
    }

    // Rebuilt on every read from the displayed items, in display order, with duplicate ids
    // collapsed.
    val idSet: Set<Long>
        get() = LinkedHashSet<Long>().run {
            for (i in 0 until itemCount) {
                add(getItem(i)?.myList?._id ?: continue)
            }
            this
        }
}
