/*
 * Binds a four-tab bottom bar to MainViewModel. The selected-tab LiveData decides which button is
 * selected, the profile badge count picks the profile icon, and taps become tab or scroll events
 * on the view model. onFieldChange and setViewModel OR bits into mDirtyFlags under a lock and ask
 * for a rebind. executeBindings then takes and clears those bits and redoes only the view work
 * whose mask they hit. The bits are 1 for the badge LiveData, 2 for the selected tab, 8 for a
 * replaced view model and 0x10 for a full invalidation.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.LiveData
import app.ble.Event
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.generated.callback.OnClickListener as ClickCallback
import com.renlavik.android.logbook.R.drawable as Drawables
import com.renlavik.android.logbook.R.id as Id
import com.renlavik.android.logbook.ui.main.MainViewModel
import com.renlavik.android.logbook.view.AtmosButton

/**
 * Takes its views from the mapped array: slots 1 to 4 are the tab buttons, 0 is the bar container
 * and 8 is the fragment container listed in sViewsWithIds.
 */
class ActivityMainBinding private constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : MainBinding(
        bindingComponent,
        view,
        bindings[3] as AtmosButton,
        bindings[2] as AtmosButton,
        bindings[4] as AtmosButton,
        bindings[1] as AtmosButton,
        bindings[0] as ConstraintLayout,
        bindings[8] as FragmentContainerView
), ClickCallback.Listener {
    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 0x10. It is read and
     * written only under synchronized(this).
     */
    var mDirtyFlags: Long = -1

    /**
     * The callback numbers match the branches of _internalCallbackOnClick: 1 summary, 2 feed, 3
     * activities, 4 profile. executeBindings pairs each one with its button.
     */
    val mCallback3: ClickCallback
    val mCallback1: ClickCallback
    val mCallback2: ClickCallback
    val mCallback4: ClickCallback

    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
            bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds))

    init {
        this.activitiesButton.tag = null
        this.feedButton.tag = null
        this.profileButton.tag = null
        this.summaryButton.tag = null
        this.tabBottomContainer.tag = null
        view.setTag(Id.dataBinding, this)
        mCallback3 = ClickCallback(this, 3)
        mCallback1 = ClickCallback(this, 1)
        mCallback2 = ClickCallback(this, 2)
        mCallback4 = ClickCallback(this, 4)
        // The callbacks must exist before this call, because the 0x10 pass hands them to the
        // buttons.
        invalidateAll()
    }

    /**
     * Slot 0 is the badge count and slot 1 the selected tab. Only fieldId 0 marks a bit and
     * returns true; any other id is ignored.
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
                return onChangeViewModelSelectedTabLiveData(fieldId)
            }
        }
        return false
    }

    fun onChangeViewModelSelectedTabLiveData(fieldId: Int): Boolean {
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

    override fun executeBindings() {
        var dirtyFlags: Long
        // Reading and clearing in one locked step means a change that arrives during the bind sets
        // fresh bits for another pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = mViewModel
        var viewModelShowProfileBadgeDrawable: Drawable? = null
        var viewModelSelectedTabGetValueEqualsProfile: Boolean = false
        var viewModelSelectedTabGetValueEqualsSummary: Boolean = false
        var viewModelSelectedTabGetValueEqualsFeed: Boolean = false
        var viewModelSelectedTabGetValueEqualsActivities: Boolean = false

        // Mask 0x19 (badge, view model, full) gates the icon, and 0x1a (tab, view model, full)
        // gates selection. A change with only bit 1 rebuilds the icon and skips the selection
        // writes, which leaves the buttons as they were.
        if ((dirtyFlags and 0x1bL) != 0L) {
            if ((dirtyFlags and 0x19L) != 0L) {
                var viewModelShowProfileBadge: LiveData<Int>? = null
                if (viewModel != null) {
                    // read viewModel.showProfileBadge
                    viewModelShowProfileBadge = viewModel.showProfileBadge
                }
                // Registering slot 0, even with null, routes later badge changes to onFieldChange
                // with localFieldId 0.
                updateLiveDataRegistration(0, viewModelShowProfileBadge)

                // safeUnbox turns a missing count into 0. A null or 0 count shows ic_profile, and
                // a count of 3 shows ic_profile_dot.
                val hasProfileBadge = ViewDataBinding.safeUnbox(viewModelShowProfileBadge?.value) > 0
                dirtyFlags = dirtyFlags or (if (hasProfileBadge) 0x40L else 0x20L)
                viewModelShowProfileBadgeDrawable = AppCompatResources.getDrawable(profileButton.context,
                        if (hasProfileBadge) Drawables.ic_profile_dot else Drawables.ic_profile)
            }

            if ((dirtyFlags and 0x1aL) != 0L) {
                var viewModelSelectedTab: LiveData<String>? = null
                if (viewModel != null) {
                    // read viewModel.selectedTab
                    viewModelSelectedTab = viewModel.selectedTab
                }
                updateLiveDataRegistration(1, viewModelSelectedTab)

                // A missing view model or unset tab gives null, which matches no name, so all four
                // buttons are deselected.
                val viewModelSelectedTabGetValue: String? = viewModelSelectedTab?.value

                // the tab names are compared by value
                viewModelSelectedTabGetValueEqualsProfile = viewModelSelectedTabGetValue == "profile"
                viewModelSelectedTabGetValueEqualsSummary = viewModelSelectedTabGetValue == "summary"
                viewModelSelectedTabGetValueEqualsFeed = viewModelSelectedTabGetValue == "feed"
                viewModelSelectedTabGetValueEqualsActivities = viewModelSelectedTabGetValue == "activities"
            }
        }
        // Only a full invalidation sets the listeners, so they are attached once and not on every
        // data change.
        if ((dirtyFlags and 0x10L) != 0L) {
            this.activitiesButton.setOnClickListener(mCallback3)
            this.feedButton.setOnClickListener(mCallback2)
            this.profileButton.setOnClickListener(mCallback4)
            this.summaryButton.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            activitiesButton.isSelected = viewModelSelectedTabGetValueEqualsActivities
            feedButton.isSelected = viewModelSelectedTabGetValueEqualsFeed
            profileButton.isSelected = viewModelSelectedTabGetValueEqualsProfile
            summaryButton.isSelected = viewModelSelectedTabGetValueEqualsSummary
        }
        if ((dirtyFlags and 0x19L) != 0L) {
            profileButton.drawableTop = viewModelShowProfileBadgeDrawable
        }
    }

    /**
     * Bit 8 is in both the badge and tab masks, so a new view model causes both LiveData to be
     * read again and re-registered.
     */
    override fun setViewModel(viewModel: MainViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel(variable as MainViewModel?)
            return true
        }
        return false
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
     * Assigning instead of OR-ing is enough because 0x10 is in every mask, so the next pass redoes
     * everything.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * A tap on an unselected tab posts that tab's event. A tap on the tab that is already selected
     * does nothing, except for feed, which posts scrollToTop. A null selected tab differs from
     * every name, so any tap posts its event. With no view model, the tap is dropped.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null && viewModel.selectedTab.value != "summary") {
                    viewModel.summaryTabEvent.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    if (viewModel.selectedTab.value != "feed") {
                        viewModel.feedTabEvent.value = Event(Unit)
                    } else {
                        viewModel.scrollToTop.value = Event(Unit)
                    }
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null && viewModel.selectedTab.value != "activities") {
                    viewModel.activitiesTabEvent.value = Event(Unit)
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null && viewModel.selectedTab.value != "profile") {
                    viewModel.profileTabEvent.value = Event(Unit)
                }
            }
        }
    }

    companion object {

        /**
         * Lists the views found by id and the fixed slots they take in the array built by
         * mapBindings. It is filled when the class is initialised, before any instance uses it.
         */
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(Id.view_tabs_background, 5)
            sViewsWithIds.put(Id.br_tabs_top, 6)
            sViewsWithIds.put(Id.view_tabs_border, 7)
            sViewsWithIds.put(Id.nav_host_fragment, 8)
        }
    }
}
