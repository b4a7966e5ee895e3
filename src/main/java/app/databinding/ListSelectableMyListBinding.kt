/*
 * Binds one row of a selectable list to a SelectableMyListViewHolder. The item LiveData fills the
 * two texts, the selection LiveData checks the box when it holds the item's list id, and the
 * click-listener LiveData goes on the row layout. Observer changes and a new view holder OR bits
 * into mDirtyFlags under a lock. executeBindings then takes and clears them and redoes only the
 * masked work. The bits are 1 for selection, 2 for item, 4 for click listener, 8 for a new view
 * holder and 0x10 for a full invalidation.
 */
package app.databinding

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.adapter.SelectableMyListViewHolder
import androidx.databinding.adapters.TextViewBindingAdapter
import app.dive.entity.MyList
import app.model.MyListItem
import androidx.recyclerview.selection.Selection
import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.R.id as Id

/**
 * Five slots come from the row's view tree. Slot 0 is the root ConstraintLayout, whose tag is
 * cleared in init, and slots 1 to 4 go to ItemSelectableBinding.
 */
class ListSelectableMyListBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ItemSelectableBinding(
        bindingComponent,
        view,
        bindings[1] as FrameLayout,
        bindings[2] as CheckBox,
        bindings[3] as TextView,
        bindings[4] as TextView
) {
    var mDirtyFlags: Long = -1

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null))

    init {
        this.layout.tag = null
        this.checkBox.tag = null
        this.textOne.tag = null
        this.textTwo.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        view.setTag(Id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Slot 0 is the selection, 1 the item and 2 the click listener. Only fieldId 0 marks a bit.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeSelectableMyListViewHolderAdapterFirstLiveData(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeSelectableMyListViewHolderClickListenerLiveData(fieldId)
            }
        }
        return false
    }

    fun onChangeSelectableMyListViewHolderAdapterFirstLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    fun onChangeSelectableMyListViewHolderClickListenerLiveData(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Taking and clearing the bits together lets changes that arrive mid-bind schedule a fresh
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var SelectableMyListViewHolderClickListener: View.OnClickListener? = null
        var viewHolderBoolean0: Boolean = false
        var viewHolderMyListName: String? = null
        var viewHolderAdapterFirstToString: String? = null
        val viewHolder = viewModel
        // Mask 0x1b (selection, item, view holder, full) rebuilds the check state, 0x1a (item,
        // view holder, full) the texts, and 0x1c (listener, view holder, full) the click handler.
        // A change with only bit 1 still reads the item value again to test membership, but leaves
        // both texts untouched.
        if ((dirtyFlags and 0x1fL) != 0L) {
            if ((dirtyFlags and 0x1bL) != 0L) {
                var SelectableMyListViewHolderSelectionLiveData: LiveData<Selection<Long>>? = null
                var SelectableMyListViewHolderAdapterFirstLiveData: LiveData<MyListItem>? = null
                if (viewHolder != null) {
                    // read viewHolder.selection
                    SelectableMyListViewHolderSelectionLiveData = viewHolder.selection
                    // read viewHolder.item
                    SelectableMyListViewHolderAdapterFirstLiveData = viewHolder.item
                }
                // Slot numbers here must match the localFieldId cases in onFieldChange.
                updateLiveDataRegistration(0, SelectableMyListViewHolderSelectionLiveData)
                updateLiveDataRegistration(1, SelectableMyListViewHolderAdapterFirstLiveData)

                val SelectableMyListViewHolderSelection: Selection<Long>? = SelectableMyListViewHolderSelectionLiveData?.value
                val SelectableMyListViewHolderAdapterFirst: MyListItem? = SelectableMyListViewHolderAdapterFirstLiveData?.value

                // The name and description are derived only when the item may have changed. A null
                // item leaves the name null.
                if ((dirtyFlags and 0x1aL) != 0L) {
                    val myList: MyList? = SelectableMyListViewHolderAdapterFirst?.myList
                    viewHolderAdapterFirstToString = MyListItem.getDescription(root.context, SelectableMyListViewHolderAdapterFirst)
                    viewHolderMyListName = myList?.name
                }
                var contains = false
                if (viewHolder != null) {
                    // the view holder requires an item to check whether it is selected
                    val item = SelectableMyListViewHolderAdapterFirst!!
                    // With no selection value the box stays unchecked. A selection of {7, 42}
                    // checks the row whose list id is 42.
                    contains = SelectableMyListViewHolderSelection?.contains(item.myList.id) ?: false
                }
                viewHolderBoolean0 = ViewDataBinding.safeUnbox(contains)
            }
            if ((dirtyFlags and 0x1cL) != 0L) {
                var SelectableMyListViewHolderClickListenerLiveData: LiveData<View.OnClickListener>? = null
                if (viewHolder != null) {
                    // read viewHolder.clickListener
                    SelectableMyListViewHolderClickListenerLiveData = viewHolder.clickListener
                }
                updateLiveDataRegistration(2, SelectableMyListViewHolderClickListenerLiveData)
                SelectableMyListViewHolderClickListener = SelectableMyListViewHolderClickListenerLiveData?.value
            }
        }
        if ((dirtyFlags and 0x1cL) != 0L) {
            // A null listener value removes the row's click handler.
            layout.setOnClickListener(SelectableMyListViewHolderClickListener)
        }
        if ((dirtyFlags and 0x1bL) != 0L) {
            val button: CompoundButton = checkBox
            if (button.isChecked != viewHolderBoolean0) {
                button.isChecked = viewHolderBoolean0
            }
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(textOne, viewHolderMyListName)
            TextViewBindingAdapter.setText(textTwo, viewHolderAdapterFirstToString)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 6 is the view holder variable's id, the one setViewModel notifies.
        if (6 == variableId) {
            setViewModel(variable as SelectableMyListViewHolder?)
            return true
        }
        return false
    }

    /**
     * Bit 8 is in all three masks, so a recycled row reads all three LiveData of the new view
     * holder again and re-registers them.
     */
    override fun setViewModel(viewModel: SelectableMyListViewHolder?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * 0x10 is in every mask, so the next pass recomputes the whole row.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }
}
