/*
 * Shows a filtered, optionally sorted view of MyListItem entries and wires each row's live data.
 * setList keeps the full list in allItems and reapplies the remembered type and query. filter
 * builds the visible list on the repository's background context and submits it, where ListAdapter
 * diffs it with MyListItem.diffCallback. The inflater and lifecycle owner exist only while the
 * adapter is attached, and onCreateViewHolder needs them.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.api.ActivityRepository
import tides.MultiActionClickListener
import app.model.MyListItem
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.ui.listeners.ActionClickListener
import com.renlavik.android.logbook.ui.main.profile.device.mylist.ActionHandlerLambda
import kotlinx.coroutines.withContext

class MyListAdapter(

    private val repo: ActivityRepository,

    private val apiStatusMap: Map<Long, MutableLiveData<Boolean>>,

    private val onBind: ActionHandlerLambda,

    ) : ListAdapter<MyListItem, MyListViewHolder>(MyListItem.diffCallback) {

    /**
     * Set on attach and cleared on detach; onCreateViewHolder asserts it is non-null, so holders
     * can only be created while attached.
     */
    private var inflater: LayoutInflater? = null

    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Remembered filter arguments: filter's defaults read them, so setList and a bare filter()
     * reuse the last type and query.
     */
    private var lastType: Byte? = null
    private var lastQuery: String? = null

    var allItems: List<MyListItem> = emptyList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lifecycleOwner = recyclerView.findViewTreeLifecycleOwner()
        inflater = LayoutInflater.from(recyclerView.getContext())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        lifecycleOwner = null
        inflater = null
    }

    override fun onBindViewHolder(holder: MyListViewHolder, position: Int) {

        // get the item
        val item = getItem(position)

        // set the item
        holder.addLiveData.value = item

        holder.updateLiveData.value = MultiActionClickListener(holder, 6, item)

        holder.loadingLiveData.value = ActionClickListener(holder, 4, item)

        // bind the holder

        val id = item.myList.id

        // get the enabled live data
        val enabledLiveData = apiStatusMap[id]

        // remove the previous source if we have one
        holder.enabledLiveData?.let {
            // Removing the old source stops a recycled holder from reacting to the previous item's
            // status. Adding the same source again with a different observer would throw.
            holder.errorLiveData.removeSource(it)
        }

        // set the enabled live data

        holder.enabledLiveData = enabledLiveData

        // observe the enabled live data through the error live data

        enabledLiveData?.let {

            val updater = MyListLiveDataUpdater(holder)

            // If the id has no entry in apiStatusMap, nothing is added and the row keeps no status
            // source.
            holder.errorLiveData.addSource(it, Observer { value -> updater(value) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListViewHolder {
        return MyListViewHolder(inflater!!, parent, lifecycleOwner) { type, item -> onBind.invoke(type, item) }
    }

    suspend fun filter(
        type: Byte? = lastType,
        query: String? = lastQuery,
    ) {

        val list = withContext(repo.background()) {

            lastType = type
            lastQuery = query

            val newList = ArrayList<MyListItem>()

            // With no type and an empty query, both passes are skipped. Example: type 3, query
            // "Reef" keeps items of type 3 whose name contains "Reef" with matching case. A null
            // name never matches a non-empty query.
            val filtered = if (type == null && (query == null || query.isEmpty())) {

                allItems

            } else {

                allItems.filter { x ->

                    type == null || x.myList.type == type

                }.filter { x ->

                    query == null || query.isEmpty() || x.myList.name?.contains(query) == true
                }
            }

            // Items are sorted by ascending id only when a type is set; a query alone keeps
            // allItems' order.
            val finalList = if (type != null) {
                filtered.sortedWith(DateComparator())
            } else {
                filtered
            }

            // ListAdapter skips a submit of the very list instance it already holds, so copying
            // makes each call submit a new list.
            newList.addAll(finalList)

            newList
        }

        submitList(list)
    }

    /** Shows every item again: no type, no query. */
    suspend fun filterAll() = filter(null, null)

    /** Replaces the backing list and applies the last filter to it. */
    suspend fun setList(list: List<*>) {
        // Entries that are not MyListItem, nulls included, are dropped.
        allItems = list.filterIsInstance<MyListItem>()
        filter()
    }

    /** Orders by creation: entry ids grow as entries are stored. */
    private class DateComparator : Comparator<MyListItem> {

        override fun compare(o1: MyListItem, o2: MyListItem): Int {

            return compareValues(o1.myList.id, o2.myList.id)
        }
    }
}
