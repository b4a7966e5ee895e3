/*
 * Holds one selectable list row whose data-binding layout takes this holder as its view model and
 * reads the item and click listener from its LiveData fields. The lifecycle owner set in init lets
 * the binding observe that LiveData and update the views. Details carries the key and position
 * that the recyclerview-selection tracker reads, starting as null and NO_POSITION until they are
 * set.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectableBinding
import app.model.MyListItem
import com.renlavik.android.logbook.R
import java.text.DateFormat

class SelectableMyListViewHolder private constructor(
    binding: ItemSelectableBinding,
    owner: LifecycleOwner,
    val selection: LiveData<Selection<Long>>,
    val onClickMyList: (type: ItemEventType, item: MyListItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /** The row's item. */
    val item = MutableLiveData<MyListItem>()

    /** The row's click listener. */
    val clickListener = MutableLiveData<View.OnClickListener>()

    /** The row's selection key and position, for the selection tracker. */
    val third = Details()

    private val dateFormat by lazy { DateFormat.getDateInstance() }
    private val timeFormat by lazy { DateFormat.getTimeInstance() }
    private val dateTimeFormat by lazy { DateFormat.getDateTimeInstance() }

    init {
        binding.lifecycleOwner = owner
        binding.setViewModel(this)
    }

    /**
     * Inflates the row's binding without attaching it, since RecyclerView adds the view itself.
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        owner: LifecycleOwner,
        selection: LiveData<Selection<Long>>,
        onClickMyList: (type: ItemEventType, item: MyListItem) -> Unit
    ) : this(
        DataBindingUtil.inflate<ItemSelectableBinding>(inflater, R.layout.list_selectable_my_list, parent, false),
        owner,
        selection,
        onClickMyList
    )

    /** The bound entry's id and the position it was bound at. */
    class Details : ItemDetailsLookup.ItemDetails<Long>() {
        // Null until set, so a row with no key reports no selection key.
        var key: Long? = null
        // NO_POSITION until set, so the tracker gets no valid position for an unbound row.
        var index: Int = RecyclerView.NO_POSITION

        override fun getPosition(): Int = index

        override fun getSelectionKey(): Long? = key
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
