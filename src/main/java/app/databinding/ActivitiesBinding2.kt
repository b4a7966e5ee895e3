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
import activities.support.ExportCoroutine
import app.ble.Event
import app.binding.SwipeRefreshLayoutBindingKt
import app.binding.ViewBindingAdaptersKt
import app.model.ActivityItem
import app.model.StatusMessage
import app.ui.listeners.ClickListener
import app.ui.listeners.RefreshListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters2
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosNav
import com.google.android.material.appbar.CollapsingToolbarLayout
import common.Helpers
import coroutines.ScopeProvider
import drawables.DrawableResources
import kotlin.math.roundToInt
import model.types.ActivityType

class ActivitiesBinding2 private constructor(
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
), ClickListener.ClickCallback, RefreshListener.Listener {

    constructor(root: View, bindingComponent: DataBindingComponent?) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, VIEW_ID_MAP))

    @JvmField
    var _mLeftListener: ActivityAddListener? = null

    @JvmField
    var _mRightListener: CalendarItemsLoader? = null

    // Bits 0x1..0x2000 follow the view model's LiveData fields, 0x4000 the view model itself
    // and 0x8000 the initial binding.
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mCalendarNav: AtmosNav

    @JvmField
    val mEntryNav: AtmosNav

    @JvmField
    val mEntryRight3Listener: ClickListener

    @JvmField
    val mPreviousListener: ClickListener

    @JvmField
    val mCalendarLeftListener: ClickListener

    @JvmField
    val mEntryRight1Listener: ClickListener

    @JvmField
    val mEntryRight2Listener: ClickListener

    @JvmField
    val mSwipeRefreshListener: RefreshListener

    @JvmField
    val mCalendarRight3Listener: ClickListener

    @JvmField
    val mEntryLeftListener: ClickListener

    @JvmField
    val mNextListener: ClickListener

    @JvmField
    val mCalendarRight1Listener: ClickListener

    @JvmField
    val mCalendarRight2Listener: ClickListener

    init {
        buttonOne.setTag(null)
        buttonTwo.setTag(null)
        buttonThree.setTag(null)
        buttonFour.setTag(null)
        calendarLayout.setTag(null)
        collapsingToolbar.setTag(null)
        coordinator.setTag(null)
        mCalendarNav = bindings[1] as AtmosNav
        mCalendarNav.setTag(null)
        mEntryNav = bindings[2] as AtmosNav
        mEntryNav.setTag(null)
        emptyScrollView.setTag(null)
        activitiesList.setTag(null)
        refreshLayout.setTag(null)
        summaryText.setTag(null)
        dateText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        mEntryRight3Listener = ClickListener(this, 8)
        mPreviousListener = ClickListener(this, 9)
        mCalendarLeftListener = ClickListener(this, 1)
        mEntryRight1Listener = ClickListener(this, 6)
        mEntryRight2Listener = ClickListener(this, 7)
        mSwipeRefreshListener = RefreshListener(this, 11)
        mCalendarRight3Listener = ClickListener(this, 4)
        mEntryLeftListener = ClickListener(this, 5)
        mNextListener = ClickListener(this, 10)
        mCalendarRight1Listener = ClickListener(this, 2)
        mCalendarRight2Listener = ClickListener(this, 3)
        invalidateAll()
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each slot
     * sets the dirty bit 1 shl localFieldId. Only fieldId 0, a change of the whole value, marks
     * anything dirty.
     */
    override fun A0(localFieldId: Int, fieldId: Int, sender: Any?): Boolean =
        when (localFieldId) {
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
            12 -> onChangeModelFilterCount(fieldId)
            13 -> onChangeModelHasEntries(fieldId)
            else -> false
        }

    /**
     * sourceId is the id given to each ClickListener in init, and every branch does nothing while
     * viewModel is null.
     */
    override fun handleAction(sourceId: Int) {
        when (sourceId) {
            // Chooses one event in order: an active item wins, then an empty or null item list,
            // otherwise the items event.
            1 -> viewModel?.also {
                val repository = it.repository
                (if (repository.activeItem.value != null)
                    it.activeItemEvent
                else if (repository.items.value.isNullOrEmpty())
                    it.noItemsEvent
                else
                    it.itemsEvent).i(Event(Unit))
            }
            2 -> viewModel?.toggleEditMode()
            // Flips the calendar state, treating null as closed, then reloads so the list matches
            // the new view.
            3 -> viewModel?.apply {
                isCalendarOpen.l(isCalendarOpen.value != true)
                loadActivities()
            }
            4 -> viewModel?.also {
                it.navRight3Event.i(Event(Unit))
            }
            5 -> viewModel?.toggleEditMode()
            6 -> viewModel?.also {
                // Clicks on disabled buttons still reach here, so the enabled flag is checked
                // again before acting.
                if (it.isShareEnabled.value == true) {
                    Helpers.launch(ScopeProvider.viewModelScope(it), null, ExportCoroutine(it, null), 3)
                }
            }
            7 -> viewModel?.also {
                if (it.isDeleteEnabled.value == true) {
                    it.deleteEvent.i(Event(Unit))
                }
            }
            8 -> viewModel?.also {
                if (it.isEditEnabled.value == true) {
                    // Comma-separated ids of the selected activities
                    val ids: String = it.activities.value
                        ?.filter { item -> item.isSelected == true }
                        ?.fold("") { acc, item ->
                            if (acc.isNotEmpty())
                                acc + "," + (item.activity?.id ?: "")
                            else
                                item.activity?.id ?: ""
                        } ?: ""
                    androidx.activity.p_2.i(ids, it.shareEvent)
                }
            }
            9 -> viewModel?.apply {
                // With no selected date, previous() is not called and null is posted.
                selectedDate.l(selectedDate.value?.previous())
                loadActivities()
            }
            10 -> viewModel?.apply {
                selectedDate.l(selectedDate.value?.next())
                loadActivities()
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
        val model = viewModel
        // Stays 0 unless the calendar is open, so the collapsing toolbar's minimum height drops to
        // 0 when it is closed.
        var calendarMinHeight = 0.0f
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
        var activities: List<ActivityItem>? = null

        if ((dirtyFlags and 0xffffL) != 0L) {
            // Both 0x4000 (view model replaced) and 0x8000 (initial binding) are folded into every
            // block's mask, so a new model or invalidateAll re-reads every LiveData, not just the
            // ones that changed.
            if ((dirtyFlags and 0xc001L) != 0L) {
                val liveData = model?.isEditEnabled
                updateLiveDataRegistration(0, liveData)
                val enabled = safeUnbox(liveData?.value)
                // Bits above 0xffff record which branch was taken, enabled or disabled; nothing in
                // this method tests them again after they are set.
                dirtyFlags = dirtyFlags or if (enabled) 134217728L else 67108864L
                editDrawable = DrawableResources.getDrawable(
                    mEntryNav.context,
                    if (enabled) R.drawable.ic_pen_blue else R.drawable.ic_pen_grey
                )
            }
            if ((dirtyFlags and 0xc002L) != 0L) {
                val liveData = model?.isFilterActive
                updateLiveDataRegistration(1, liveData)
                val active = safeUnbox(liveData?.value)
                dirtyFlags = dirtyFlags or if (active) 8388608L else 4194304L
                filterDrawable = DrawableResources.getDrawable(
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
                val liveData = model?.activities
                updateLiveDataRegistration(2, liveData)
                activities = liveData?.value
            }
            if ((dirtyFlags and 0xc008L) != 0L) {
                val liveData = model?.isEditVisible
                updateLiveDataRegistration(3, liveData)
                isEditVisible = liveData?.value
            }
            if ((dirtyFlags and 0xc010L) != 0L) {
                val liveData = model?.isShareEnabled
                updateLiveDataRegistration(4, liveData)
                val enabled = safeUnbox(liveData?.value)
                dirtyFlags = dirtyFlags or if (enabled) 2097152L else 1048576L
                shareDrawable = DrawableResources.getDrawable(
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
                val liveData = model?.isCalendarOpen
                updateLiveDataRegistration(6, liveData)
                isCalendarOpen = liveData?.value
                val open = safeUnbox(isCalendarOpen)
                dirtyFlags = dirtyFlags or if (open) 33554432L else 16777216L
                if (open) {
                    calendarMinHeight = collapsingToolbar.resources.getDimension(R.dimen.calendar_collapsed_height)
                }
                // Always true here because the enclosing block already tested the same mask; it
                // only records the open or closed branch bit.
                if ((dirtyFlags and 0xc040L) != 0L) {
                    dirtyFlags = dirtyFlags or if (open) 524288L else 262144L
                }
                calendarDrawable = DrawableResources.getDrawable(
                    mCalendarNav.context,
                    if (open) R.drawable.ic_calendar_active else R.drawable.ic_calendar_blue
                )
            }
            if ((dirtyFlags and 0xc080L) != 0L) {
                val liveData = model?.filterText
                updateLiveDataRegistration(7, liveData)
                filterText = liveData?.value
            }
            if ((dirtyFlags and 0xc100L) != 0L) {
                val liveData = model?.dateLabel
                updateLiveDataRegistration(8, liveData)
                dateLabel = liveData?.value
            }
            if ((dirtyFlags and 0xc200L) != 0L) {
                val liveData = model?.isDeleteEnabled
                updateLiveDataRegistration(9, liveData)
                val enabled = safeUnbox(liveData?.value)
                dirtyFlags = dirtyFlags or if (enabled) 131072L else 65536L
                trashDrawable = DrawableResources.getDrawable(
                    mEntryNav.context,
                    if (enabled) R.drawable.ic_trash_blue else R.drawable.ic_trash_grey
                )
            }
            if ((dirtyFlags and 0xc400L) != 0L) {
                val liveData = model?.navLeftIcon
                updateLiveDataRegistration(10, liveData)
                navLeftIcon = liveData?.value
            }
            if ((dirtyFlags and 0xc800L) != 0L) {
                val liveData = model?.summaryLabel
                updateLiveDataRegistration(11, liveData)
                summaryLabel = liveData?.value
            }
            // This block reacts to bit 0x1000 as well as 0x4000 and 0x8000, which is why its mask
            // is 0xd000 rather than 0xc000 plus one low bit.
            if ((dirtyFlags and 0xd000L) != 0L) {
                val liveData = model?.isRefreshing
                updateLiveDataRegistration(12, liveData)
                isRefreshing = liveData?.value
            }
            // isEditMode drives both navs at once: edit mode shows mEntryNav and hides
            // mCalendarNav, and the reverse otherwise. A null value unboxes to false, so the
            // calendar nav shows.
            if ((dirtyFlags and 0xe000L) != 0L) {
                val liveData = model?.isEditMode
                updateLiveDataRegistration(13, liveData)
                val editMode = safeUnbox(liveData?.value)
                isEntryNavVisible = editMode
                isCalendarNavVisible = !editMode
            }
        }

        if ((dirtyFlags and 0xc002L) != 0L) {
            buttonOne.background = filterDrawable
        }
        if ((dirtyFlags and 0xc000L) != 0L) {
            ViewBindingAdaptersKt.setOnClick(buttonOne, filterListener)
            ViewBindingAdaptersKt.setOnClick(buttonTwo, filterItemsListener)
        }
        if ((dirtyFlags and 0xc080L) != 0L) {
            buttonTwo.text = filterText
        }
        // Fixed click and refresh listeners are attached only on the initial binding (0x8000);
        // they read viewModel at click time, so a later model change does not need them rebound.
        if ((dirtyFlags and 0x8000L) != 0L) {
            buttonThree.setOnClickListener(mNextListener)
            buttonFour.setOnClickListener(mPreviousListener)
            AtmosBindingAdapters2.setOnLeft1Click(mCalendarNav, mCalendarLeftListener)
            AtmosBindingAdapters2.setOnRight1Click(mCalendarNav, mCalendarRight1Listener)
            AtmosBindingAdapters2.setOnRight2Click(mCalendarNav, mCalendarRight2Listener)
            mCalendarNav.setOnRight3ClickListener(mCalendarRight3Listener)
            AtmosBindingAdapters2.setOnLeft1Click(mEntryNav, mEntryLeftListener)
            AtmosBindingAdapters2.setOnRight1Click(mEntryNav, mEntryRight1Listener)
            AtmosBindingAdapters2.setOnRight2Click(mEntryNav, mEntryRight2Listener)
            mEntryNav.setOnRight3ClickListener(mEntryRight3Listener)
            SwipeRefreshLayoutBindingKt.setOnRefresh(refreshLayout, mSwipeRefreshListener)
        }
        if ((dirtyFlags and 0xc040L) != 0L) {
            ViewBindingAdaptersKt.setVisible(calendarLayout, isCalendarOpen)
            collapsingToolbar.minimumHeight = calendarMinHeight.roundToInt()
            mCalendarNav.setRight2drawable(calendarDrawable)
        }
        if ((dirtyFlags and 0xc400L) != 0L) {
            mCalendarNav.setLeft1drawable(navLeftIcon)
        }
        if ((dirtyFlags and 0xe000L) != 0L) {
            ViewBindingAdaptersKt.setVisible(mCalendarNav, isCalendarNavVisible)
            ViewBindingAdaptersKt.setVisible(mEntryNav, isEntryNavVisible)
        }
        if ((dirtyFlags and 0xc010L) != 0L) {
            AtmosBindingAdapters2.setRight1Drawable(mEntryNav, shareDrawable)
        }
        if ((dirtyFlags and 0xc020L) != 0L) {
            AtmosBindingAdapters2.setRight1Visible(mEntryNav, isShareVisible)
        }
        if ((dirtyFlags and 0xc200L) != 0L) {
            mEntryNav.setRight2drawable(trashDrawable)
        }
        if ((dirtyFlags and 0xc008L) != 0L) {
            AtmosBindingAdapters2.setRight3Visible(mEntryNav, isEditVisible)
        }
        if ((dirtyFlags and 0xc001L) != 0L) {
            mEntryNav.setRight3drawable(editDrawable)
        }
        if ((dirtyFlags and 0xc004L) != 0L) {
            ViewBindingAdaptersKt.bindItemsVisibility(emptyScrollView, activities)
            ViewBindingAdaptersKt.bindItems(activitiesList, activities)
        }
        if ((dirtyFlags and 0xd000L) != 0L) {
            SwipeRefreshLayoutBindingKt.setRefreshing(refreshLayout, isRefreshing)
        }
        if ((dirtyFlags and 0xc800L) != 0L) {
            Helpers.setText(summaryText, summaryLabel, null)
        }
        if ((dirtyFlags and 0xc100L) != 0L) {
            Helpers.setText(dateText, dateLabel, null)
        }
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
        requestRebind()
    }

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

    override fun handleRefresh(sourceId: Int) {
        viewModel?.loadActivities()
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
            val options = ActivityType.filterableTypes()
                .map {
                    // A type counts as unselected when the selected set is null.
                    val selected = viewModel.selectedTypes.value?.contains(it) ?: false
                    StatusMessage(selected,
                        it.blueDrawableRes, viewModel.context.getString(it.displayStringRes), it)
                }
            com.mapbox.common.a_2.e(options, viewModel.filterOptions)
        }
    }

    class ActivityAddListener : Function0<Unit> {
        @JvmField
        var viewModel: ActivitiesViewModel? = null

        /**
         * Like CalendarItemsLoader, throws if viewModel was never assigned.
         */
        override fun invoke() {
            viewModel!!.filterEvent.i(Event(Unit))
        }
    }
}
