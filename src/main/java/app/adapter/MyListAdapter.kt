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
import app.ui.listeners.ActionClickListener
import app.util.ResponseUtils
import com.renlavik.android.logbook.ui.main.profile.device.mylist.ActionHandlerLambda
import gartevio.FilterObserverDispatcherWithIndex
import kotlinx.coroutines.withContext

class MyListAdapter(

    private val repo: ActivityRepository,

    private val apiStatusMap: Map<Long, MutableLiveData<Boolean>>,

    private val onBind: ActionHandlerLambda,

    ) : ListAdapter<MyListItem, MyListViewHolder>(MyListItem.Companion.diffCallback) {

    private var inflater: LayoutInflater? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private var lastType: Byte? = null
    private var lastQuery: String? = null

    var allItems: List<MyListItem> = emptyList()

    /**
     * The inflater and lifecycle owner come from the attached RecyclerView; onCreateViewHolder
     * relies on this happening first.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        lifecycleOwner = ResponseUtils.lifecycleOwnerOf(recyclerView)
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
        holder.addLiveData.value.value = item

        // The numbers 6 and 4 are action codes passed through to the listeners.
        holder.updateLiveData.value.value = MultiActionClickListener(holder, 6, item)

        holder.loadingLiveData.value.value = ActionClickListener(holder, 4, item)

        // bind the holder

        val id = item.item.id

        // get the enabled live data
        val enabledLiveData = apiStatusMap[id]

        // remove the previous source if we have one
        holder.enabledLiveData?.let {
            // The old source is detached before the new one is added, so a recycled holder never
            // reports another item's status.
            holder.errorLiveData.value.removeSource(it)
        }

        // set the enabled live data

        holder.enabledLiveData = enabledLiveData

        // observe the enabled live data through the error live data

        enabledLiveData?.let {

            val updater = MyListLiveDataUpdater(holder)

            holder.errorLiveData.value.addSource(it, FilterObserverDispatcherWithIndex(4, updater))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyListViewHolder {
        // Throws if called while detached, because the inflater is only set while attached.
        return MyListViewHolder(inflater!!, parent, lifecycleOwner, onBind)
    }

    suspend fun filter(
        type: Byte? = lastType,
        query: String? = lastQuery,
    ) {

        // The last filter is stored even when called with the defaults, so a later call with no
        // arguments repeats the previous one.
        val list = withContext(repo.dispatcher()) {

            lastType = type
            lastQuery = query

            val newList = ArrayList<MyListItem>()

            // With no type and no query the full list passes through unfiltered and unsorted.
            val filtered = if (type == null && (query == null || query.isEmpty())) {

                allItems

            } else {

                allItems.filter { x ->

                    type == null || x.item.type == type

                }.filter { x ->

                    query == null || query.isEmpty() || x.item.title?.contains(query) == true
                }
            }

            // Results are sorted by date only when filtering by type; otherwise the order of
            // allItems is kept.
            val finalList = if (type != null) {
                filtered.sortedWith(DateComparator())
            } else {
                filtered
            }

            // A fresh ArrayList is submitted, so later changes to allItems do not alter the list
            // ListAdapter diffs.
            newList.addAll(finalList)

            newList
        }

        submitList(list)
    }

    private class DateComparator : Comparator<MyListItem> {

        override fun compare(o1: MyListItem, o2: MyListItem): Int {

            return ResponseUtils.compareDates(

                value1 = o1.item.date,

                value2 = o2.item.date
            )
        }
    }
}
