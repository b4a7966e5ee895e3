/*
 * Binds one row of a selectable list through data binding: the binding's lifecycle owner and
 * `viewHolder` variable are set once, so the layout reads and observes the LiveData fields below.
 * `bindData` refills those fields each time a recycled holder gets a new item. The click listener
 * it builds reports `CLICK_ITEM` with that item to the callback. The layout can use
 * `isItemSelected` with the shared `selection` LiveData, matching rows by `myList._id`.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.ListSelectableMyListBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation

/**
 * ViewHolder for MyList
 */
class MultiSelectionMyListHolder private constructor(
    binding: ListSelectableMyListBinding,
    lifecycleOwner: LifecycleOwner,
    val selection: LiveData<Selection<Long>>,
    private val onClickMyList: (OnClickType, MyListRelation) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * For Data binding
     * @{
     */
    val data: MutableLiveData<MyListRelation> by lazy { MutableLiveData<MyListRelation>() }
    /**
     * `bindData` replaces this listener on every call, so a recycled holder never reports the item
     * it showed before.
     */
    val onClickItem: MutableLiveData<View.OnClickListener> by lazy { MutableLiveData<View.OnClickListener>() }
    /**
     * `bindData` rebinds this with the row's `_id` and the position it is given.
     */
    val itemDetail: MyListItemDetail by lazy { MyListItemDetail() }
    /**
     * @}
     */

    init {
        binding.apply {
            // Without a lifecycle owner, data binding would not observe the LiveData fields, so
            // values set after binding would never reach the views.
            this.lifecycleOwner = lifecycleOwner
            this.viewHolder = this@MultiSelectionMyListHolder
        }
    }

    /**
     * Inflates with `attachToParent` false because RecyclerView attaches item views itself.
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        selection: LiveData<Selection<Long>>,
        onClickMyList: (OnClickType, MyListRelation) -> Unit
    ) : this (
        ListSelectableMyListBinding.inflate(inflater, parent, false),
        lifecycleOwner,
        selection,
        onClickMyList
    )

    fun bindData(myListRelation: MyListRelation, position: Int) {
        data.value = myListRelation
        onClickItem.value = View.OnClickListener {
            onClickMyList(OnClickType.CLICK_ITEM, myListRelation)
        }
        itemDetail.bind(myListRelation.myList._id, position)
    }

    /**
     * A null selection, before any exists, counts as not selected.
     */
    fun isItemSelected(item: MyListRelation, selection: Selection<Long>?): Boolean =
        selection?.contains(item.myList._id) ?: false
}
