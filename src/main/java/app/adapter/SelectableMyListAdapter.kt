package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.ActivityRepository
import app.model.MyListItem
import app.selection.SelectionState
import app.ui.listeners.MultiClickListener
import kotlinx.coroutines.withContext

/**
 * Lists dive entries whose selection comes from a shared LiveData; filter() narrows the backing
 * list by createType and submits the result.
 */
class SelectableMyListAdapter(
    private val repository: ActivityRepository,
    private val apiStatusMap: Map<Long, MutableLiveData<Boolean>>,
    private val selection: LiveData<SelectionState<Long>>,
    private val onItemClick: (ItemEventType, MyListItem) -> Unit
) : ListAdapter<MyListItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Never assigned in this class; onCreateViewHolder throws if it is still uninitialized when
     * the first holder is built.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    private var inflater: LayoutInflater? = null
    private var filterType: Byte? = null
    private var items = listOf<MyListItem>()
    private val lazyDelegate = lazy { ViewHolderFactory(this) }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Cached so holders reuse one inflater; it is cleared again on detach.
        inflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        inflater = null
    }

    /**
     * Requires the adapter to be attached first; a null inflater makes the !! throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SelectableMyListViewHolder(
        inflater = inflater!!,
        parent = parent,
        lifecycleOwner = lifecycleOwner,
        selection = selection,
        onItemClick = onItemClick
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectableMyListViewHolder).let {
            val item = getItem(position)
            it.lazyFirst.value.value = item
            // Rebuilt on every bind so the listener carries the item now at this position, not one
            // from a recycled row.
            it.lazySecond.value.value = MultiClickListener(it, 5, item)
            it.lazyThird.value.let { state ->
                state.id = item.firstItem.id
                // The bound position is stored as well, so it goes stale if rows move without a
                // rebind.
                state.position = position
            }
        }
    }

    suspend fun filter(type: Byte?, callback: Runnable) {
        // The filter state and list copy are built on the repository's main dispatcher, so they
        // are not touched from two threads.
        val list = withContext(repository.mainDispatcher) {
            filterType = type
            mutableListOf<MyListItem>().also {
                val copy = when (type) {
                    // Items with a null createType never match types 1 to 3; compareValues puts
                    // null createDive first.
                    1.toByte() -> items.filter { item -> item.firstItem.createType?.toInt() == 1 }
                        .sortedWith { left, right -> compareValues(left.firstItem.createDive, right.firstItem.createDive) }

                    2.toByte() -> items.filter { item -> item.firstItem.createType?.toInt() == 2 }
                        .sortedWith { left, right -> compareValues(left.firstItem.createDive, right.firstItem.createDive) }

                    3.toByte() -> items.filter { item -> item.firstItem.createType?.toInt() == 3 }
                        .sortedWith { left, right -> compareValues(left.firstItem.createDive, right.firstItem.createDive) }

                    else -> items
                }
                it.addAll(copy)
            }
        }
        // The callback runs once the diff is committed, so it sees the new list.
        submitList(list, callback)

    }
}
