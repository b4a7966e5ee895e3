package app.adapter

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.s
import androidx.lifecycle.w_2
import androidx.lifecycle.y_2
import androidx.recyclerview.widget.RecyclerView
import app.data.PelsaLin
import app.databinding.ChipLayoutBinding
import app.model.MyListItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.ButtonState

class MyListViewHolder private constructor(
    private val binding: ChipLayoutBinding,
    val onClickMyList: (type: ItemEventType, item: MyListItem?) -> Unit
) : RecyclerView.c0_2(binding.w) {

    constructor(inflater: LayoutInflater, parent: RecyclerView, lifecycleOwner: s, onClickMyList: (type: ItemEventType, item: MyListItem?) -> Unit)
            : this(ViewDataBinding.w0(inflater, R.layout.list_my_list, parent, false, null) as ChipLayoutBinding, onClickMyList) {
        // The lifecycle owner is set so that LiveData bound in the layout updates only while the
        // owner is active.
        binding.F0(lifecycleOwner)
        // The holder itself is bound as the layout's view model, so the layout reads the LiveData
        // fields below.
        binding.setViewModel(this)
    }

    val addLiveData by lazy(LiveDataFactory)
    val updateLiveData by lazy { w_2<ButtonState>() }
    val loadingLiveData: y_2<Boolean>? by lazy { y_2<Boolean>() }
    /**
     * Must be assigned before it is read; reading it unassigned throws.
     */
    lateinit var enabledLiveData: LiveData<Boolean>

    val errorLiveData by lazy { w_2(false) }

    object MyListStateFactory {
        /**
         * With an amount: Done when complete, otherwise Updating while adding, else Update.
         * Without an amount: Adding or Add. A complete amount is Done even while adding.
         */
        fun resolveState(item: MyListItem?, isAdding: Boolean): ButtonState =
            if (item?.amount != null) {
                if (PelsaLin.isComplete(item.amount, item.unit)) ButtonState.Done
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
