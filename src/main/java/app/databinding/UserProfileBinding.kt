/*
 * Binds a user profile screen's views to a UserViewModel and routes their clicks back into it.
 * Each of eight LiveData fields owns one dirty bit, and the bit index matches the id it is
 * registered under. A change sets that bit through onFieldChange, and executeBindings then rereads
 * only the fields whose bits are set and updates their views. setViewModel and invalidateAll set
 * the wider bits, which force every field to be read again. Click listeners carry numeric source
 * ids, and _internalCallbackOnClick turns each id into a view model event.
 */
package app.databinding

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.hideIfBlank
import app.binding.hideIfEmpty
import app.binding.setVisibleWhenTrue
import app.binding.showIfNotEmpty
import com.bumptech.glide.Glide
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.user.UserViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosNav
import app.ble.Event
import app.model.LoadOptions
import app.model.StatusMessage
import model.types.ActivityType
import model.types.PostPrivacy

/**
 * The public constructor maps the inflated view tree into a slot array. The private constructor
 * picks each view out of that array by index and passes them all to UserBinding.
 */
class UserProfileBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    primaryButton: com.renlavik.android.logbook.view.AtmosButton,
    secondaryButton: com.renlavik.android.logbook.view.AtmosButton,
    tertiaryButton: com.renlavik.android.logbook.view.AtmosButton,
    adventure: androidx.constraintlayout.widget.ConstraintLayout,
    buttons: androidx.constraintlayout.widget.ConstraintLayout,
    avatar: android.widget.ImageView,
    nav: com.renlavik.android.logbook.view.AtmosNav,
    scrollView: androidx.core.widget.NestedScrollView,
    activitiesList: androidx.recyclerview.widget.RecyclerView,
    gearList: androidx.recyclerview.widget.RecyclerView,
    statsList: androidx.recyclerview.widget.RecyclerView,
    nameText: android.widget.TextView,
    levelText: android.widget.TextView,
    countText: android.widget.TextView,
    vp_user_statisticsBinding: androidx.viewpager.widget.ViewPager
) : UserBinding(
    bindingComponent, view, primaryButton, secondaryButton, tertiaryButton, adventure, buttons, avatar,
    nav, scrollView, activitiesList, gearList, statsList, nameText,
    levelText, countText, vp_user_statisticsBinding
), OnClickListener.Listener {
    // Bits 0x1-0x80 mark the view model's LiveData fields as changed, 0x100 the view model, 0x200 a full rebind.
    var mDirtyFlags = -1L

    /**
     * Reads mDirtyFlags and clears it inside the lock, so a change that arrives during this pass
     * sets bits for the next pass instead of being lost. Each section tests a mask made of its
     * field bit plus 0x100 and 0x200. For example, 0x301 lets userActivityTypes be reread after
     * its own change, a new view model, or a full rebind.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var developerName: String? = null
        var badgeUrl: String? = null
        var duration: String? = null
        var sleep: String? = null
        var bedTime: String? = null
        var displayName: String? = null
        var activities: List<*>? = null
        var isFollowing: Boolean? = null
        var userImage: Drawable? = null
        val viewModel = mViewModel
        // 0x3ff covers all eight field bits plus 0x100 and 0x200. If none of them is set, no
        // LiveData is read and every local value stays null.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val data = viewModel?.userActivityTypes
                // Keeps an observer on this LiveData under local id 0, so its later changes reach
                // onFieldChange with that id. With no view model, data is null and the text stays
                // null.
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    developerName = data.value as String?
                }
            }
            if (dirtyFlags and 0x302L != 0L) {
                val data = viewModel?.selectedFilterLabel
                updateLiveDataRegistration(1, data)
                if (data != null) {
                    badgeUrl = data.value as String?
                }
            }
            if (dirtyFlags and 0x304L != 0L) {
                val data = viewModel?.selectedActivityTypesLabel
                updateLiveDataRegistration(2, data)
                if (data != null) {
                    duration = data.value as String?
                }
            }
            if (dirtyFlags and 0x308L != 0L) {
                val data = viewModel?.profileImageUrl
                updateLiveDataRegistration(3, data)
                if (data != null) {
                    bedTime = data.value as String?
                }
            }
            if (dirtyFlags and 0x310L != 0L) {
                val data = viewModel?.bio
                updateLiveDataRegistration(4, data)
                if (data != null) {
                    sleep = data.value as String?
                }
            }
            if (dirtyFlags and 0x320L != 0L) {
                val data = viewModel?.feedActivities
                updateLiveDataRegistration(5, data)
                if (data != null) {
                    activities = data.value as List<*>?
                }
            }
            if (dirtyFlags and 0x340L != 0L) {
                val data = viewModel?.isOwnUser
                updateLiveDataRegistration(6, data)
                if (data != null) {
                    isFollowing = data.value as Boolean?
                }
                // safeUnbox treats a null isOwnUser as false, so the pen drawable is only loaded
                // when the value is true.
                if (ViewDataBinding.safeUnbox(isFollowing)) {
                    dirtyFlags = dirtyFlags or 0x800
                } else {
                    dirtyFlags = dirtyFlags or 0x400
                }
                if (ViewDataBinding.safeUnbox(isFollowing)) {
                    // userImage stays null when isOwnUser is false or null, and that null is then
                    // passed on to setNavRight1Drawable.
                    userImage =
                        AppCompatResources.getDrawable(nav.context, R.drawable.ic_pen_blue)
                }
            }
            if (dirtyFlags and 0x380L != 0L) {
                val data = viewModel?.userName
                updateLiveDataRegistration(7, data)
                if (data != null) {
                    displayName = data.value as String?
                }
            }
        }
        // Listeners are attached only when a full rebind is requested (from invalidateAll during
        // init). Setting a new view model does not reattach them, because the callbacks read
        // mViewModel at click time.
        if (dirtyFlags and 0x200L != 0L) {
            primaryButton.setOnClickListener(privacyCallback)
            secondaryButton.setOnClickListener(leftCallback)
            tertiaryButton.setOnClickListener(rightCallback)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(nav, stateChangeCallback)
            AtmosBindingAdapters.setNavOnRight1ClickListener(nav, pendingCallback)
        }
        if (dirtyFlags and 0x302L != 0L) {
            primaryButton.text = badgeUrl
        }
        if (dirtyFlags and 0x340L != 0L) {
            // Both buttons are shown or hidden by the same isOwnUser value, and the nav's right
            // drawable changes in the same step.
            setVisibleWhenTrue(primaryButton, isFollowing)
            setVisibleWhenTrue(secondaryButton, isFollowing)
            AtmosBindingAdapters.setNavRight1Drawable(nav, userImage)
        }
        if (dirtyFlags and 0x304L != 0L) {
            secondaryButton.text = duration
        }
        if (dirtyFlags and 0x308L != 0L) {
            // A null or empty profileImageUrl value sets the placeholder directly without calling
            // Glide. Any other string is loaded by Glide, with the same placeholder shown while it
            // loads.
            val placeholder = AppCompatResources.getDrawable(avatar.context, R.drawable.ic_profile_image_placeholder)
            if (bedTime.isNullOrEmpty()) {
                avatar.setImageDrawable(placeholder)
            } else {
                Glide.with(avatar).load(bedTime).placeholder(placeholder).into(avatar)
            }
        }
        if (dirtyFlags and 0x320L != 0L) {
            // Both views are driven by the one feedActivities list, so they always change in the
            // same pass.
            showIfNotEmpty(scrollView, activities)
            hideIfEmpty(activitiesList, activities)
        }
        if (dirtyFlags and 0x380L != 0L) {
            TextViewBindingAdapter.setText(nameText, displayName)
        }
        if (dirtyFlags and 0x301L != 0L) {
            // levelText is passed to hideIfBlank and then given the same userActivityTypes string
            // as its text.
            hideIfBlank(levelText, developerName)
            TextViewBindingAdapter.setText(levelText, developerName)
        }
        if (dirtyFlags and 0x310L != 0L) {
            TextViewBindingAdapter.setText(countText, sleep)
        }
    }

    /**
     * Any set bit counts as pending, including 0x100 and 0x200 when no field has changed.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Local field id n sets bit 1 shl n. For example, id 5 (feedActivities) calls
     * onChangeViewModelBadge, which ORs in 32 (0x20). Only fieldId 0 marks anything, and every
     * other fieldId returns false without touching the flags.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
            1 -> return onChangeViewModelItems(fieldId)
            2 -> return onChangeViewModelFilter(fieldId)
            3 -> return onChangeViewModelName(fieldId)
            4 -> return onChangeViewModelBio(fieldId)
            5 -> return onChangeViewModelBadge(fieldId)
            6 -> return onChangeViewModelStatus(fieldId)
            7 -> return onChangeViewModelPhoto(fieldId)
        }
        return false
    }

    /**
     * Replaces all flags with 0x200 rather than ORing it in. Because every mask in executeBindings
     * includes 0x200, the next pass rebinds every view and attaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200
        }
        requestRebind()
    }

    // Source ids match the ClickListener instances declared below.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Each branch reads mViewModel when the click happens and does nothing if it is null.
        // Results are posted by setting a LiveData value wrapped in Event.
        when (sourceId) {
            1 -> {
                val viewModel = mViewModel
                viewModel?.navigateUpEvent?.value = Event(Unit)
            }
            // Source id 2 comes from the nav's right button. It emits editUserEvent only when
            // isOwnUser is exactly true, so a null value is treated the same as false.
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null && viewModel.isOwnUser.value == true) {
                    viewModel.editUserEvent.value = Event(Unit)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val userId = viewModel.userIdSource.value
                    // A null userIdSource value skips the event, so certificationsEvent never
                    // carries a null id.
                    userId?.let {
                        viewModel.certificationsEvent.value = Event(userId)
                    }
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Builds one LoadOptions for each PostPrivacy value, in the order values()
                    // returns them. An option is marked selected only when it equals
                    // selectedActivityFilter, so a null filter leaves every option unselected.
                    // Labels are looked up through languageRepository.
                    val options = PostPrivacy.values()
                        .asIterable()
                        .map { privacy ->
                            LoadOptions(
                                viewModel.selectedActivityFilter.value?.equals(privacy) == true,
                                privacy.blueDrawableRes,
                                viewModel.languageRepository.getString(privacy.displayStringRes),
                                null,
                                privacy,
                                0
                            )
                        }
                    viewModel.privacyOptionsEvent.value = Event(options)
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Builds one StatusMessage for each filterable ActivityType. An option is
                    // marked selected when selectedActivityTypes contains it, and a null set
                    // leaves every option unselected.
                    val options = ActivityType.filterableTypes()
                        .map { type ->
                            StatusMessage(
                                viewModel.selectedActivityTypes.value?.contains(type) ?: false, type.blueDrawableRes,
                                viewModel.languageRepository.getString(type.displayStringRes), type
                            )
                        }
                    viewModel.activityTypeOptionsEvent.value = Event(options)
                }
            }
        }
    }

    /**
     * Handles local id 7 (userName) and sets bit 128 (0x80), which executeBindings checks with
     * 0x380.
     */
    fun onChangeViewModelPhoto(fieldId: Int) : Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local id 5 (feedActivities) and sets bit 32 (0x20), which is checked with 0x320.
     */
    fun onChangeViewModelBadge(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local id 1 (selectedFilterLabel) and sets bit 2, which is checked with 0x302.
     */
    fun onChangeViewModelItems(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local id 2 (selectedActivityTypesLabel) and sets bit 4, which is checked with 0x304.
     */
    fun onChangeViewModelFilter(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local id 6 (isOwnUser) and sets bit 64 (0x40), which is checked with 0x340.
     */
    fun onChangeViewModelStatus(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local id 3 (profileImageUrl) and sets bit 8, which is checked with 0x308.
     */
    fun onChangeViewModelName(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8
                }
                return true
            }
        }
        return false
    }

    /**
     * Handles local id 4 (bio) and sets bit 16 (0x10), which is checked with 0x310.
     */
    fun onChangeViewModelBio(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16
                }
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            // The cast fails at runtime if a non-null value of another type is passed with id 7.
            // Any other id returns false, so the caller can tell the variable was not taken.
            setViewModel(variable as UserViewModel?)
            return true
        }
        return false
    }

    /**
     * Stores the view model before setting 0x100 under the lock, so the next executeBindings sees
     * the new instance. Because 0x100 is in every field mask, all eight LiveData are re-registered
     * against the new view model.
     */
    override fun setViewModel(viewModel: UserViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * The primary button uses source id 4, which opens the privacy options. Lazy creation keeps a
     * single instance that is reused on every rebind.
     */
    val privacyCallback: OnClickListener by lazy {
        OnClickListener(this, 4)
    }

    /**
     * The nav's left button uses source id 1, which emits navigateUpEvent.
     */
    val stateChangeCallback: OnClickListener by lazy {
        OnClickListener(this, 1)
    }

    /**
     * The tertiary button uses source id 3, which emits certificationsEvent with the user id.
     */
    val rightCallback: OnClickListener by lazy {
        OnClickListener(this, 3)
    }

    /**
     * The secondary button uses source id 5, which opens the activity type options.
     */
    val leftCallback: OnClickListener by lazy {
        OnClickListener(this, 5)
    }

    /**
     * The nav's right button uses source id 2, which emits the edit event for the user's own
     * profile.
     */
    val pendingCallback: OnClickListener by lazy {
        OnClickListener(this, 2)
    }

    /**
     * Runs after mDirtyFlags is initialised to -1, and invalidateAll then overwrites it with
     * 0x200. So the first binding is a full rebind that also attaches the listeners.
     */
    init {
        primaryButton.setTag(null)
        secondaryButton.setTag(null)
        tertiaryButton.setTag(null)
        adventure.setTag(null)
        buttons.setTag(null)
        avatar.setTag(null)
        nav.setTag(null)
        scrollView.setTag(null)
        activitiesList.setTag(null)
        nameText.setTag(null)
        levelText.setTag(null)
        countText.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding. Each bound child's tag was
        // cleared just before.
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Maps the view tree into 32 slots. Views with ids found in sViewsWithIds land in slots 12 to
     * 31.
     */
    constructor(
        view: View, bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 32, null,
            sViewsWithIds
        )
    )

    /**
     * The slot indices here must agree with sViewsWithIds and mapBindings. For example, gearList
     * is slot 25 (rv_certification), statsList is slot 20 (rv_user_statistics_indicator), and the
     * ViewPager is slot 18.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
    ) : this(
        bindingComponent, view,
        bindings[9] as AtmosButton,
        bindings[8] as AtmosButton,
        bindings[7] as AtmosButton,
        bindings[2] as ConstraintLayout,
        bindings[0] as ConstraintLayout,
        bindings[3] as ImageView,
        bindings[1] as AtmosNav,
        bindings[11] as NestedScrollView,
        bindings[10] as RecyclerView,
        bindings[25] as RecyclerView,
        bindings[20] as RecyclerView,
        bindings[6] as TextView,
        bindings[5] as TextView,
        bindings[4] as TextView,
        bindings[18] as ViewPager
    )

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Maps each view id to its slot in the array that mapBindings fills. Slots 0 to 11
            // have no entries in this table.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.include_user_statistics_preview, 12)
            sViewsWithIds.put(R.id.coordinator, 13)
            sViewsWithIds.put(R.id.app_bar, 14)
            sViewsWithIds.put(R.id.collapsing, 15)
            sViewsWithIds.put(R.id.view_user_background, 16)
            sViewsWithIds.put(R.id.br_user_bottom, 17)
            sViewsWithIds.put(R.id.vp_user_statistics, 18)
            sViewsWithIds.put(R.id.hsv_user_statistics_indicator, 19)
            sViewsWithIds.put(R.id.rv_user_statistics_indicator, 20)
            sViewsWithIds.put(R.id.tv_about_title, 21)
            sViewsWithIds.put(R.id.br_certifications_title_top, 22)
            sViewsWithIds.put(R.id.tv_certifications_title, 23)
            sViewsWithIds.put(R.id.br_certifications_title_bottom, 24)
            sViewsWithIds.put(R.id.rv_certification, 25)
            sViewsWithIds.put(R.id.cl_filter, 26)
            sViewsWithIds.put(R.id.tv_activities_title, 27)
            sViewsWithIds.put(R.id.cl_activities_content, 28)
            sViewsWithIds.put(R.id.cl_empty_content, 29)
            sViewsWithIds.put(R.id.iv_empty, 30)
            sViewsWithIds.put(R.id.tv_empty, 31)
        }
    }
}
