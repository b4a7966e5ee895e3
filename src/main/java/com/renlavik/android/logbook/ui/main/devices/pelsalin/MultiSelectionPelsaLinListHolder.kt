/*
 * Holds one row of a selectable list, and the data-bound layout reads the holder's LiveData fields
 * through its viewHolder variable. bindData pushes the entity, a click listener that reports
 * CLICK_ITEM with that entity, and the id and position into itemDetail. Selection state is passed
 * in from outside as LiveData, and isItemSelected checks membership by entity id.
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
import com.renlavik.android.logbook.databinding.ListSelectablePelsaLinListBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

class MultiSelectionPelsaLinListHolder private constructor(
    binding: ListSelectablePelsaLinListBinding,
    lifecycleOwner: LifecycleOwner,
    val selection: LiveData<Selection<String>>,
    private val _onClickMyList: (OnClickPelsaLinType, PelsaLinEntity) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates without attaching to the parent, which is needed for a RecyclerView item.
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner,
        selection: LiveData<Selection<String>>,
        onClickMyList: (OnClickPelsaLinType, PelsaLinEntity) -> Unit,
    ) : this(
        ListSelectablePelsaLinListBinding.inflate(inflater, parent, false),
        lifecycleOwner,
        selection,
        onClickMyList
    )

    val data: MutableLiveData<PelsaLinEntity> by lazy {
        MutableLiveData()
    }
    val onClickItem: MutableLiveData<View.OnClickListener> by lazy { MutableLiveData() }
    val itemDetail: PelsaLinListItemDetail by lazy { PelsaLinListItemDetail() }

    /**
     * The lifecycle owner lets the layout observe the LiveData fields and refresh when they
     * change.
     */
    init {
        binding.run {
            this.lifecycleOwner = lifecycleOwner
            viewHolder = this@MultiSelectionPelsaLinListHolder
        }
    }

    /**
     * Holders are reused, so this must run on each bind; it replaces the previous entity, listener
     * and detail.
     */
    fun bindData(myListRelation: PelsaLinEntity, position: Int) {
        data.value = myListRelation
        onClickItem.value = View.OnClickListener {
            _onClickMyList.invoke(OnClickPelsaLinType.CLICK_ITEM, myListRelation)
        }
        // Keyed by entity id, the same string key that the Selection holds.
        itemDetail.bind(myListRelation.id, position)
    }

    fun isItemSelected(item: PelsaLinEntity, selection: Selection<String>?): Boolean {
        // A null selection counts as not selected.
        return selection?.contains(item.id) ?: false
    }
}
