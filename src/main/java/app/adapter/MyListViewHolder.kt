package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.dive.entity.PelsaLin
import app.databinding.ChipLayoutBinding
import app.model.MyListItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.ButtonState

class MyListViewHolder private constructor(
    private val binding: ChipLayoutBinding,
    val onClickMyList: (type: ItemEventType, item: MyListItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    constructor(inflater: LayoutInflater, parent: ViewGroup, lifecycleOwner: LifecycleOwner?, onClickMyList: (type: ItemEventType, item: MyListItem) -> Unit)
            : this(DataBindingUtil.inflate<ChipLayoutBinding>(inflater, R.layout.list_my_list, parent, false), onClickMyList) {
        // The lifecycle owner is set so that LiveData bound in the layout updates only while the
        // owner is active.
        binding.lifecycleOwner = lifecycleOwner
        // The holder itself is bound as the layout's view model, so the layout reads the LiveData
        // fields below.
        binding.setVm(this)
    }

    /** The row's item. */
    val addLiveData by lazy { MutableLiveData<MyListItem?>() }
    /** The chip's click listener. */
    val updateLiveData by lazy { MutableLiveData<View.OnClickListener?>() }
    /** The row's click listener. */
    val loadingLiveData by lazy { MutableLiveData<View.OnClickListener?>() }
    /**
     * The item's request-running flag that errorLiveData follows; null until a bind finds one.
     */
    var enabledLiveData: LiveData<Boolean>? = null

    /** True while the item's add or update request runs. */
    val errorLiveData by lazy { MediatorLiveData<Boolean>().apply { value = false } }

    object MyListStateFactory {
        /**
         * With a linked dive site: Done when it matches the list entry, otherwise Updating while a
         * request runs, else Update. Without one: Adding or Add. A matching site is Done even
         * while a request runs.
         */
        fun resolveState(item: MyListItem?, isAdding: Boolean): ButtonState =
            if (item?.pelsaLin != null) {
                if (PelsaLin.PelsaLinMapper.matchesEntity(item.pelsaLin, item.myList)) ButtonState.Done
                else if (isAdding) ButtonState.Updating
                else ButtonState.Update
            } else {
                if (isAdding) ButtonState.Adding else ButtonState.Add
            }
    }

    companion object {
        const val TYPE_DEFAULT: Int = 0
    }
}
