/*
 * Binds one list row holding a MyListRelation to a RecyclerView item and reports its clicks. The
 * holder assigns itself as the binding's viewHolder variable, so the binding reads its LiveData
 * fields. bindData fills the row's relation and two click listeners, which pass the click kind and
 * relation to the callback given at construction. bindIsLoading points the loading flag at one
 * source at a time. Companion helpers derive an icon and a MyListAction from a relation.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.ListMyListBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity.Companion.customEquals
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation
import com.renlavik.android.logbook.model.vo.PelsaLin

/**
 * The primary constructor takes an already-inflated binding, and its callback receives the
 * OnClickType with the row's relation.
 */
class MyListHolder private constructor(
    binding: ListMyListBinding,
    lifecycleOwner: LifecycleOwner?,
    private val _onClickMyList: (OnClickType, MyListRelation?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The binding is inflated with attachToParent false, because RecyclerView attaches item views
     * itself.
     */
    constructor(
        inflater: LayoutInflater,
        parent: ViewGroup,
        lifecycleOwner: LifecycleOwner?,
        onClickMyList: (OnClickType, MyListRelation?) -> Unit
    )
            : this(ListMyListBinding.inflate(inflater, parent, false), lifecycleOwner, onClickMyList)

    /**
     * The value stays null until bindData runs.
     */
    val data: MutableLiveData<MyListRelation> by lazy { MutableLiveData<MyListRelation>() }
    val onClickAction: MutableLiveData<View.OnClickListener> by lazy {
        MutableLiveData<View.OnClickListener>()
    }
    val onClickItem: MutableLiveData<View.OnClickListener> by lazy {
        MutableLiveData<View.OnClickListener>()
    }
    /**
     * Mirrors whichever source was last passed to bindIsLoading, and keeps its last value after
     * that source is removed.
     */
    val isLoading: MediatorLiveData<Boolean> by lazy { MediatorLiveData<Boolean>() }

    init {
        binding.apply {
            // With a null owner, the binding does not observe LiveData, so these fields would not
            // refresh the view.
            this.lifecycleOwner = lifecycleOwner
            viewHolder = this@MyListHolder
        }
    }


    /**
     * Each call builds new listeners that capture this relation, so a recycled holder never
     * reports the previous row's relation.
     */
    fun bindData(myListRelation: MyListRelation) {
        data.value = myListRelation
        onClickAction.value = View.OnClickListener {
            _onClickMyList(OnClickType.CLICK_ACTION, myListRelation)
        }
        onClickItem.value = View.OnClickListener {
            _onClickMyList(OnClickType.CLICK_ITEM, myListRelation)
        }
    }

    /**
     * The source is remembered so it can be removed before another is attached, which stops a
     * recycled row from following an old row's loading state.
     */
    private var _currentSource: LiveData<Boolean>? = null
    fun bindIsLoading(isLoadingResource: LiveData<Boolean>?) {
        _currentSource?.let { isLoading.removeSource(it) }
        _currentSource = isLoadingResource
        // Passing null only detaches the old source, so isLoading keeps its last value.
        _currentSource?.let { isLoading.addSource(it) { isLoadingData -> isLoading.value = isLoadingData } }
    }

    companion object {
        @JvmStatic
        fun getTypeIcon(context: Context, entity: MyListEntity?): Drawable {
            // type 2 = free diving, 3 = gauge, anything else (incl. 1) = scuba
            val resId = when (entity?._type) {
                2.toByte() -> R.drawable.ic_32_divespot_free
                3.toByte() -> R.drawable.ic_32_divespot_gauge
                else -> R.drawable.ic_32_divespot_scuba
            }
            // This throws if the drawable cannot be resolved.
            return ContextCompat.getDrawable(context, resId)!!
        }

        /**
         * Add or Adding when no PelsaLin origin exists; Done when the edited list equals the
         * origin; otherwise Update or Updating.
         */
        @JvmStatic
        fun getListAction(relation: MyListRelation?, isAdding: Boolean = false): MyListAction {
            // If the relation is null or its pelsaLin is not a PelsaLin, there is nothing to
            // compare. For example, a null relation with isAdding true returns Adding.
            val origin = relation?.pelsaLin as? PelsaLin ?: return if (isAdding)
                MyListAction.Adding else MyListAction.Add
            val edited = relation.myList

            // If the origin and the edited list match, the result is Done whatever isAdding is. If
            // they differ and isAdding is false, the result is Update.
            return if(origin.customEquals(edited)) MyListAction.Done
            else if (isAdding) MyListAction.Updating else MyListAction.Update
        }
    }
}
