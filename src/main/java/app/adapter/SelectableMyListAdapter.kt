/*
 * Shows MyListItem entries in a ListAdapter with selection keyed by each entry's list id. items
 * keeps the unfiltered entries from setList, and filter builds the shown list from it by type and
 * submits it. The chosen type is kept, so it is applied again whenever setList brings new data.
 * Holders are built from an inflater that exists only while the adapter is attached.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.ActivityRepository
import app.model.MyListItem
import app.ui.listeners.MultiClickListener
import kotlinx.coroutines.withContext

class SelectableMyListAdapter(
    private val repository: ActivityRepository,
    private val apiStatusMap: Map<Long, MutableLiveData<Boolean>>,
    private val selection: LiveData<Selection<Long>>,
    private val onItemClick: (ItemEventType, MyListItem) -> Unit
) : ListAdapter<MyListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Set by the screen; onCreateViewHolder throws if it is still uninitialized when the first
     * holder is built.
     */
    lateinit var lifecycleOwner: LifecycleOwner
    /**
     * This is set on attach and cleared on detach, and onCreateViewHolder throws if it runs while
     * this is null.
     */
    private var inflater: LayoutInflater? = null
    private var filterType: Byte? = null
    private var items = listOf<MyListItem>()

    /** Selection keys are the entries' ids, looked up in the list now shown. */
    val keyProvider by lazy {
        object : ItemKeyProvider<Long>(SCOPE_MAPPED) {
            override fun getKey(position: Int): Long? = currentList.getOrNull(position)?.myList?.id

            /**
             * indexOfFirst returns -1, which equals RecyclerView.NO_POSITION, for an id that is no
             * longer shown.
             */
            override fun getPosition(key: Long): Int = currentList.indexOfFirst { it.myList.id == key }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inflater = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SelectableMyListViewHolder(
        inflater = inflater!!,
        parent = parent,
        owner = lifecycleOwner,
        selection = selection,
        onClickMyList = onItemClick
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectableMyListViewHolder).let {
            val item = getItem(position)
            it.item.value = item
            // A fresh listener on each bind ties the click to the entry now at this position. The
            // holder's third gets that entry's id and the position.
            it.clickListener.value = MultiClickListener(it, 5, item)
            it.third.let { state ->
                state.key = item.myList.id
                state.index = position
            }
        }
    }

    suspend fun filter(type: Byte?, callback: Runnable) {
        // filterType is stored before filtering so that a later setList applies the same type
        // again.
        val list = withContext(repository.main()) {
            filterType = type
            mutableListOf<MyListItem>().also {
                val copy = when (type) {
                    // Items with a null type never match types 1 to 3; matches are kept in
                    // creation (id) order.
                    1.toByte() -> items.filter { item -> item.myList.type?.toInt() == 1 }
                        .sortedWith { left, right -> compareValues(left.myList.id, right.myList.id) }

                    2.toByte() -> items.filter { item -> item.myList.type?.toInt() == 2 }
                        .sortedWith { left, right -> compareValues(left.myList.id, right.myList.id) }

                    3.toByte() -> items.filter { item -> item.myList.type?.toInt() == 3 }
                        .sortedWith { left, right -> compareValues(left.myList.id, right.myList.id) }

                    else -> items
                }
                // Copying into a new list gives ListAdapter a new instance each time, even when no
                // filter applies. For example, ids 9, 7 and 3 with types 2, 1 and 1 under type 1
                // give ids 3 then 7.
                it.addAll(copy)
            }
        }
        // ListAdapter runs callback once this list has been committed as currentList.
        submitList(list, callback)

    }

    /** Shows every item again. */
    suspend fun filterAll() = filter(null) {}

    /** Replaces the backing list and applies the current type filter to it. */
    suspend fun setList(list: List<*>) {
        // Entries of any other class are dropped, and so are nulls.
        items = list.filterIsInstance<MyListItem>()
        filter(filterType) {}
    }
}
