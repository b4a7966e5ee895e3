/*
 * Holds the full list, the last type and name filter, and a shared map of per-item loading
 * LiveData keyed by `myList._id`. `modifyList` rebuilds that map and the full list, then reapplies
 * the stored filter. `filter` computes the visible rows on the disk dispatcher and hands them to
 * `submitList` for diffing. The lifecycle owner and inflater exist only between attach and detach.
 * `modifyList` and `onCreateViewHolder` dereference them with `!!`, so they throw if the adapter
 * is not attached.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Adapter of MyList.
 */
class MyListAdapter(
    private val dispatcherProvider: DispatcherProvider,
    private val apiStatusMap: MutableMap<Long,MutableLiveData<Boolean>>,
    private val onClickMyList: (OnClickType, MyListRelation) -> Unit
) : ListAdapter<MyListRelation, MyListHolder>(MyListRelation.diffItemCallback) {

    /**
     * These are stored so that calling `filter()` with no arguments reapplies the last criteria
     * after the list changes.
     */
    private var filterType: Byte? = null
    private var filterName: String? = null
    private var unfilteredList: List<MyListRelation> = listOf()
    private var lifecycleOwner: LifecycleOwner? = null
    private var layoutInflater: LayoutInflater? = null

    suspend fun modifyList(list: List<MyListRelation>) {
        // Old LiveData entries lose their observers for this owner before the map is cleared, so
        // bound rows stop watching entries that are gone.
        apiStatusMap.forEach { (_, value) -> value.removeObservers(lifecycleOwner!!) }
        apiStatusMap.clear()
        apiStatusMap.putAll(
            list.map {
                // Each id gets a fresh LiveData with no value. If an id appears twice, the later
                // entry overwrites the earlier one.
                it.myList._id to MutableLiveData<Boolean>()
            }
        )
        unfilteredList = list
        filter()
    }

    suspend fun filter(
        type: Byte? = filterType,
        name: String? = filterName
    ) {
        val filteredResult = withContext(dispatcherProvider.disk()) {
            filterType = type
            filterName = name
            val items = mutableListOf<MyListRelation>()
            // With no type and a null or empty name, the full list is shown in its given order,
            // unsorted.
            if (type == null && name.isNullOrEmpty()) {
                items.addAll(unfilteredList)
            } else {
                val typeFiltered = unfilteredList.filter {
                    type == null || it.myList._type == type
                }
                val nameFiltered = if (name.isNullOrEmpty()) {
                    typeFiltered
                } else {
                    typeFiltered.filter {
                        // The match is case-sensitive, and a null `_name` never matches. For
                        // example, with `type` 2 and `name` "Reef", only type-2 items whose name
                        // contains "Reef" remain, ordered by `_memoryIndex`.
                        it.myList._name?.contains(name) == true
                    }
                }
                if (type != null) {
                    // 同じtype内であればmemoryIndexでソート
                    items.addAll(nameFiltered.sortedBy { it.myList._memoryIndex })
                } else {
                    items.addAll(nameFiltered)
                }
            }
            items
        }

        // This runs back on the caller's context after `withContext` returns. `ListAdapter` then
        // diffs the result against the current list.
        submitList(filteredResult)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
        layoutInflater = LayoutInflater.from(recyclerView.context)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        lifecycleOwner = null
        layoutInflater = null
    }

    /**
     * The holder's callback may pass a null item, and those clicks are dropped. `lifecycleOwner`
     * may be null here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListHolder = MyListHolder(
        layoutInflater!!, parent, lifecycleOwner, { type, item -> item?.let { onClickMyList(type, it) } }
    )

    override fun onBindViewHolder(holder: MyListHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
        // Rows only ever come from the list given to `modifyList`, so this lookup uses the same id
        // set that built the map.
        holder.bindIsLoading(apiStatusMap[item.myList._id])
    }
}
