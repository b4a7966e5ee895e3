/*
 * Binds the views of a free-dive detail screen to a FreeDiveDetailViewModel using Android data
 * binding. The constructor collects the views into an indexed array and passes them to the
 * FreeDiveDetailBinding parent, then clears their tags and schedules a full bind. Each observed
 * LiveData owns one bit of mDirtyFlags, and onFieldChange and the onChange methods set that bit.
 * executeBindings then takes and clears the flags, re-registers the LiveData whose bits are set,
 * and writes only the affected values into views. Clicks and pull-to-refresh come back through
 * numbered callbacks, which forward to the view model current at that moment.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.binding.TextBindingAdapter
import app.binding.bindOnRefresh
import app.binding.bindRefreshing
import app.binding.hideIfEmpty
import app.binding.setButtonBackground
import app.binding.setVisibleWhenTrue
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.generated.callback.OnRefreshListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.view.AtmosStatisticsItem
import com.github.mikephil.charting.charts.LineChart
import app.activitydetail.AbstractDetailViewModel

/**
 * Receives its views in an array filled by ViewDataBinding.mapBindings and passes each typed entry
 * to the parent in the parent's constructor order. An index here must therefore match the slot
 * that mapping gives that view; a view of another type at an index throws ClassCastException
 * during construction. It implements both listener interfaces so that the callback objects built
 * in init can report back to it.
 */
class FragmentActivityDetailFreeDiveBinding private constructor(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<out Any?>
) : FreeDiveDetailBinding(
    component, root,
    bindings[25] as Barrier?,
    bindings[17] as AtmosButton?,
    bindings[18] as AtmosButton?,
    bindings[5] as AtmosButton?,
    bindings[13] as ImageButton?,
    bindings[50] as AtmosButton?,
    bindings[12] as AtmosButton?,
    bindings[57] as LineChart?,
    bindings[0] as ConstraintLayout?,
    bindings[3] as ConstraintLayout?,
    bindings[11] as HorizontalScrollView?,
    bindings[51] as ItemBinding?,
    bindings[9] as ImageView?,
    bindings[6] as ImageView?,
    bindings[1] as AtmosNav?,
    bindings[24] as RecyclerView?,
    bindings[44] as RecyclerView?,
    bindings[54] as RecyclerView?,
    bindings[34] as AtmosStatisticsItem?,
    bindings[36] as AtmosStatisticsItem?,
    bindings[30] as AtmosStatisticsItem?,
    bindings[21] as AtmosStatisticsItem?,
    bindings[31] as AtmosStatisticsItem?,
    bindings[33] as AtmosStatisticsItem?,
    bindings[39] as AtmosStatisticsItem?,
    bindings[15] as AtmosStatisticsItem?,
    bindings[29] as AtmosStatisticsItem?,
    bindings[28] as AtmosStatisticsItem?,
    bindings[14] as AtmosStatisticsItem?,
    bindings[32] as AtmosStatisticsItem?,
    bindings[27] as AtmosStatisticsItem?,
    bindings[22] as AtmosStatisticsItem?,
    bindings[16] as AtmosStatisticsItem?,
    bindings[41] as AtmosStatisticsItem?,
    bindings[26] as AtmosStatisticsItem?,
    bindings[40] as AtmosStatisticsItem?,
    bindings[37] as AtmosStatisticsItem?,
    bindings[38] as AtmosStatisticsItem?,
    bindings[35] as AtmosStatisticsItem?,
    bindings[42] as AtmosStatisticsItem?,
    bindings[2] as SwipeRefreshLayout?,
    bindings[4] as TextView?,
    bindings[47] as TextView?,
    bindings[48] as TextView?,
    bindings[19] as TextView?,
    bindings[46] as TextView?,
    bindings[45] as TextView?,
    bindings[43] as TextView?,
    bindings[7] as TextView?,
    bindings[8] as TextView?,
    bindings[49] as TextView?,
    bindings[23] as View?,
    bindings[20] as View?,
    bindings[59] as ViewPager?,
    bindings[10] as ViewPager?
), OnClickListener.Listener, OnRefreshListener.Listener {

    // One bit per observed LiveData; bit 56 marks a new view model, bit 57 a full rebind,
    // the highest bits are derived while binding.
    var mDirtyFlags = -1L
    // Second flag word, which also starts at -1. executeBindings and invalidateAll reset it to
    // zero, and hasPendingBindings reports work while either word is nonzero. Outside the
    // initialisers, both words are read and written only inside synchronized(this).
    var mDirtyFlags1 = -1L

    // Each listener object is tagged with the source id that _internalCallbackOnClick switches on.
    // They are built once in init and attached to views only on a full rebind, so the same
    // instances stay in place when the view model is replaced.
    val mCallback9: OnClickListener
    val mCallback10: OnClickListener
    val mCallback3: OnClickListener
    // Carries id 4, the one number the click switch has no case for. It is handed to swipeRefresh
    // through bindOnRefresh and ends in _internalCallbackOnRefresh, which ignores the id.
    val mTouchCallback: OnRefreshListener
    val mCallback1: OnClickListener
    val mCallback2: OnClickListener
    val mCallback7: OnClickListener
    val mCallback8: OnClickListener
    val mCallback5: OnClickListener
    val mCallback6: OnClickListener

    // Public entry point. mapBindings walks the root and fills an 81-slot array: sIncludes tells
    // it where the included layout sits, and sViewsWithIds places views found by resource id. The
    // private constructor then unpacks that array.
    constructor(view: View, component: DataBindingComponent?) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 81, sIncludes, sViewsWithIds)
    )

    init {
        bindings[65] as Barrier?
        bindings[74] as Barrier?
        bindings[80] as Barrier?
        bindings[78] as Barrier?
        bindings[68] as Barrier?
        bindings[71] as Barrier?
        bindings[53] as Barrier?
        bindings[60] as ImageView?
        bindings[79] as ImageView?
        bindings[62] as LinearLayoutCompat?
        bindings[52] as NestedScrollView?
        bindings[61] as TextView?
        bindings[55] as TextView?
        bindings[72] as TextView?
        bindings[63] as TextView?
        bindings[75] as TextView?
        bindings[66] as TextView?
        bindings[69] as TextView?
        bindings[64] as TextView?
        bindings[56] as View?
        bindings[58] as View?
        bindings[73] as View?
        bindings[76] as View?
        bindings[77] as View?
        bindings[67] as View?
        bindings[70] as View?
        barrier.tag = null
        // Clears the tags that mapBindings used to match views to array slots, so those layout
        // tags do not stay on the views after mapping.
        primaryButton.tag = null
        secondaryButton.tag = null
        tertiaryButton.tag = null
        imageButton.tag = null
        actionButton.tag = null
        detailButton.tag = null
        contentLayout.tag = null
        summaryLayout.tag = null
        scrollView.tag = null
        // Links the included layout's binding to this one as its container, so rebind requests
        // from the include go through this binding.
        setContainedBinding(includedLayout)
        leftIcon.tag = null
        rightIcon.tag = null
        navBar.tag = null
        firstList.tag = null
        secondList.tag = null
        statisticsItem1.tag = null
        statisticsItem2.tag = null
        statisticsItem3.tag = null
        statisticsItem4.tag = null
        statisticsItem5.tag = null
        statisticsItem6.tag = null
        statisticsItem7.tag = null
        statisticsItem8.tag = null
        statisticsItem9.tag = null
        statisticsItem10.tag = null
        statisticsItem11.tag = null
        statisticsItem12.tag = null
        statisticsItem13.tag = null
        statisticsItem14.tag = null
        statisticsItem15.tag = null
        statisticsItem16.tag = null
        statisticsItem17.tag = null
        statisticsItem18.tag = null
        statisticsItem19.tag = null
        statisticsItem20.tag = null
        statisticsItem21.tag = null
        statisticsItem22.tag = null
        swipeRefresh.tag = null
        textView1.tag = null
        textView2.tag = null
        textView3.tag = null
        textView4.tag = null
        textView5.tag = null
        textView6.tag = null
        textView7.tag = null
        textView8.tag = null
        textView9.tag = null
        textView10.tag = null
        separatorView1.tag = null
        separatorView2.tag = null
        pager2.tag = null
        // Stores this binding on the root under R.id.dataBinding, where data binding's lookup
        // helpers look for an existing binding for a view.
        root.setTag(R.id.dataBinding, this)
        // Assigns each listener its source id: 1 to 3 and 5 to 10 match the cases in
        // _internalCallbackOnClick, and 4 goes to the refresh listener.
        mCallback9 = OnClickListener(this, 9)
        mCallback10 = OnClickListener(this, 10)
        mCallback3 = OnClickListener(this, 3)
        mTouchCallback = OnRefreshListener(this, 4)
        mCallback1 = OnClickListener(this, 1)
        mCallback2 = OnClickListener(this, 2)
        mCallback7 = OnClickListener(this, 7)
        mCallback8 = OnClickListener(this, 8)
        mCallback5 = OnClickListener(this, 5)
        mCallback6 = OnClickListener(this, 6)
        // Sets only the full-rebind bit and schedules a pass. The first executeBindings therefore
        // re-reads every value, fills every view and attaches all listeners.
        invalidateAll()
    }

    companion object {
        /**
         * Holds the include declarations for all 81 slots; only slot 3 is filled, in the block
         * below.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(81)
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Declares that the view in slot 3 contains one include of include_dive_gps, whose binding
         * goes into slot 51 of the array. The three arrays are parallel, so a layout name, its
         * slot index and its layout id must stay at the same position.
         */
        init {
            val layouts = arrayOf("include_dive_gps")
            val indexes = intArrayOf(51)
            val layoutIds = intArrayOf(R.layout.include_dive_gps)
            sIncludes.layouts[3] = layouts
            sIncludes.indexes[3] = indexes
            sIncludes.layoutIds[3] = layoutIds
            // Views with no expressions are found by resource id, and each id maps to a fixed slot
            // from 52 to 80. The constructor and init read slots above 51 by these positions, so a
            // changed number here moves a view into another slot.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.nsv, 52)
            sViewsWithIds.put(R.id.br_point_bottom, 53)
            sViewsWithIds.put(R.id.rv_photo_indicator, 54)
            sViewsWithIds.put(R.id.tv_chart_title, 55)
            sViewsWithIds.put(R.id.view_chart_background, 56)
            sViewsWithIds.put(R.id.chart, 57)
            sViewsWithIds.put(R.id.view_chart_indicator_background, 58)
            sViewsWithIds.put(R.id.vp_chart_indicator, 59)
            sViewsWithIds.put(R.id.iv_chart_indicator, 60)
            sViewsWithIds.put(R.id.tv_chart_reminder, 61)
            sViewsWithIds.put(R.id.ll_describe_container, 62)
            sViewsWithIds.put(R.id.tv_depth_alarm_describe, 63)
            sViewsWithIds.put(R.id.tv_time_alarm_describe, 64)
            sViewsWithIds.put(R.id.br_chart_bottom, 65)
            sViewsWithIds.put(R.id.tv_info_title, 66)
            sViewsWithIds.put(R.id.view_info_background, 67)
            sViewsWithIds.put(R.id.br_info_bottom, 68)
            sViewsWithIds.put(R.id.tv_performance_title, 69)
            sViewsWithIds.put(R.id.view_performance_background, 70)
            sViewsWithIds.put(R.id.br_performance_bottom, 71)
            sViewsWithIds.put(R.id.tv_conditions_title, 72)
            sViewsWithIds.put(R.id.view_conditions_background, 73)
            sViewsWithIds.put(R.id.br_conditions_bottom, 74)
            sViewsWithIds.put(R.id.tv_gears_title, 75)
            sViewsWithIds.put(R.id.view_gears_background, 76)
            sViewsWithIds.put(R.id.view_gears_blank, 77)
            sViewsWithIds.put(R.id.br_gears_bottom, 78)
            sViewsWithIds.put(R.id.iv_device_icon, 79)
            sViewsWithIds.put(R.id.br_device_bottom, 80)
        }
    }

    // Marks the dirty bit of the observed object that changed.
    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changed = false
        // Local field n always sets bit n in mDirtyFlags, and executeBindings tests those same
        // bits. For example, field 17 sets 0x20000 and field 53 sets 0x20000000000000. Any id
        // outside 0 to 55 returns false and marks nothing.
        return when (localFieldId) {
            // Field 0 is handled inline but follows the same rule as the onChange methods. Only a
            // field id of 0, the id a LiveData change is reported with, sets the bit, and the
            // result tells the caller whether a rebind is needed.
            0 -> {
                // The cast only checks the type: an object of another type throws
                // ClassCastException before any bit is set.
                value as LiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                changed
            }
            1 -> {
                value as LiveData<*>?
                onChangeItem27LeftText(fieldId)
            }
            2 -> {
                value as MutableLiveData<*>?
                onChangeItem33LeftText(fieldId)
            }
            3 -> {
                value as LiveData<*>?
                onChangeTexts45Visible(fieldId)
            }
            4 -> {
                value as MutableLiveData<*>?
                onChangeIncludeVisible(fieldId)
            }
            5 -> {
                value as LiveData<*>?
                onChangeItem33RightText(fieldId)
            }
            6 -> {
                value as MutableLiveData<*>?
                onChangeEyeOpen(fieldId)
            }
            7 -> {
                value as LiveData<*>?
                onChangeRecyclerView44Visible(fieldId)
            }
            8 -> {
                value as LiveData<*>?
                onChangeFirstDerived(fieldId)
            }
            9 -> {
                value as LiveData<*>?
                onChangeText48Text(fieldId)
            }
            10 -> {
                value as LiveData<*>?
                onChangeSecondDerived(fieldId)
            }
            11 -> {
                value as MutableLiveData<*>?
                onChangeNavRight2Loading(fieldId)
            }
            12 -> {
                value as LiveData<*>?
                onChangeText47Text(fieldId)
            }
            13 -> {
                value as LiveData<*>?
                onChangeFourthDerived(fieldId)
            }
            14 -> {
                value as LiveData<*>?
                onChangeItems14To16Visible(fieldId)
            }
            15 -> {
                value as LiveData<*>?
                onChangeButton50Text(fieldId)
            }
            16 -> {
                // The included layout's binding is observed here instead of a LiveData. Bit 16 is
                // the only bit from 0 to 57 that the outer test in executeBindings leaves out, so
                // a change here alone reads no LiveData. The include is still run at the end of
                // every pass.
                value as ItemBinding?
                onChangeIncludeDiveGps(fieldId)
            }
            17 -> {
                value as LiveData<*>?
                onChangeItem31RightText(fieldId)
            }
            18 -> {
                value as LiveData<*>?
                onChangeItem38RightText(fieldId)
            }
            19 -> {
                value as MutableLiveData<*>?
                onChangeItem34LeftText(fieldId)
            }
            20 -> {
                value as LiveData<*>?
                onChangeViewsHidden(fieldId)
            }
            21 -> {
                value as LiveData<*>?
                onChangeImageView6Res(fieldId)
            }
            22 -> {
                value as LiveData<*>?
                onChangeText7Hidden(fieldId)
            }
            23 -> {
                value as LiveData<*>?
                onChangeText7Text(fieldId)
            }
            24 -> {
                value as LiveData<*>?
                onChangeScrollView11Visible(fieldId)
            }
            25 -> {
                value as MutableLiveData<*>?
                onChangeButton12Visible(fieldId)
            }
            26 -> {
                value as LiveData<*>?
                onChangeText8Text(fieldId)
            }
            27 -> {
                value as LiveData<*>?
                onChangeItem28RightText(fieldId)
            }
            28 -> {
                value as LiveData<*>?
                onChangeText49Text(fieldId)
            }
            29 -> {
                value as LiveData<*>?
                onChangeItem22RightText(fieldId)
            }
            30 -> {
                value as LiveData<*>?
                onChangeItem21RightText(fieldId)
            }
            31 -> {
                value as LiveData<*>?
                onChangeItem26RightText(fieldId)
            }
            32 -> {
                value as MutableLiveData<*>?
                onChangeItem29LeftText(fieldId)
            }
            33 -> {
                value as LiveData<*>?
                onChangeItem30RightText(fieldId)
            }
            34 -> {
                value as LiveData<*>?
                onChangeItem41RightText(fieldId)
            }
            35 -> {
                value as LiveData<*>?
                onChangeThirdSource(fieldId)
            }
            36 -> {
                value as LiveData<*>?
                onChangeItem42RightText(fieldId)
            }
            37 -> {
                value as LiveData<*>?
                onChangeItem37RightText(fieldId)
            }
            38 -> {
                value as LiveData<*>?
                onChangeItem39RightText(fieldId)
            }
            39 -> {
                value as LiveData<*>?
                onChangeListVisibility(fieldId)
            }
            40 -> {
                value as LiveData<*>?
                onChangeFifthSource(fieldId)
            }
            41 -> {
                value as LiveData<*>?
                onChangeText4Text(fieldId)
            }
            42 -> {
                value as LiveData<*>?
                onChangeItem35ShowMore(fieldId)
            }
            43 -> {
                value as LiveData<*>?
                onChangeItem40RightText(fieldId)
            }
            44 -> {
                value as LiveData<*>?
                onChangeItem32RightText(fieldId)
            }
            45 -> {
                value as MutableLiveData<*>?
                onChangeItem32LeftText(fieldId)
            }
            46 -> {
                value as LiveData<*>?
                onChangeText46Text(fieldId)
            }
            47 -> {
                value as LiveData<*>?
                onChangeButton12Text(fieldId)
            }
            48 -> {
                value as LiveData<*>?
                onChangeItem36RightText(fieldId)
            }
            49 -> {
                value as LiveData<*>?
                onChangeButton12Background(fieldId)
            }
            50 -> {
                value as LiveData<*>?
                onChangeNavEditVisible(fieldId)
            }
            51 -> {
                value as LiveData<*>?
                onChangeItem29RightText(fieldId)
            }
            52 -> {
                value as LiveData<*>?
                onChangeItem27RightText(fieldId)
            }
            53 -> {
                value as MutableLiveData<*>?
                onChangeRefreshing(fieldId)
            }
            54 -> {
                value as LiveData<*>?
                onChangeColorRes(fieldId)
            }
            55 -> {
                value as MutableLiveData<*>?
                onChangeItem30LeftText(fieldId)
            }
            else -> false
        }
    }

    // Runs when a click listener fires, with that listener's source id. The view model is read at
    // click time, so a click before setViewModel, or after it was set to null, does nothing. Id 4
    // never arrives here, because it belongs to the refresh listener.
    public override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Source 1 is mCallback1, attached to the navigation bar's left button through
            // setNavOnLeft1ClickListener.
            1 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    model.onNavLeft1Click()
                }
            }
            2 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // onNavRight1Click: the free-dive view model has no handler for this button
                }
            }
            3 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // onNavRight2Click: the free-dive view model has no handler for this button
                }
            }
            // Source 5 is mCallback5, attached to tertiaryButton. That button's visibility follows
            // viewsShown, so this action can only be reached while those views are shown.
            5 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    model.emitLocalSearch()
                }
            }
            6 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // onViewPager10Click: the free-dive view model has no handler for this button
                }
            }
            7 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // onButton12Click: the free-dive view model has no handler for this button
                }
            }
            8 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // Passes the negation of the current value; a null value counts as false, so
                    // the first tap passes true. The button's icon is driven by eyeOpen, not by
                    // this toggle directly.
                    // eyeToggle: the free-dive view model holds no such toggle, so the button does nothing
                }
            }
            9 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // onButton17Click: the free-dive view model has no handler for this button
                }
            }
            10 -> {
                val model: AbstractDetailViewModel? = viewModel
                if (model != null) {
                    // onButton18Click: the free-dive view model has no handler for this button
                }
            }
            else -> {
            }
        }
    }

    // Runs one binding pass. It takes the dirty flags, reads each LiveData whose own bit (or bit
    // 56 or 57) is set, and then writes values only into views whose masks match. A change that
    // arrives during the pass sets bits in the already cleared words, so the next pass picks it up
    // instead of losing it.
    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copies and clears both words in one locked step, so a change reported by another thread
        // is either in this snapshot or left for the next pass, never dropped between the read and
        // the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            mDirtyFlags1 = 0L
        }
        // Read once, so every branch of this pass works with the same view model even if
        // setViewModel runs meanwhile.
        val model = viewModel
        // Locals start as null or false. Writes below are guarded by masks that also cover the
        // matching reads, so a default is never written over a view whose value was not re-read.
        var eyeOpen = false
        var viewsShown = false
        var navEditVisible = false
        var navRight1Drawable: Drawable? = null
        var item34RightText: String? = null
        var item34LeftText: String? = null
        var item27LeftText: String? = null
        var item27RightText: String? = null
        var item33LeftText: String? = null
        var item33RightText: String? = null
        var item41LeftText: String? = null
        var item41RightText: String? = null
        var item42LeftText: String? = null
        var item42RightText: String? = null
        var item36LeftText: String? = null
        var item36RightText: String? = null
        var item37LeftText: String? = null
        var item37RightText: String? = null
        var item31LeftText: String? = null
        var item31RightText: String? = null
        var item30LeftText: String? = null
        var item30RightText: String? = null
        var item29LeftText: String? = null
        var item29RightText: String? = null
        var item32LeftText: String? = null
        var item32RightText: String? = null
        var item28RightText: String? = null
        var item22RightText: String? = null
        var item21RightText: String? = null
        var item26RightText: String? = null
        var item38RightText: String? = null
        var item39RightText: String? = null
        var item40RightText: String? = null
        var firstDerived: String? = null
        var secondDerived: String? = null
        var thirdSource: String? = null
        var fourthDerived: String? = null
        var fifthSource: String? = null
        var text4Text: String? = null
        var text7Text: String? = null
        var text8Text: String? = null
        var text46Text: String? = null
        var text47Text: String? = null
        var text48Text: String? = null
        var text49Text: String? = null
        var button12Text: String? = null
        var button50Text: String? = null
        var texts45Visible: Boolean? = null
        var includeVisible: Boolean? = null
        var recyclerView44Visible: Boolean? = null
        var navRight2Loading: Boolean? = null
        var items14To16Visible: Boolean? = null
        var scrollView11Visible: Boolean? = null
        var button12Visible: Boolean? = null
        var refreshing: Boolean? = null
        var imageView6Res: Int? = null
        var item35ShowMore: Int? = null
        var button12Background: Int? = null
        var colorRes: Int? = null
        var colorResData: LiveData<Int>? = null
        var listVisibility: List<*>? = null
        // Bits 58 to 63 are never set by a change callback, only inside this block, where they
        // record derived choices that the writes further down test.
        if ((dirtyFlags and 0x3fffffffffeffffL) != 0L) {
            if ((dirtyFlags and 0x300000000000001L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(0, data1)
                item34RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000000000002L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(1, data1)
                item27LeftText = data1?.value
            }
            if ((dirtyFlags and 0x300000000000004L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(2, data1)
                item33LeftText = data1?.value
            }
            if ((dirtyFlags and 0x300000000000008L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(3, data1)
                texts45Visible = data1?.value
            }
            if ((dirtyFlags and 0x300000000000010L) != 0L) {
                // Field 4 is registered on the current view model's bottomChartData whenever bit
                // 4, 56 or 57 is set. After a model switch, the old LiveData stops reporting here.
                // With no model, the registration is dropped and includeVisible stays null, which
                // decides the included layout's visibility below.
                val data1 = model?.bottomChartData
                updateLiveDataRegistration(4, data1)
                includeVisible = data1?.value
            }
            // Runs only for a new view model or a full rebind, and only when a model is present.
            // With no model, these titles stay null, and the write under the same mask further
            // down clears the five statistic titles.
            if ((dirtyFlags and 0x300000000000000L) != 0L && model != null) {
                // Fixed statistic titles: the view model holds the values only.
                item41LeftText = root.context.getString(R.string.lbl_common_water_temp)
                item42LeftText = null // item42LeftText: not held by the free-dive view model
                item36LeftText = root.context.getString(R.string.lbl_common_max_depth)
                item37LeftText = root.context.getString(R.string.summary_heart_rate_max)
                item31LeftText = root.context.getString(R.string.lbl_common_dive_duration)
            }
            if ((dirtyFlags and 0x300000000000020L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(5, data1)
                item33RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000000000040L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(6, data1)
                // safeUnbox turns a null Boolean into false, so a missing value shows the
                // closed-eye icon on imageButton below.
                eyeOpen = ViewDataBinding.safeUnbox(data1?.value)
            }
            if ((dirtyFlags and 0x300000000000080L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(7, data1)
                recyclerView44Visible = data1?.value
            }
            if ((dirtyFlags and 0x300000000000100L) != 0L) {
                // heartSeries feeds statisticsItem11's value through firstDerived. Its visibility
                // is shared with statisticsItem8 and statisticsItem15 through items14To16Visible.
                val data1 = model?.heartSeries as LiveData<String>?
                updateLiveDataRegistration(8, data1)
                firstDerived = data1?.value
            }
            if ((dirtyFlags and 0x300000000000200L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(9, data1)
                text48Text = data1?.value
            }
            if ((dirtyFlags and 0x300000000000400L) != 0L) {
                // bottomSeries becomes statisticsItem8's value, while depthSeries on field 35
                // supplies the same item's title.
                val data1 = model?.bottomSeries as LiveData<String>?
                updateLiveDataRegistration(10, data1)
                secondDerived = data1?.value
            }
            if ((dirtyFlags and 0x300000000000800L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(11, data1)
                navRight2Loading = data1?.value
            }
            if ((dirtyFlags and 0x300000000001000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(12, data1)
                text47Text = data1?.value
            }
            if ((dirtyFlags and 0x300000000002000L) != 0L) {
                // The model's rootView LiveData becomes statisticsItem15's value, and tempSeries
                // on field 40 supplies that item's title.
                val data1 = model?.rootView as LiveData<String>?
                updateLiveDataRegistration(13, data1)
                fourthDerived = data1?.value
            }
            if ((dirtyFlags and 0x300000000004000L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(14, data1)
                items14To16Visible = data1?.value
            }
            if ((dirtyFlags and 0x300000000008000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(15, data1)
                button50Text = data1?.value
            }
            if ((dirtyFlags and 0x300000000020000L) != 0L) {
                // durationText fills statisticsItem5's value, next to the lbl_common_dive_duration
                // title set above.
                val data1 = model?.durationText
                updateLiveDataRegistration(17, data1)
                item31RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000000040000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(18, data1)
                item38RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000000080000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(19, data1)
                item34LeftText = data1?.value
            }
            // Masks bits 20 and 22 together with 56 and 57. A change to either the views-hidden
            // flag or the text7-hidden flag therefore re-runs this block and re-derives
            // viewsShown.
            val viewsFlags = dirtyFlags and 0x300000000500000L
            if (viewsFlags != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(20, data1)
                // viewsShown is the negation of the unboxed flag, so a null flag counts as not
                // hidden. For example, a null value gives viewsShown true.
                viewsShown = !ViewDataBinding.safeUnbox(data1?.value)
                if (viewsFlags != 0L) {
                    // Records the choice as bit 63 (shown) or bit 62 (hidden). Only bit 63 lets
                    // the text7-hidden flag on field 22 be read further down.
                    if (viewsShown) {
                        dirtyFlags = dirtyFlags or Long.MIN_VALUE
                    } else {
                        dirtyFlags = dirtyFlags or 0x4000000000000000L
                    }
                }
            }
            if ((dirtyFlags and 0x300000000200000L) != 0L) {
                val data1 = (null as LiveData<Int>?)
                updateLiveDataRegistration(21, data1)
                imageView6Res = data1?.value
            }
            if ((dirtyFlags and 0x300000000800000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(23, data1)
                text7Text = data1?.value
            }
            if ((dirtyFlags and 0x300000001000000L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(24, data1)
                scrollView11Visible = data1?.value
            }
            if ((dirtyFlags and 0x300000002000000L) != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(25, data1)
                button12Visible = data1?.value
            }
            if ((dirtyFlags and 0x300000004000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(26, data1)
                text8Text = data1?.value
            }
            if ((dirtyFlags and 0x300000008000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(27, data1)
                item28RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000010000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(28, data1)
                text49Text = data1?.value
            }
            if ((dirtyFlags and 0x300000020000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(29, data1)
                item22RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000040000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(30, data1)
                item21RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000080000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(31, data1)
                item26RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000100000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(32, data1)
                item29LeftText = data1?.value
            }
            if ((dirtyFlags and 0x300000200000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(33, data1)
                item30RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000400000000L) != 0L) {
                // waterTemperatureText fills statisticsItem16's value; its title is the
                // lbl_common_water_temp string set above.
                val data1 = model?.waterTemperatureText
                updateLiveDataRegistration(34, data1)
                item41RightText = data1?.value
            }
            if ((dirtyFlags and 0x300000800000000L) != 0L) {
                val data1 = model?.depthSeries as LiveData<String>?
                updateLiveDataRegistration(35, data1)
                thirdSource = data1?.value
            }
            if ((dirtyFlags and 0x300001000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(36, data1)
                item42RightText = data1?.value
            }
            if ((dirtyFlags and 0x300002000000000L) != 0L) {
                // maxHeartRateText fills statisticsItem19's value, next to the
                // summary_heart_rate_max title.
                val data1 = model?.maxHeartRateText
                updateLiveDataRegistration(37, data1)
                item37RightText = data1?.value
            }
            if ((dirtyFlags and 0x300004000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(38, data1)
                item39RightText = data1?.value
            }
            if ((dirtyFlags and 0x300008000000000L) != 0L) {
                val data1 = (null as LiveData<List<*>>?)
                updateLiveDataRegistration(39, data1)
                listVisibility = data1?.value
            }
            if ((dirtyFlags and 0x300010000000000L) != 0L) {
                val data1 = model?.tempSeries as LiveData<String>?
                updateLiveDataRegistration(40, data1)
                fifthSource = data1?.value
            }
            if ((dirtyFlags and 0x300020000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(41, data1)
                text4Text = data1?.value
            }
            if ((dirtyFlags and 0x300040000000000L) != 0L) {
                val data1 = (null as LiveData<Int>?)
                updateLiveDataRegistration(42, data1)
                item35ShowMore = data1?.value
            }
            if ((dirtyFlags and 0x300080000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(43, data1)
                item40RightText = data1?.value
            }
            if ((dirtyFlags and 0x300100000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(44, data1)
                item32RightText = data1?.value
            }
            if ((dirtyFlags and 0x300200000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(45, data1)
                item32LeftText = data1?.value
            }
            if ((dirtyFlags and 0x300400000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(46, data1)
                text46Text = data1?.value
            }
            if ((dirtyFlags and 0x300800000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(47, data1)
                button12Text = data1?.value
            }
            if ((dirtyFlags and 0x301000000000000L) != 0L) {
                // maxDepthText fills statisticsItem2's value, next to the lbl_common_max_depth
                // title.
                val data1 = model?.maxDepthText
                updateLiveDataRegistration(48, data1)
                item36RightText = data1?.value
            }
            if ((dirtyFlags and 0x302000000000000L) != 0L) {
                val data1 = (null as LiveData<Int>?)
                updateLiveDataRegistration(49, data1)
                button12Background = data1?.value
            }
            // Covers bit 50 (edit visibility) and bit 54 (colour resource), so a change to either
            // re-derives navEditVisible, the right-hand drawable and its text colour.
            val editFlags = dirtyFlags and 0x344000000000000L
            if (editFlags != 0L) {
                val data1 = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(50, data1)
                // A null value unboxes to false, which hides the edit drawable and clears the
                // colour below.
                navEditVisible = ViewDataBinding.safeUnbox(data1?.value)
                if (editFlags != 0L) {
                    // Bit 59 marks the edit button as visible and bit 58 as hidden. Only bit 59
                    // makes the colour resource be re-read after this block.
                    if (navEditVisible) {
                        dirtyFlags = dirtyFlags or 0x800000000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400000000000000L
                    }
                }
                // Adds bit 61 when the edit button is visible and bit 60 when it is not, but only
                // when bit 50, 56 or 57 caused the pass.
                if ((dirtyFlags and 0x304000000000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (navEditVisible) 2305843009213693952L else 1152921504606846976L)
                }
                if ((dirtyFlags and 0x304000000000000L) != 0L && navEditVisible) {
                    // The pen drawable is loaded only when the edit button is visible. Otherwise
                    // navRight1Drawable stays null, and that null is what setNavRight1Drawable
                    // receives further down.
                    navRight1Drawable = AppCompatResources.getDrawable(navBar.context, R.drawable.ic_pen_white)
                }
            }
            if ((dirtyFlags and 0x308000000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(51, data1)
                item29RightText = data1?.value
            }
            if ((dirtyFlags and 0x310000000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(52, data1)
                item27RightText = data1?.value
            }
            if ((dirtyFlags and 0x320000000000000L) != 0L) {
                // loadingFlag drives the swipe-refresh spinner through bindRefreshing. The refresh
                // callback itself never changes the spinner.
                val data1 = model?.loadingFlag
                updateLiveDataRegistration(53, data1)
                refreshing = data1?.value
            }
            if ((dirtyFlags and 0x340000000000000L) != 0L) {
                colorResData = null
                updateLiveDataRegistration(54, colorResData)
                colorRes = colorResData?.value
            }
            if ((dirtyFlags and 0x380000000000000L) != 0L) {
                val data1 = (null as LiveData<String>?)
                updateLiveDataRegistration(55, data1)
                item30LeftText = data1?.value
            }
        }
        var text7Shown = false
        // Runs only when bit 63 was set above, that is, when viewsShown is true. While the views
        // are hidden, field 22 is not re-registered or read.
        if ((dirtyFlags and Long.MIN_VALUE) != 0L) {
            val data1 = (null as LiveData<Boolean>?)
            updateLiveDataRegistration(22, data1)
            // A null text7-hidden value unboxes to false, so text7Shown becomes true.
            text7Shown = !ViewDataBinding.safeUnbox(data1?.value)
        }
        // Bit 59 means the edit button is visible. The colour resource is then registered and read
        // again here, so colorRes reflects its current value before it is copied into the nav
        // colour.
        if ((dirtyFlags and 0x800000000000000L) != 0L) {
            if (model != null) {
                colorResData = null
            }
            updateLiveDataRegistration(54, colorResData)
            if (colorResData != null) {
                colorRes = colorResData.value
            }
        }
        val navColorFlags = dirtyFlags and 0x344000000000000L
        // The colour reaches the navigation bar only while the edit button is visible. For
        // example, with navEditVisible false, navRight1Color is null and right1TextColor is
        // cleared below.
        val navRight1Color: Int? = if (navColorFlags != 0L && navEditVisible) colorRes else null
        val viewsShownFlags = dirtyFlags and 0x300000000500000L
        // Combines both flags. If views-hidden is false and text7-hidden is null, then viewsShown
        // and text7Shown are both true and textView8 is shown. If views-hidden is true,
        // text7Visible is false whatever the other flag holds.
        val text7Visible = if (viewsShownFlags != 0L && viewsShown) text7Shown else false
        if ((dirtyFlags and 0x300008000000000L) != 0L) {
            // The same listVisibility value is applied to seven views at once, so a change on
            // field 39 updates all of them together.
            hideIfEmpty(barrier, listVisibility)
            hideIfEmpty(firstList, listVisibility)
            hideIfEmpty(statisticsItem4, listVisibility)
            hideIfEmpty(statisticsItem14, listVisibility)
            hideIfEmpty(textView4, listVisibility)
            hideIfEmpty(separatorView1, listVisibility)
            hideIfEmpty(separatorView2, listVisibility)
        }
        if ((dirtyFlags and 0x200000000000000L) != 0L) {
            // Guarded by bit 57 alone, so listeners are attached only on a full rebind, not on
            // setViewModel. Because the callbacks read viewModel when clicked, replacing the model
            // needs no re-attachment.
            primaryButton.setOnClickListener(mCallback9)
            secondaryButton.setOnClickListener(mCallback10)
            tertiaryButton.setOnClickListener(mCallback5)
            imageButton.setOnClickListener(mCallback8)
            detailButton.setOnClickListener(mCallback7)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navBar, mCallback1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(navBar, mCallback2)
            AtmosBindingAdapters.setNavOnRight2ClickListener(navBar, mCallback3)
            bindOnRefresh(swipeRefresh, mTouchCallback)
            pager2.setOnClickListener(mCallback6)
        }
        if ((dirtyFlags and 0x300000000100000L) != 0L) {
            // Uses the viewsShown computed above. The mask tests bit 20 only, not bit 22, because
            // these four views do not depend on the text7 flag.
            setVisibleWhenTrue(tertiaryButton, viewsShown)
            setVisibleWhenTrue(leftIcon, viewsShown)
            setVisibleWhenTrue(rightIcon, viewsShown)
            setVisibleWhenTrue(textView9, viewsShown)
        }
        if ((dirtyFlags and 0x300000000000040L) != 0L) {
            val view: ImageView? = imageButton
            // True selects ic_eye_open and false ic_eye_close. A null source had already become
            // false, so it shows the closed eye.
            if (eyeOpen) {
                view?.setImageResource(R.drawable.ic_eye_open)
            } else {
                view?.setImageResource(R.drawable.ic_eye_close)
            }
        }
        if ((dirtyFlags and 0x340000000000000L) != 0L) {
            // colorRes holds a colour resource id that is resolved into a ColorStateList. A null
            // id sets the text colour to null.
            actionButton.textColor = colorRes?.let { ContextCompat.getColorStateList(actionButton.context, it) }
        }
        if ((dirtyFlags and 0x300000000008000L) != 0L) {
            actionButton.text = button50Text
        }
        if ((dirtyFlags and 0x300800000000000L) != 0L) {
            detailButton.text = button12Text
        }
        if ((dirtyFlags and 0x302000000000000L) != 0L) {
            setButtonBackground(detailButton, button12Background)
        }
        if ((dirtyFlags and 0x300000002000000L) != 0L) {
            setVisibleWhenTrue(detailButton, button12Visible)
        }
        if ((dirtyFlags and 0x300000001000000L) != 0L) {
            setVisibleWhenTrue(scrollView, scrollView11Visible)
            setVisibleWhenTrue(pager2, scrollView11Visible)
        }
        if ((dirtyFlags and 0x300000000000010L) != 0L) {
            // Shows or hides the included layout's root view from the bottomChartData value read
            // on field 4.
            setVisibleWhenTrue(includedLayout.root, includeVisible)
        }
        if ((dirtyFlags and 0x300000000000000L) != 0L) {
            // Passes the current view model, or null, to the included layout on each new model or
            // full rebind. The include then binds its own values from it.
            includedLayout.setViewModel(model)
            statisticsItem2.titleText = item36LeftText
            statisticsItem5.titleText = item31LeftText
            statisticsItem16.titleText = item41LeftText
            statisticsItem19.titleText = item37LeftText
            statisticsItem22.titleText = item42LeftText
        }
        if ((dirtyFlags and 0x300000000200000L) != 0L) {
            // A null resource id leaves rightIcon's current image unchanged, because
            // setImageResource is called only for a non-null value.
            imageView6Res?.let { rightIcon.setImageResource(it) }
        }
        if ((dirtyFlags and 0x304000000000000L) != 0L) {
            // Receives the pen drawable when edit is visible, and null otherwise.
            AtmosBindingAdapters.setNavRight1Drawable(navBar, navRight1Drawable)
        }
        if (navColorFlags != 0L) {
            navBar.right1TextColor = navRight1Color?.let { ContextCompat.getColorStateList(navBar.context, it) }
        }
        if ((dirtyFlags and 0x300000000000800L) != 0L) {
            AtmosBindingAdapters.setNavRight2Loading(navBar, navRight2Loading)
        }
        if ((dirtyFlags and 0x300000000000080L) != 0L) {
            setVisibleWhenTrue(secondList, recyclerView44Visible)
            setVisibleWhenTrue(textView7, recyclerView44Visible)
        }
        if ((dirtyFlags and 0x300000000080000L) != 0L) {
            statisticsItem1.titleText = item34LeftText
        }
        if ((dirtyFlags and 0x300000000000001L) != 0L) {
            statisticsItem1.valueText = item34RightText
        }
        if ((dirtyFlags and 0x301000000000000L) != 0L) {
            statisticsItem2.valueText = item36RightText
        }
        if ((dirtyFlags and 0x380000000000000L) != 0L) {
            statisticsItem3.titleText = item30LeftText
        }
        if ((dirtyFlags and 0x300000200000000L) != 0L) {
            statisticsItem3.valueText = item30RightText
        }
        if ((dirtyFlags and 0x300000040000000L) != 0L) {
            statisticsItem4.valueText = item21RightText
        }
        if ((dirtyFlags and 0x300000000020000L) != 0L) {
            statisticsItem5.valueText = item31RightText
        }
        if ((dirtyFlags and 0x300000000000004L) != 0L) {
            statisticsItem6.titleText = item33LeftText
        }
        if ((dirtyFlags and 0x300000000000020L) != 0L) {
            statisticsItem6.valueText = item33RightText
        }
        if ((dirtyFlags and 0x300004000000000L) != 0L) {
            statisticsItem7.valueText = item39RightText
        }
        if ((dirtyFlags and 0x300000800000000L) != 0L) {
            statisticsItem8.titleText = thirdSource
        }
        if ((dirtyFlags and 0x300000000000400L) != 0L) {
            statisticsItem8.valueText = secondDerived
        }
        if ((dirtyFlags and 0x300000000004000L) != 0L) {
            // The three items share one flag: statisticsItem8, statisticsItem11 and
            // statisticsItem15 appear and disappear together.
            setVisibleWhenTrue(statisticsItem8, items14To16Visible)
            setVisibleWhenTrue(statisticsItem11, items14To16Visible)
            setVisibleWhenTrue(statisticsItem15, items14To16Visible)
        }
        if ((dirtyFlags and 0x300000100000000L) != 0L) {
            statisticsItem9.titleText = item29LeftText
        }
        if ((dirtyFlags and 0x308000000000000L) != 0L) {
            statisticsItem9.valueText = item29RightText
        }
        if ((dirtyFlags and 0x300000008000000L) != 0L) {
            statisticsItem10.valueText = item28RightText
        }
        if ((dirtyFlags and 0x300000000000100L) != 0L) {
            statisticsItem11.valueText = firstDerived
        }
        if ((dirtyFlags and 0x300200000000000L) != 0L) {
            statisticsItem12.titleText = item32LeftText
        }
        if ((dirtyFlags and 0x300100000000000L) != 0L) {
            statisticsItem12.valueText = item32RightText
        }
        if ((dirtyFlags and 0x300000000000002L) != 0L) {
            statisticsItem13.titleText = item27LeftText
        }
        if ((dirtyFlags and 0x310000000000000L) != 0L) {
            statisticsItem13.valueText = item27RightText
        }
        if ((dirtyFlags and 0x300000020000000L) != 0L) {
            statisticsItem14.valueText = item22RightText
        }
        if ((dirtyFlags and 0x300010000000000L) != 0L) {
            statisticsItem15.titleText = fifthSource
        }
        if ((dirtyFlags and 0x300000000002000L) != 0L) {
            statisticsItem15.valueText = fourthDerived
        }
        if ((dirtyFlags and 0x300000400000000L) != 0L) {
            statisticsItem16.valueText = item41RightText
        }
        if ((dirtyFlags and 0x300000080000000L) != 0L) {
            statisticsItem17.valueText = item26RightText
        }
        if ((dirtyFlags and 0x300080000000000L) != 0L) {
            statisticsItem18.valueText = item40RightText
        }
        if ((dirtyFlags and 0x300002000000000L) != 0L) {
            statisticsItem19.valueText = item37RightText
        }
        if ((dirtyFlags and 0x300000000040000L) != 0L) {
            statisticsItem20.valueText = item38RightText
        }
        if ((dirtyFlags and 0x300040000000000L) != 0L) {
            // Stored as an Int and shown as its decimal text. For example, 3 becomes "3", and null
            // clears the value.
            statisticsItem21.valueText = item35ShowMore?.toString()
        }
        if ((dirtyFlags and 0x300001000000000L) != 0L) {
            statisticsItem22.valueText = item42RightText
        }
        if ((dirtyFlags and 0x320000000000000L) != 0L) {
            bindRefreshing(swipeRefresh, refreshing)
        }
        if ((dirtyFlags and 0x300020000000000L) != 0L) {
            // Each text view goes through bindNumberAndUnitText with null as the third argument.
            // textView5 also has its visibility set from texts45Visible above.
            TextBindingAdapter.bindNumberAndUnitText(textView1, text4Text, null)
        }
        if ((dirtyFlags and 0x300000000001000L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView2, text47Text, null)
        }
        if ((dirtyFlags and 0x300000000000200L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView3, text48Text, null)
        }
        if ((dirtyFlags and 0x300000000000008L) != 0L) {
            setVisibleWhenTrue(textView5, texts45Visible)
            setVisibleWhenTrue(textView6, texts45Visible)
        }
        if ((dirtyFlags and 0x300400000000000L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView5, text46Text, null)
        }
        if (viewsShownFlags != 0L) {
            // Writes the combined visibility derived from viewsShown and text7Shown, whenever
            // either of the two underlying flags or a rebind caused the pass.
            setVisibleWhenTrue(textView8, text7Visible)
        }
        if ((dirtyFlags and 0x300000000800000L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView8, text7Text, null)
        }
        if ((dirtyFlags and 0x300000004000000L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView9, text8Text, null)
        }
        if ((dirtyFlags and 0x300000010000000L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView10, text49Text, null)
        }
        // Runs the included layout's own pending bindings after this binding's views are set,
        // including the view model passed to it above.
        ViewDataBinding.executeBindingsOn(includedLayout)
    }

    fun onChangeColorRes(fieldId: Int): Boolean {
        // Bit 54 is part of the edit mask, so a colour change also re-derives edit visibility and
        // the navigation bar colour, and it rewrites actionButton's text colour.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000000000L
                return true
            }
        }
        return false
    }

    // Bit 15 rewrites actionButton's text on the next pass.
    fun onChangeButton50Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    // Bit 25 drives detailButton's visibility.
    fun onChangeButton12Visible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
                return true
            }
        }
        return false
    }

    // Bit 49 re-applies detailButton's background through setButtonBackground.
    fun onChangeButton12Background(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000000000L
                return true
            }
        }
        return false
    }

    // Bit 14 shows or hides statisticsItem8, statisticsItem11 and statisticsItem15 together.
    fun onChangeItems14To16Visible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    // Forwards the owner to the included binding as well, so the include's LiveData are observed
    // under the same lifecycle as this binding's.
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    // Bit 50 feeds the edit mask, which decides both the pen drawable and the right-hand text
    // colour of the navigation bar.
    fun onChangeNavEditVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem41RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000L
                return true
            }
        }
        return false
    }

    // 7 is the view model's variable id, as setViewModel announces it.
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any other variable id returns false, which tells the caller that this binding does not
        // hold that variable. The variable must be a FreeDiveDetailViewModel or null, otherwise
        // the cast throws.
        if (variableId == 7) {
            setViewModel(variable as FreeDiveDetailViewModel?)
            return true
        }
        return false
    }

    public override fun setViewModel(viewModel: FreeDiveDetailViewModel?) {
        // Sets bit 56, which every value read in executeBindings includes. All model-backed
        // LiveData are therefore re-registered against the new model on the next pass.
        // requestRebind schedules that pass instead of running it here.
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x100000000000000L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    fun onChangeItem40RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000000L
                return true
            }
        }
        return false
    }

    // Bit 16 is tested by no read or write in executeBindings, but it does make hasPendingBindings
    // return true until the next pass clears it.
    fun onChangeIncludeDiveGps(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    fun onChangeItem38RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    fun onChangeItem34LeftText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    // Bit 42 rewrites statisticsItem21's value from item35ShowMore.
    fun onChangeItem35ShowMore(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem36RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem42RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem30RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000L
                return true
            }
        }
        return false
    }

    // Bit 55 rewrites statisticsItem3's title.
    fun onChangeItem30LeftText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem21RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem31RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    fun onChangeItem33RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    // Bit 2 rewrites statisticsItem6's title.
    fun onChangeItem33LeftText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeItem39RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000000L
                return true
            }
        }
        return false
    }

    fun onChangeText4Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem29RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem29LeftText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000L
                return true
            }
        }
        return false
    }

    fun onChangeText47Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    fun onChangeButton12Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000000L
                return true
            }
        }
        return false
    }

    // Bit 4 re-reads bottomChartData and re-applies the included layout's visibility.
    fun onChangeIncludeVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeItem26RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000L
                return true
            }
        }
        return false
    }

    fun onChangeText49Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem28RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L
                return true
            }
        }
        return false
    }

    // The tag is ignored; every refresh goes to onRefresh on the current model. Without a model
    // the pull does nothing, and the spinner is left to loadingFlag through field 53.
    public override fun _internalCallbackOnRefresh(tag: Int) {
        val model = viewModel
        if (model != null) {
            model.onRefresh()
        }
    }

    fun onChangeSecondDerived(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    // Bit 35 rewrites statisticsItem8's title from depthSeries.
    fun onChangeThirdSource(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000L
                return true
            }
        }
        return false
    }

    fun onChangeFirstDerived(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeFourthDerived(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    // Bit 40 rewrites statisticsItem15's title from tempSeries.
    fun onChangeFifthSource(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000000L
                return true
            }
        }
        return false
    }

    fun onChangeText48Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeItem32RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem32LeftText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000000L
                return true
            }
        }
        return false
    }

    // Bit 53 re-reads loadingFlag and passes it to bindRefreshing on swipeRefresh.
    fun onChangeRefreshing(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000000000L
                return true
            }
        }
        return false
    }

    // Bit 39 re-applies the list value to all seven views bound with hideIfEmpty.
    fun onChangeListVisibility(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem27RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem27LeftText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeItem22RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000L
                return true
            }
        }
        return false
    }

    fun onChangeItem37RightText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000000L
                return true
            }
        }
        return false
    }

    fun onChangeText46Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000000L
                return true
            }
        }
        return false
    }

    fun onChangeTexts45Visible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeScrollView11Visible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
                return true
            }
        }
        return false
    }

    fun onChangeNavRight2Loading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeRecyclerView44Visible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    // Bit 20 re-derives viewsShown, which controls tertiaryButton, both icons, textView9 and,
    // together with the text7 flag, textView8.
    fun onChangeViewsHidden(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
                return true
            }
        }
        return false
    }

    // Checks its own flags under the lock and asks the included layout outside it. A pass counts
    // as pending if either this binding or the include has work.
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlags1 != 0L) {
                return true
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Bit 21 re-reads the image resource for rightIcon; a null id leaves the old image in place.
    fun onChangeImageView6Res(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
                return true
            }
        }
        return false
    }

    fun onChangeText7Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
                return true
            }
        }
        return false
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of adding to them. Bit 57 alone is enough, because every
            // mask in executeBindings includes it, and the derived bits 58 to 63 are set from it
            // during the pass.
            mDirtyFlags = 144115188075855872L
            mDirtyFlags1 = 0L
        }
        // Also invalidates the include, so a full rebind refreshes both layouts and not just this
        // one.
        includedLayout.invalidateAll()
        requestRebind()
    }

    // Bit 22 is in the views mask, so it re-derives viewsShown. The flag itself is re-read only
    // when viewsShown turns out true.
    fun onChangeText7Hidden(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
                return true
            }
        }
        return false
    }

    fun onChangeText8Text(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L
                return true
            }
        }
        return false
    }

    // Bit 6 swaps imageButton between the open-eye and closed-eye icons on the next pass.
    fun onChangeEyeOpen(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }
}
