/*
 * Data binding for the activities list screen. It pushes ActivitiesViewModel LiveData into the nav
 * bars, filter buttons, calendar header, list and refresh layout, and turns clicks back into view
 * model events. Each observed LiveData sets one bit in mDirtyFlags through onFieldChange,
 * setViewModel sets 0x4000 and invalidateAll sets 0x8000, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the flags under the lock, re-reads and
 * re-registers only the LiveData whose bit is set, then writes only the views tied to those bits.
 * Clicks arrive at _internalCallbackOnClick with the source id given in init, and pulls to refresh
 * arrive at _internalCallbackOnRefresh.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import activities.support.exportCoroutine
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.viewModelScope
import app.binding.bindOnRefresh
import app.binding.bindRefreshing
import app.binding.setVisibleWhenTrue
import app.binding.showIfNotEmpty
import kotlinx.coroutines.launch
import app.ble.Event
import app.model.ToggleState
import app.model.StatusMessage
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.generated.callback.OnRefreshListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosNav
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlin.math.roundToInt
import model.types.ActivityType

/**
 * The bindings array comes from mapBindings; the bound views are cast in the order the base
 * constructor expects, plus slot 27 for the calendar list.
 */
class ActivitiesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivitiesBinding(
    bindingComponent,
    root,
    bindings[10] as AtmosButton,
    bindings[9] as AtmosButton,
    bindings[7] as AtmosButton,
    bindings[5] as AtmosButton,
    bindings[4] as ConstraintLayout,
    bindings[3] as CollapsingToolbarLayout,
    bindings[0] as CoordinatorLayout,
    bindings[13] as NestedScrollView,
    bindings[12] as RecyclerView,
    bindings[27] as RecyclerView,
    bindings[11] as SwipeRefreshLayout,
    bindings[8] as TextView,
    bindings[6] as TextView
), OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 33-slot array, placing
     * tagged views by their tag index and untagged ones through VIEW_ID_MAP.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, VIEW_ID_MAP))

    /**
     * Created on the first executeBindings that has a non-null model, then reused; it stays null
     * until then.
     */
    @JvmField
    var _mLeftListener: ActivityAddListener? = null

    @JvmField
    var _mRightListener: CalendarItemsLoader? = null

    // Bits 0x1..0x2000 follow the view model's LiveData fields, 0x4000 the view model itself
    // and 0x8000 the initial binding.
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Read from slot 1 in init because it is not a base-class field; shown while select mode is
     * off.
     */
    @JvmField
    val mCalendarNav: AtmosNav

    /**
     * Read from slot 2; the select-mode bar whose right buttons show the share, trash and edit
     * icons.
     */
    @JvmField
    val mEntryNav: AtmosNav

    /**
     * Each OnClickListener forwards to _internalCallbackOnClick with the id given in init; for
     * example this one carries 8, the edit branch.
     */
    @JvmField
    val mEntryRight3Listener: OnClickListener

    @JvmField
    val mPreviousListener: OnClickListener

    @JvmField
    val mCalendarLeftListener: OnClickListener

    @JvmField
    val mEntryRight1Listener: OnClickListener

    @JvmField
    val mEntryRight2Listener: OnClickListener

    /**
     * Carries id 11, which _internalCallbackOnRefresh does not check because there is only one
     * refresh source.
     */
    @JvmField
    val mSwipeRefreshListener: OnRefreshListener

    @JvmField
    val mCalendarRight3Listener: OnClickListener

    @JvmField
    val mEntryLeftListener: OnClickListener

    @JvmField
    val mNextListener: OnClickListener

    @JvmField
    val mCalendarRight1Listener: OnClickListener

    @JvmField
    val mCalendarRight2Listener: OnClickListener

    init {
        // Clearing each bound view's tag keeps mapBindings from mapping it again; the root then
        // keeps this binding under R.id.dataBinding.
        buttonOne.setTag(null)
        buttonTwo.setTag(null)
        buttonThree.setTag(null)
        buttonFour.setTag(null)
        contentLayout.setTag(null)
        collapsingToolbar.setTag(null)
        coordinatorLayout.setTag(null)
        // The two nav bars are cast here from the array, after the base-class views have been
        // handled.
        mCalendarNav = bindings[1] as AtmosNav
        mCalendarNav.setTag(null)
        mEntryNav = bindings[2] as AtmosNav
        mEntryNav.setTag(null)
        scrollView.setTag(null)
        recyclerViewOne.setTag(null)
        refreshLayout.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Ids 1 to 4 go to the calendar nav, 5 to 8 to the entry nav, 9 and 10 to the month
        // buttons and 11 to refresh; _internalCallbackOnClick switches on these ids.
        mEntryRight3Listener = OnClickListener(this, 8)
        mPreviousListener = OnClickListener(this, 9)
        mCalendarLeftListener = OnClickListener(this, 1)
        mEntryRight1Listener = OnClickListener(this, 6)
        mEntryRight2Listener = OnClickListener(this, 7)
        mSwipeRefreshListener = OnRefreshListener(this, 11)
        mCalendarRight3Listener = OnClickListener(this, 4)
        mEntryLeftListener = OnClickListener(this, 5)
        mNextListener = OnClickListener(this, 10)
        mCalendarRight1Listener = OnClickListener(this, 2)
        mCalendarRight2Listener = OnClickListener(this, 3)
        // Sets 0x8000, so the first pass binds every view and attaches the fixed listeners.
        invalidateAll()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each slot
     * sets the dirty bit 1 shl localFieldId. Only fieldId 0, a change of the whole value, marks
     * anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            // Slot 0 is hasSelection; its bit 0x1 is set inline instead of through a helper.
            0 -> fieldId == 0 && synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L; true }
            1 -> onChangeModelIsLoading(fieldId)
            2 -> onChangeModelDays(fieldId)
            3 -> onChangeModelLoggedIn(fieldId)
            4 -> onChangeModelEntryCount(fieldId)
            5 -> onChangeModelCalendarExpanded(fieldId)
            6 -> onChangeModelTitle(fieldId)
            7 -> onChangeModelTrashFlag(fieldId)
            8 -> onChangeModelSubtitle(fieldId)
            9 -> onChangeModelIsEmpty(fieldId)
            10 -> onChangeModelUnderlay(fieldId)
            11 -> onChangeModelEditing(fieldId)
            // For example, slot 12 (loadingState) sets 0x1000, which the 0xd000 block in
            // executeBindings tests so that it re-reads the value.
            12 -> onChangeModelFilterCount(fieldId)
            13 -> onChangeModelHasEntries(fieldId)
            else -> false
        }

    /**
     * sourceId is the id given to each ClickListener in init, and every branch does nothing while
     * viewModel is null.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Chooses one event in order: an active item wins, then an empty or null item list,
            // otherwise the items event.
            1 -> viewModel?.also {
                val repository = it.deviceRepository
                (if (repository.userLive.value != null)
                    it.yourDeviceNavigation
                else if (repository.devicesLive.value.isNullOrEmpty())
                    it.pairDeviceNavigation
                else
                    it.allDeviceNavigation).value = Event(Unit)
            }
            // Ids 2 and 5 both call toggleSelectMode, one from each nav bar.
            2 -> viewModel?.toggleSelectMode()
            // Flips the calendar state, treating null as closed, then reloads so the list matches
            // the new view.
            3 -> viewModel?.apply {
                isCalendarView.value = isCalendarView.value != true
                refresh()
            }
            4 -> viewModel?.also {
                // A new Event is posted on every tap, so each tap is a separate signal to the
                // observer.
                it.sortDialogEvent.value = Event(Unit)
            }
            5 -> viewModel?.toggleSelectMode()
            6 -> viewModel?.also {
                // Clicks on disabled buttons still reach here, so the enabled flag is checked
                // again before acting.
                if (it.canExport.value == true) {
                    // Export runs in the view model's scope, so it is cancelled when the view
                    // model is cleared, not when the view goes away.
                    it.viewModelScope.launch { exportCoroutine(it) }
                }
            }
            7 -> viewModel?.also {
                // The same re-check as export: delete fires only when canDelete is true, and null
                // counts as not allowed.
                if (it.canDelete.value == true) {
                    it.deleteEvent.value = Event(Unit)
                }
            }
            8 -> viewModel?.also {
                if (it.hasSelection.value == true) {
                    // Comma-separated ids of the selected activities
                    val ids: String = it.selectedActivities.value
                        ?.filter { item -> item.checked == true }
                        ?.fold("") { acc, item ->
                            if (acc.isNotEmpty())
                                // For checked items with ids 12 and 40 the fold gives "12,40"; an
                                // item with no source adds an empty entry, as in "12,".
                                acc + "," + (item.source?.activityId ?: "")
                            else
                                item.source?.activityId ?: ""
                        } ?: ""
                    // A null list gives an empty string, yet editEvent is still posted because
                    // hasSelection was true.
                    it.editEvent.value = Event(ids)
                }
            }
            9 -> viewModel?.apply {
                // With no selected month, minusMonths() is not called and null is posted.
                selectedMonth.value = selectedMonth.value?.minusMonths(1)
                refresh()
            }
            10 -> viewModel?.apply {
                // Mirrors id 9: the month moves one step forward, then refresh runs.
                selectedMonth.value = selectedMonth.value?.plusMonths(1)
                refresh()
            }
            else -> Unit
        }
    }

    override fun executeBindings() {
        // Flags are read and cleared under the lock before any work, so a change that arrives
        // while bindings run sets fresh bits and schedules another pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // viewModel is read once, so every block below sees the same model even if setViewModel
        // runs meanwhile.
        val model = viewModel
        // Stays 0 unless the calendar is open, so the collapsing toolbar's minimum height drops to
        // 0 when it is closed.
        var calendarMinHeight = 0.0f
        // Locals start as null or false; when a block's bit is clear its local stays unused,
        // because the matching write in the second phase is skipped as well.
        var trashDrawable: Drawable? = null
        var isCalendarNavVisible = false
        var isRefreshing: Boolean? = null
        var isCalendarOpen: Boolean? = null
        var dateLabel: String? = null
        var isEntryNavVisible = false
        var isShareVisible: Boolean? = null
        var isEditVisible: Boolean? = null
        var filterItemsListener: CalendarItemsLoader? = null
        var shareDrawable: Drawable? = null
        var navLeftIcon: Drawable? = null
        var filterText: String? = null
        var filterListener: ActivityAddListener? = null
        var editDrawable: Drawable? = null
        var filterDrawable: Drawable? = null
        var calendarDrawable: Drawable? = null
        var summaryLabel: String? = null
        var activities: List<ToggleState>? = null

        // 0xffff covers the low 16 bits: every field bit plus 0x4000 and 0x8000.
        if ((dirtyFlags and 0xffffL) != 0L) {
            // Both 0x4000 (view model replaced) and 0x8000 (initial binding) are folded into every
            // block's mask, so a new model or invalidateAll re-reads every LiveData, not just the
            // ones that changed.
            if ((dirtyFlags and 0xc001L) != 0L) {
                val liveData = model?.hasSelection
                // Registering slot 0 makes changes to hasSelection call onFieldChange with
                // localFieldId 0; with no model, null is registered and the slot's earlier
                // observer is dropped.
                updateLiveDataRegistration(0, liveData)
                // safeUnbox turns null into false, so a missing value shows the grey pen.
                val enabled = safeUnbox(liveData?.value)
                // Bits above 0xffff record which branch was taken, enabled or disabled; nothing in
                // this method tests them again after they are set.
                dirtyFlags = dirtyFlags or if (enabled) 134217728L else 67108864L
                editDrawable = AppCompatResources.getDrawable(
                    mEntryNav.context,
                    if (enabled) R.drawable.ic_pen_blue else R.drawable.ic_pen_grey
                )
            }
            if ((dirtyFlags and 0xc002L) != 0L) {
                val liveData = model?.useShortV2
                updateLiveDataRegistration(1, liveData)
                // A null useShortV2 unboxes to false and selects the grey filter icon.
                val active = safeUnbox(liveData?.value)
                dirtyFlags = dirtyFlags or if (active) 8388608L else 4194304L
                filterDrawable = AppCompatResources.getDrawable(
                    buttonOne.context,
                    if (active) R.drawable.ic_filter_blue else R.drawable.ic_filter_gray
                )
            }
            // The two filter listeners are cached and only their viewModel is swapped, so the same
            // listener objects stay attached to buttonOne and buttonTwo across model changes. With
            // a null model they are not created and the buttons get null listeners.
            if ((dirtyFlags and 0xc000L) != 0L && model != null) {
                val addListener = _mLeftListener ?: ActivityAddListener().also { _mLeftListener = it }
                addListener.viewModel = model
                filterListener = addListener
                val itemsLoader = _mRightListener ?: CalendarItemsLoader().also { _mRightListener = it }
                itemsLoader.viewModel = model
                filterItemsListener = itemsLoader
            }
            if ((dirtyFlags and 0xc004L) != 0L) {
                val liveData = model?.selectedActivities
                updateLiveDataRegistration(2, liveData)
                // The list is kept as it is; showIfNotEmpty later decides the scroll view's
                // visibility from it.
                activities = liveData?.value
            }
            if ((dirtyFlags and 0xc008L) != 0L) {
                val liveData = model?.isEditVisible
                updateLiveDataRegistration(3, liveData)
                isEditVisible = liveData?.value
            }
            if ((dirtyFlags and 0xc010L) != 0L) {
                val liveData = model?.canExport
                updateLiveDataRegistration(4, liveData)
                // The enabled flag here chooses only the share icon; the click handler checks
                // canExport again when tapped.
                val enabled = safeUnbox(liveData?.value)
                dirtyFlags = dirtyFlags or if (enabled) 2097152L else 1048576L
                shareDrawable = AppCompatResources.getDrawable(
                    mEntryNav.context,
                    if (enabled) R.drawable.ic_share_blue else R.drawable.ic_share_grey
                )
            }
            if ((dirtyFlags and 0xc020L) != 0L) {
                val liveData = model?.isShareVisible
                updateLiveDataRegistration(5, liveData)
                isShareVisible = liveData?.value
            }
            if ((dirtyFlags and 0xc040L) != 0L) {
                val liveData = model?.isCalendarView
                updateLiveDataRegistration(6, liveData)
                isCalendarOpen = liveData?.value
                val open = safeUnbox(isCalendarOpen)
                dirtyFlags = dirtyFlags or if (open) 33554432L else 16777216L
                if (open) {
                    // getDimension gives pixels as a float, which are rounded when applied to
                    // minimumHeight.
                    calendarMinHeight = collapsingToolbar.resources.getDimension(R.dimen.calendar_collapsed_height)
                }
                // Always true here because the enclosing block already tested the same mask; it
                // only records the open or closed branch bit.
                if ((dirtyFlags and 0xc040L) != 0L) {
                    dirtyFlags = dirtyFlags or if (open) 524288L else 262144L
                }
                calendarDrawable = AppCompatResources.getDrawable(
                    mCalendarNav.context,
                    if (open) R.drawable.ic_calendar_active else R.drawable.ic_calendar_blue
                )
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                val liveData = model?.activityTypeText
                updateLiveDataRegistration(7, liveData)
                // activityTypeText becomes buttonTwo's label; the same button opens the type
                // options through CalendarItemsLoader.
                filterText = liveData?.value
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val liveData = model?.dateLabel
                updateLiveDataRegistration(8, liveData)
                // dateLabel ends up in subtitleText, and summaryLabel, further down, in titleText.
                dateLabel = liveData?.value
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                val liveData = model?.canDelete
                updateLiveDataRegistration(9, liveData)
                val enabled = safeUnbox(liveData?.value)
                dirtyFlags = dirtyFlags or if (enabled) 131072L else 65536L
                trashDrawable = AppCompatResources.getDrawable(
                    mEntryNav.context,
                    if (enabled) R.drawable.ic_trash_blue else R.drawable.ic_trash_grey
                )
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val liveData = model?.deviceIcon
                updateLiveDataRegistration(10, liveData)
                // deviceIcon is already a Drawable and becomes the calendar nav's left icon, the
                // one whose click is id 1.
                navLeftIcon = liveData?.value
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val liveData = model?.selectionSummary
                updateLiveDataRegistration(11, liveData)
                summaryLabel = liveData?.value
            }
            // This block reacts to bit 0x1000 as well as 0x4000 and 0x8000, which is why its mask
            // is 0xd000 rather than 0xc000 plus one low bit.
            if ((dirtyFlags and 0xd000L) != 0L) {
                val liveData = model?.loadingState
                updateLiveDataRegistration(12, liveData)
                // Kept boxed, so bindRefreshing receives null when there is no value.
                isRefreshing = liveData?.value
            }
            // isEditMode drives both navs at once: edit mode shows mEntryNav and hides
            // mCalendarNav, and the reverse otherwise. A null value unboxes to false, so the
            // calendar nav shows.
            if ((dirtyFlags and 0xe000L) != 0L) {
                val liveData = model?.isSelectMode
                updateLiveDataRegistration(13, liveData)
                val editMode = safeUnbox(liveData?.value)
                isEntryNavVisible = editMode
                isCalendarNavVisible = !editMode
            }
        }

        // Second phase: each view is written only when its block's mask is set, using the local
        // computed above.
        if ((dirtyFlags and 0xc002L) != 0L) {
            buttonOne.background = filterDrawable
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            // The Function0 listeners are wrapped in new View.OnClickListener lambdas on each
            // pass; a null listener clears the button's click handler.
            buttonOne.setOnClickListener(filterListener?.let { listener -> View.OnClickListener { listener() } })
            buttonTwo.setOnClickListener(filterItemsListener?.let { listener -> View.OnClickListener { listener() } })
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            buttonTwo.text = filterText
        }
        // Fixed click and refresh listeners are attached only on the initial binding (0x8000);
        // they read viewModel at click time, so a later model change does not need them rebound.
        if ((dirtyFlags and 0x8000L) != 0L) {
            buttonThree.setOnClickListener(mNextListener)
            buttonFour.setOnClickListener(mPreviousListener)
            mCalendarNav.onLeft1ClickListener = mCalendarLeftListener
            mCalendarNav.onRight1ClickListener = mCalendarRight1Listener
            mCalendarNav.onRight2ClickListener = mCalendarRight2Listener
            mCalendarNav.onRight3ClickListener = mCalendarRight3Listener
            mEntryNav.onLeft1ClickListener = mEntryLeftListener
            mEntryNav.onRight1ClickListener = mEntryRight1Listener
            mEntryNav.onRight2ClickListener = mEntryRight2Listener
            mEntryNav.onRight3ClickListener = mEntryRight3Listener
            // bindOnRefresh is a shared binding adapter; mSwipeRefreshListener routes pulls to
            // _internalCallbackOnRefresh.
            bindOnRefresh(refreshLayout, mSwipeRefreshListener)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            // contentLayout follows isCalendarOpen, the same value that chose the calendar
            // drawable and the minimum height.
            setVisibleWhenTrue(contentLayout, isCalendarOpen)
            // For example, 48.6f rounds to 49; when the calendar is closed this writes 0.
            collapsingToolbar.minimumHeight = calendarMinHeight.roundToInt()
            mCalendarNav.right2drawable = calendarDrawable
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            mCalendarNav.left1drawable = navLeftIcon
        }
        if ((dirtyFlags and 0xe000L) != 0L) {
            setVisibleWhenTrue(mCalendarNav, isCalendarNavVisible)
            setVisibleWhenTrue(mEntryNav, isEntryNavVisible)
        }
        if ((dirtyFlags and 0xc010L) != 0L) {
            // Share, trash and edit icons sit on right1 to right3 of the entry nav, matching click
            // ids 6, 7 and 8.
            mEntryNav.right1drawable = shareDrawable
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            mEntryNav.right2drawable = trashDrawable
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            mEntryNav.right3drawable = editDrawable
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            // Only the selectedActivities bit or a full rebind reaches this call.
            showIfNotEmpty(scrollView, activities)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            bindRefreshing(refreshLayout, isRefreshing)
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            titleText.text = summaryLabel
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            subtitleText.text = dateLabel
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel(variable as ActivitiesViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: ActivitiesViewModel?) {
        this.viewModel = viewModel
        // Marks 0x4000 so the next executeBindings re-registers every LiveData slot against the
        // new model.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4000L
        }
        // 7 is the binding property id for the view model, matching the number used by the
        // generated binding id table.
        notifyPropertyChanged(7)
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // can share one pass.
        requestRebind()
    }

    /**
     * Returning true tells the base class a rebind is needed; false leaves the bindings untouched.
     */
    fun onChangeModelEditing(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x800L; true }

    fun onChangeModelDays(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L; true }

    fun onChangeModelTitle(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x40L; true }

    fun onChangeModelSubtitle(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x100L; true }

    fun onChangeModelLoggedIn(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L; true }

    fun onChangeModelUnderlay(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x400L; true }

    fun onChangeModelTrashFlag(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x80L; true }

    fun onChangeModelHasEntries(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2000L; true }

    fun onChangeModelIsLoading(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L; true }

    fun onChangeModelEntryCount(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L; true }

    fun onChangeModelIsEmpty(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x200L; true }

    fun onChangeModelCalendarExpanded(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L; true }

    fun onChangeModelFilterCount(fieldId: Int) = fieldId == 0 &&
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1000L; true }

    override fun _internalCallbackOnRefresh(sourceId: Int) {
        // A null model makes a pull do nothing here.
        viewModel?.refresh()
    }

    /**
     * Any set bit, including the branch bits above 0xffff set during the last pass, counts as
     * pending until executeBindings clears them.
     */
    override fun hasPendingBindings() =
        synchronized(this) { mDirtyFlags != 0L }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x8000 alone is enough because every block's
            // mask contains it.
            mDirtyFlags = 0x8000L
        }
        requestRebind()
    }

    companion object {
        /**
         * Maps layout ids of views with no binding expression to their slot in the bindings array;
         * the array holds 33 slots, 0 to 32, and slots below 14 are the bound views read in the
         * constructor.
         */
        @JvmField
        val VIEW_ID_MAP: SparseIntArray = SparseIntArray()

        init {
            VIEW_ID_MAP.put(R.id.app_bar, 14)
            VIEW_ID_MAP.put(R.id.collapsing, 15)
            VIEW_ID_MAP.put(R.id.toolbar, 16)
            VIEW_ID_MAP.put(R.id.coordinator_nested, 17)
            VIEW_ID_MAP.put(R.id.app_bar_nested, 18)
            VIEW_ID_MAP.put(R.id.br_date_bottom, 19)
            VIEW_ID_MAP.put(R.id.tv_sunday, 20)
            VIEW_ID_MAP.put(R.id.tv_monday, 21)
            VIEW_ID_MAP.put(R.id.tv_tuesday, 22)
            VIEW_ID_MAP.put(R.id.tv_wednesday, 23)
            VIEW_ID_MAP.put(R.id.tv_thursday, 24)
            VIEW_ID_MAP.put(R.id.tv_friday, 25)
            VIEW_ID_MAP.put(R.id.tv_saturday, 26)
            // Slot 27 is the calendar RecyclerView passed to the base constructor.
            VIEW_ID_MAP.put(R.id.rv_calendar, 27)
            // Slots 28 to 32 hold the filter, content and empty-state views; they are mapped but
            // never read in this class.
            VIEW_ID_MAP.put(R.id.cl_filter, 28)
            VIEW_ID_MAP.put(R.id.cl_content, 29)
            VIEW_ID_MAP.put(R.id.cl_empty_content, 30)
            VIEW_ID_MAP.put(R.id.iv_empty, 31)
            VIEW_ID_MAP.put(R.id.tv_empty, 32)
        }
    }

    /**
     * Builds the selectable activity type options and hands them to the view model.
     */
    class CalendarItemsLoader : Function0<Unit> {
        @JvmField
        var viewModel: ActivitiesViewModel? = null

        /**
         * Requires viewModel to be set first, which executeBindings does before attaching this
         * listener; invoked without it, it throws.
         */
        override fun invoke() {
            val viewModel = viewModel!!
            // Only the types from filterableTypes become options, in the order that call returns
            // them.
            val options = ActivityType.filterableTypes()
                .map {
                    // A type counts as unselected when the selected set is null.
                    val selected = viewModel.activityTypes.value?.contains(it) ?: false
                    // Each option carries its selected flag, blue icon, display name and the type
                    // itself; the name is resolved through languageRepository's context, not
                    // through a view context.
                    StatusMessage(selected,
                        it.blueDrawableRes, viewModel.languageRepository.getContext().getString(it.displayStringRes), it)
                }
            // The whole option list is posted as one event for the observer to show.
            viewModel.statusMessagesEvent.value = Event(options)
        }
    }

    /**
     * Set by executeBindings as buttonOne's click action; it posts filtersEvent with no payload.
     */
    class ActivityAddListener : Function0<Unit> {
        @JvmField
        var viewModel: ActivitiesViewModel? = null

        /**
         * Like CalendarItemsLoader, throws if viewModel was never assigned.
         */
        override fun invoke() {
            viewModel!!.filtersEvent.value = Event(Unit)
        }
    }
}
