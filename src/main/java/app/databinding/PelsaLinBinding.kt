/*
 * Binds a screen listing dive sites to a MyPelsaLinViewModel. Five LiveData slots feed a dirty-bit
 * mask that executeBindings drains to drive tab selection, the selection label, edit-mode
 * visibility, list visibility and the refresh state. Tab changes flow the other way, through
 * tabLayoutandroidSelectedT into diveTypeFilter. Six listeners created in init carry ids that
 * _internalCallbackOnClick and _internalCallbackOnRefresh dispatch on. Those handlers flip
 * isEditing or allSelected, rewrite selectionLabel or post Event values. Bits are set and cleared
 * under the binding's lock, and executeBindings copies and clears them in one step before touching
 * views.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ble.Event
import app.binding.TabBindingAdapters
import app.binding.bindOnRefresh
import app.binding.bindRefreshing
import app.binding.hideIfEmpty
import app.binding.setVisibleWhenTrue
import app.binding.showIfNotEmpty
import com.renlavik.android.logbook.generated.callback.OnClickListener as ClickCallback
import com.renlavik.android.logbook.generated.callback.OnRefreshListener as ClickCallbackAlt
import app.model.ProfileDetails
import androidx.databinding.adapters.TextViewBindingAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosNav
import com.google.android.material.tabs.TabLayout

/**
 * Slots 0 to 8 of the mapBindings array go to the superclass views. Slots 9 to 13 are the views
 * located through sViewsWithIds.
 */
class PelsaLinBinding private constructor(
    bindingContainer: DataBindingComponent?,
    view: View,
    values: Array<Any?>
) : MyPelsaLinBinding(
    bindingContainer, view,
    values[4] as Button?,
    values[0] as ConstraintLayout?,
    values[1] as AtmosNav?,
    values[7] as NestedScrollView?,
    values[6] as RecyclerView?,
    values[5] as SwipeRefreshLayout?,
    values[2] as TabLayout?,
    values[8] as Button?,
    values[3] as TextView?
), ClickCallback.Listener, ClickCallbackAlt.Listener {

    // Writes the selected tab position back into the view model
    val tabLayoutandroidSelectedT: InverseBindingListener = object : InverseBindingListener {
        // Reads the selected tab position, or 0 when tabs is null, and assigns it to
        // diveTypeFilter. Nothing is written when the view model or that LiveData is null. The
        // assignment marks slot 0 dirty, so the next pass feeds the value to setSelectedTab.
        override fun onChange() {
            val binding: MyPelsaLinBinding = this@PelsaLinBinding
            val layout = binding.tabs
            val position = if (layout != null) layout.selectedTabPosition else 0
            val tab = binding.myPelsaLinViewModel
            if (tab != null) {
                val singleTab = tab.diveTypeFilter
                if (singleTab != null) {
                    singleTab.value = position
                }
            }
        }
    }
    /**
     * Dirty bits are 0x1 diveTypeFilter, 0x2 selectionLabel, 0x4 isEditing, 0x8 filteredDiveSites, 0x10
     * isLoadingDiveSites, 0x20 view model and 0x40 full rebind. Starting at -1 marks every bit dirty.
     */
    var mDirtyFlags = -1L
    val mCallback5: ClickCallback
    val mCallback3: ClickCallback
    val mCallback1: ClickCallback
    val mCallback2: ClickCallbackAlt
    val mCallback4: ClickCallback
    val mCallback6: ClickCallback

    /**
     * mapBindings fills a 14-slot array, and sViewsWithIds supplies slots 9 to 13 by view id.
     */
    constructor(view: View, bindingContainer: DataBindingComponent?) : this(
        bindingContainer, view,
        ViewDataBinding.mapBindings(bindingContainer, view, 14, null, sViewsWithIds)
    )

    init {
        val pelsaLinContentContainer = values[10] as ConstraintLayout?
        val pelsaLinEmptyContainer = values[11] as ConstraintLayout?
        val pelsaLinImageView = values[12] as ImageView?
        val appPelsaLinHeader = values[9] as TextView?
        val pelsaLinEmptyText = values[13] as TextView?
        this.buttonCancel.setTag(null)
        this.layoutContent.setTag(null)
        this.navView.setTag(null)
        this.scrollContent.setTag(null)
        this.recyclerSites.setTag(null)
        this.refreshLayout.setTag(null)
        this.tabs.setTag(null)
        this.buttonSave.setTag(null)
        this.textLocation.setTag(null)
        // The root's R.id.dataBinding tag holds this binding so it can be found from the view.
        view.setTag(R.id.dataBinding, this)
        // Ids pair each listener with a handler. mCallback4 (1, nav left 1) sends
        // navigateBackEvent and mCallback1 (2, nav right 1) toggles edit mode. mCallback6 (3, nav
        // right 2) saves, and mCallback3 (4, buttonCancel) toggles select-all. mCallback2 (5,
        // refresh) reloads, and mCallback5 (6, buttonSave) asks to delete the edited sites.
        this.mCallback5 = ClickCallback(this, 6)
        this.mCallback3 = ClickCallback(this, 4)
        this.mCallback1 = ClickCallback(this, 2)
        this.mCallback2 = ClickCallbackAlt(this, 5)
        this.mCallback4 = ClickCallback(this, 1)
        this.mCallback6 = ClickCallback(this, 3)
        // This runs after every listener is assigned, because the pass it requests attaches them
        // under bit 0x40.
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x40 alone. Every mask tested in executeBindings
            // includes 0x40, so no value is skipped.
            mDirtyFlags = 64L
        }
        this.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel(variable as MyPelsaLinViewModel?)
            return true
        }
        return false
    }

    /**
     * Helper letters differ from slot order: slot 2 is isEditing (0x4, via C) and slot 3 is
     * filteredDiveSites (0x8, via B). Any fieldId other than 0 returns false with the flags
     * untouched.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var flag = false
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                        flag = true
                    }
                }
                flag
            }
            1 -> onChangeLiveDataA(fieldId)
            2 -> onChangeLiveDataC(fieldId)
            3 -> onChangeLiveDataB(fieldId)
            4 -> onChangeLiveDataD(fieldId)
            else -> false
        }
    }

    /**
     * Each helper ORs one bit under the lock that executeBindings uses to clear the flags, so a
     * bit set mid-pass is kept for the next one.
     */
    fun onChangeLiveDataA(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeLiveDataB(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeLiveDataC(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeLiveDataD(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * sourceId is not checked because mCallback2 is the single refresh listener. A pull with no
     * view model does nothing.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val viewModel = myPelsaLinViewModel
        if (viewModel != null) {
            viewModel.refreshDiveSites()
        }
    }

    override fun _internalCallbackOnClick(id: Int, callbackArg_0: View?) {
        // size stays 0 unless a non-null list overwrites it, so a missing list shows as 0 in the
        // labels built below.
        var size = 0
        when (id) {
            1 -> {
                val viewModel = myPelsaLinViewModel
                if (viewModel != null) {
                    viewModel.navigateBackEvent.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel = myPelsaLinViewModel
                if (viewModel != null) {
                    val isEditing = viewModel.isEditing
                    // Null counts as not editing, so the first press turns edit mode on. The label
                    // resets to zero selected: 5 filtered sites give "(0 / 5)", and a null list
                    // gives "(0 / 0)".
                    isEditing.value = isEditing.value != true
                    val selectionLabel = viewModel.selectionLabel
                    val sites = viewModel.filteredDiveSites.value
                    selectionLabel.value = ("(0 / " + (if (sites != null) sites.size else size) + ")")
                }
            }
            3 -> {
                val viewModel = myPelsaLinViewModel
                if (viewModel != null) {
                    viewModel.saveEvent.value = Event(Unit)
                    // Saving leaves edit mode, but allSelected and selectionLabel are not touched
                    // here.
                    viewModel.isEditing.value = false
                }
            }
            4 -> {
                val viewModel = myPelsaLinViewModel
                if (viewModel != null) {
                    val allSelected = viewModel.allSelected
                    // Flips allSelected, with null counting as false, and rewrites the label from
                    // the filtered list size. With 5 sites, turning it off gives "(0 / 5)" and
                    // turning it on gives "(5 / 5)"; a null list gives "(0 / 0)" either way.
                    val isAllSelected = allSelected.value == true
                    val selectionLabel = viewModel.selectionLabel
                    val sitesLiveData = viewModel.filteredDiveSites
                    val label: String
                    if (isAllSelected) {
                        allSelected.value = false
                        val sites = sitesLiveData.value
                        if (sites != null) {
                            size = sites.size
                        }
                        label = "(0 / $size)"
                    } else {
                        allSelected.value = true
                        val sites = sitesLiveData.value
                        val selectedCount = if (sites != null) sites.size else 0
                        val dataCheck = sitesLiveData.value
                        if (dataCheck != null) {
                            size = dataCheck.size
                        }
                        label = "($selectedCount / $size)"
                    }
                    selectionLabel.value = label
                }
            }
            6 -> {
                val viewModel = myPelsaLinViewModel
                if (viewModel != null) {
                    // Codes of the selected sites, a missing code becomes an empty string
                    val siteCodes = viewModel.filteredDiveSites.value
                        ?.filter { it.edited }
                        ?.map { it.name ?: "" }
                    // Only sites flagged edited are collected. A null list or an empty result
                    // posts nothing, so deleteConfirmEvent is set only when at least one site is
                    // flagged.
                    if (siteCodes != null && siteCodes.isNotEmpty()) {
                        viewModel.deleteConfirmEvent.value = Event(siteCodes)
                    }
                }
            }
            else -> {
            }
        }
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views update
        // sets a fresh bit for a later pass.
        val mDirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // ip may be null. Each LiveData lookup then yields null, the slot is registered with null
        // and the value stays null.
        val ip = myPelsaLinViewModel
        var selectedTabValue: Int? = null
        var selectionLabelValue: String? = null
        var isEditingValue: Boolean? = null
        var sites: List<ProfileDetails>? = null
        var isRefreshingValue: Boolean? = null
        // 0x7f covers all seven bits. Each inner test reads only the LiveData that its own bit,
        // 0x20 or 0x40 selects, and re-registers that slot.
        if ((mDirtyFlags and 0x7fL) != 0L) {
            if ((mDirtyFlags and 0x61L) != 0L) {
                val selectedTab = ip?.diveTypeFilter
                this.updateLiveDataRegistration(0, selectedTab)
                selectedTabValue = selectedTab?.value
            }
            if ((mDirtyFlags and 0x62L) != 0L) {
                val selectionLabel = ip?.selectionLabel
                this.updateLiveDataRegistration(1, selectionLabel)
                selectionLabelValue = selectionLabel?.value
            }
            if ((mDirtyFlags and 0x64L) != 0L) {
                val isEditing = ip?.isEditing
                this.updateLiveDataRegistration(2, isEditing)
                isEditingValue = isEditing?.value
            }
            if ((mDirtyFlags and 0x68L) != 0L) {
                val sitesLiveData = ip?.filteredDiveSites
                this.updateLiveDataRegistration(3, sitesLiveData)
                sites = sitesLiveData?.value
            }
            if ((mDirtyFlags and 0x70L) != 0L) {
                val isRefreshing = ip?.isLoadingDiveSites
                this.updateLiveDataRegistration(4, isRefreshing)
                isRefreshingValue = isRefreshing?.value
            }
        }
        // 0x40 is only set by invalidateAll, so listeners are attached once per full rebind
        if ((mDirtyFlags and 0x40L) != 0L) {
            this.buttonCancel.setOnClickListener(this.mCallback3)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navView, this.mCallback4)
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navView, this.mCallback1)
            AtmosBindingAdapters.setNavOnRight2ClickListener(this.navView, this.mCallback6)
            bindOnRefresh(this.refreshLayout, this.mCallback2)
            val layout = this.tabs
            // The inverse listener is attached with a null second argument. It is the path a tab
            // selection takes back into diveTypeFilter.
            TabBindingAdapters.setTabSelectedListeners(this.tabLayoutandroidSelectedT, null, layout)
            this.buttonSave.setOnClickListener(this.mCallback5)
        }
        if ((mDirtyFlags and 0x64L) != 0L) {
            // One isEditing value drives the cancel button, save button and selection label
            // together.
            setVisibleWhenTrue(this.buttonCancel, isEditingValue)
            setVisibleWhenTrue(this.buttonSave, isEditingValue)
            setVisibleWhenTrue(this.textLocation, isEditingValue)
        }
        if ((mDirtyFlags and 0x68L) != 0L) {
            // The same list decides both scrollContent and recyclerSites, so the two always update
            // in the same pass.
            showIfNotEmpty(this.scrollContent, sites)
            hideIfEmpty(this.recyclerSites, sites)
        }
        if ((mDirtyFlags and 0x70L) != 0L) {
            bindRefreshing(this.refreshLayout, isRefreshingValue)
        }
        if ((mDirtyFlags and 0x61L) != 0L) {
            // selectedTabValue is null when the view model or diveTypeFilter is missing, and it is
            // passed on unchanged.
            TabBindingAdapters.setSelectedTab(this.tabs, selectedTabValue)
        }
        if ((mDirtyFlags and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.textLocation, selectionLabelValue)
        }
    }

    override fun setViewModel(viewModel: MyPelsaLinViewModel?) {
        // The 0x20 bit is part of all five LiveData masks, so every LiveData is re-registered
        // against the new model. Id 7 is the one setVariable accepts.
        this.myPelsaLinViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        this.notifyPropertyChanged(7)
        this.requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // These ids place the header, content container, empty container, empty image and
            // empty text at slots 9 to 13, which init reads as locals.
            sViewsWithIds.put(R.id.tv_app_dive_site_header, 9)
            sViewsWithIds.put(R.id.cl_content, 10)
            sViewsWithIds.put(R.id.cl_empty_content, 11)
            sViewsWithIds.put(R.id.iv_empty, 12)
            sViewsWithIds.put(R.id.tv_empty, 13)
        }
    }
}
