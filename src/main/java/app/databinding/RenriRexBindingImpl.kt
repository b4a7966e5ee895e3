/*
 * Keeps the views of one detail layout in step with a RenriRexViewModel and with an included
 * toolbar binding. Setting the view model, or a change in one of its observed LiveData sources,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes a copy of the flags
 * and clears them, reads only the sources whose bits are set, registers each source again under
 * the same local field id, and writes the results to views guarded by matching masks. Two derived
 * booleans add branch bits so that dependent values are read only on the side that needs them.
 * Clicks and pull-to-refresh go back through fixed numbered listeners that look up the current
 * view model when they fire, while the toolbar binding shares this binding's lifecycle owner,
 * invalidation and pending-bindings checks.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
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
import app.binding.setLayoutBias
import app.binding.setVisibleWhenTrue
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.generated.callback.OnRefreshListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.view.AtmosStatisticsItem
import com.github.mikephil.charting.charts.LineChart

/**
 * Binds the scuba detail layout to a RenriRexViewModel and forwards view clicks and
 * pull-to-refresh to it through numbered callbacks. One Long bit per observed value lets each
 * rebind touch only the views whose sources changed.
 */
class RenriRexBindingImpl : RenriRexBinding, OnClickListener.Listener, OnRefreshListener.Listener {

    // Bits 0-49 track the observed fields, bit 50 the view model and bit 51 a full rebind;
    // bits 52-57 record which side of a conditional expression has to be evaluated.
    var mDirtyFlags: Long = -1L

    // listeners
    val mCallback9: OnClickListener
    /**
     * Each listener carries the number given to it at construction, and that number comes back as
     * sourceId in _internalCallbackOnClick or _internalCallbackOnRefresh. mCallback4 is the only
     * refresh listener, so the click handler has no branch for 4.
     */
    val mCallback10: OnClickListener
    val mCallback3: OnClickListener
    val mCallback4: OnRefreshListener
    val mCallback7: OnClickListener
    val mCallback2: OnClickListener
    val mCallback8: OnClickListener
    val mCallback5: OnClickListener
    val mCallback6: OnClickListener
    val mCallback1: OnClickListener

    /**
     * Layout tables shared by all instances. The init block fills them once, before the first
     * constructor call hands them to mapBindings.
     */
    companion object {

        /**
         * Sized for the same 79 binding slots that mapBindings receives, so every slot index used
         * in setIncludes and VIEW_ID_TO_INDEX must stay below 79.
         */
        private val DIVE_GPS_INCLUDE_IDS: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(79)

        /**
         * Maps the ids of views that have no binding expressions of their own to slots 49 to 78,
         * so mapBindings can still find them by id. Slots 51, 54 and 56 are among the views passed
         * on to the superclass constructor.
         */
        private val VIEW_ID_TO_INDEX: SparseIntArray = SparseIntArray()

        init {
            // The included layout sits inside the view at slot 3, which becomes layoutBottom. Its
            // binding is stored in slot 48, which the constructor casts to ItemBinding and exposes
            // as toolbar.
            DIVE_GPS_INCLUDE_IDS.setIncludes(3, arrayOf("include_dive_gps"),
                    intArrayOf(48),
                    intArrayOf(R.layout.include_dive_gps))
            VIEW_ID_TO_INDEX.put(R.id.nsv, 49)
            VIEW_ID_TO_INDEX.put(R.id.br_point_bottom, 50)
            VIEW_ID_TO_INDEX.put(R.id.rv_photo_indicator, 51)
            VIEW_ID_TO_INDEX.put(R.id.tv_chart_title, 52)
            VIEW_ID_TO_INDEX.put(R.id.view_chart_background, 53)
            VIEW_ID_TO_INDEX.put(R.id.chart, 54)
            VIEW_ID_TO_INDEX.put(R.id.view_chart_indicator_background, 55)
            VIEW_ID_TO_INDEX.put(R.id.vp_chart_indicator, 56)
            VIEW_ID_TO_INDEX.put(R.id.iv_chart_indicator, 57)
            VIEW_ID_TO_INDEX.put(R.id.tv_chart_reminder, 58)
            VIEW_ID_TO_INDEX.put(R.id.ll_describe_container, 59)
            VIEW_ID_TO_INDEX.put(R.id.tv_deco_describe, 60)
            VIEW_ID_TO_INDEX.put(R.id.tv_depth_alarm_describe, 61)
            VIEW_ID_TO_INDEX.put(R.id.tv_time_alarm_describe, 62)
            VIEW_ID_TO_INDEX.put(R.id.tv_safety_stop_describe, 63)
            VIEW_ID_TO_INDEX.put(R.id.br_chart_bottom, 64)
            VIEW_ID_TO_INDEX.put(R.id.tv_info_title, 65)
            VIEW_ID_TO_INDEX.put(R.id.view_info_background, 66)
            VIEW_ID_TO_INDEX.put(R.id.view_sac_blank, 67)
            VIEW_ID_TO_INDEX.put(R.id.tv_tank_title, 68)
            VIEW_ID_TO_INDEX.put(R.id.br_info_bottom, 69)
            VIEW_ID_TO_INDEX.put(R.id.tv_conditions_title, 70)
            VIEW_ID_TO_INDEX.put(R.id.view_conditions_background, 71)
            VIEW_ID_TO_INDEX.put(R.id.br_conditions_bottom, 72)
            VIEW_ID_TO_INDEX.put(R.id.tv_gears_title, 73)
            VIEW_ID_TO_INDEX.put(R.id.view_gears_background, 74)
            VIEW_ID_TO_INDEX.put(R.id.view_gears_blank, 75)
            VIEW_ID_TO_INDEX.put(R.id.br_gears_bottom, 76)
            VIEW_ID_TO_INDEX.put(R.id.iv_device_icon, 77)
            VIEW_ID_TO_INDEX.put(R.id.br_device_bottom, 78)
        }
    }

    /**
     * mapBindings walks the inflated tree under root once. It returns a 79-element array that
     * holds views and the include binding by slot, and the private constructor casts those entries
     * into the typed superclass fields.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 79, DIVE_GPS_INCLUDE_IDS, VIEW_ID_TO_INDEX)) {
    }

    /**
     * Each cast must match the slot layout from the companion tables. A slot whose view has a
     * different type fails with a ClassCastException while the binding is being created.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root
        , bindings[22] as Barrier
        , bindings[14] as AtmosButton
        , bindings[15] as AtmosButton
        , bindings[5] as AtmosButton
        , bindings[13] as ImageButton
        , bindings[47] as AtmosButton
        , bindings[12] as AtmosButton
        , bindings[54] as LineChart
        , bindings[0] as ConstraintLayout
        , bindings[3] as ConstraintLayout
        , bindings[11] as HorizontalScrollView
        , bindings[48] as ItemBinding
        , bindings[9] as ImageView
        , bindings[6] as ImageView
        , bindings[1] as AtmosNav
        , bindings[29] as ProgressBar
        , bindings[21] as RecyclerView
        , bindings[41] as RecyclerView
        , bindings[51] as RecyclerView
        , bindings[33] as AtmosStatisticsItem
        , bindings[24] as AtmosStatisticsItem
        , bindings[18] as AtmosStatisticsItem
        , bindings[36] as AtmosStatisticsItem
        , bindings[25] as AtmosStatisticsItem
        , bindings[23] as AtmosStatisticsItem
        , bindings[19] as AtmosStatisticsItem
        , bindings[26] as AtmosStatisticsItem
        , bindings[27] as AtmosStatisticsItem
        , bindings[38] as AtmosStatisticsItem
        , bindings[37] as AtmosStatisticsItem
        , bindings[34] as AtmosStatisticsItem
        , bindings[35] as AtmosStatisticsItem
        , bindings[32] as AtmosStatisticsItem
        , bindings[39] as AtmosStatisticsItem
        , bindings[2] as SwipeRefreshLayout
        , bindings[4] as TextView
        , bindings[44] as TextView
        , bindings[45] as TextView
        , bindings[16] as TextView
        , bindings[43] as TextView
        , bindings[42] as TextView
        , bindings[40] as TextView
        , bindings[7] as TextView
        , bindings[8] as TextView
        , bindings[46] as TextView
        , bindings[30] as TextView
        , bindings[31] as TextView
        , bindings[28] as TextView
        , bindings[20] as View
        , bindings[17] as View
        , bindings[56] as ViewPager
        , bindings[10] as ViewPager
    ) {
        // Removes the tags by which mapBindings located these views. The include is not a view tag
        // here, so it is linked with setContainedBinding instead.
        barrier.setTag(null)
        btnAction1.setTag(null)
        btnAction2.setTag(null)
        btnAction3.setTag(null)
        btnMenu.setTag(null)
        btnAction4.setTag(null)
        btnAction5.setTag(null)
        layoutTop.setTag(null)
        layoutBottom.setTag(null)
        scrollHorizontal.setTag(null)
        // setContainedBinding makes this binding the toolbar's container, so a rebind the toolbar
        // requests is routed through this binding.
        setContainedBinding(toolbar)
        imageLeft.setTag(null)
        imageRight.setTag(null)
        navigation.setTag(null)
        progressBar.setTag(null)
        recyclerView1.setTag(null)
        recyclerView2.setTag(null)
        statItem1.setTag(null)
        statItem2.setTag(null)
        statItem3.setTag(null)
        statItem4.setTag(null)
        statItem5.setTag(null)
        statItem6.setTag(null)
        statItem7.setTag(null)
        statItem8.setTag(null)
        statItem9.setTag(null)
        statItem10.setTag(null)
        statItem11.setTag(null)
        statItem12.setTag(null)
        statItem13.setTag(null)
        statItem14.setTag(null)
        statItem15.setTag(null)
        swipeRefresh.setTag(null)
        textView1.setTag(null)
        textView2.setTag(null)
        textView3.setTag(null)
        textView4.setTag(null)
        textView5.setTag(null)
        textView6.setTag(null)
        textView7.setTag(null)
        textView8.setTag(null)
        textView9.setTag(null)
        textView10.setTag(null)
        textView11.setTag(null)
        textView12.setTag(null)
        textView13.setTag(null)
        divider1.setTag(null)
        divider2.setTag(null)
        pager2.setTag(null)
        // setRootTag stores this binding on the root view, so it can later be looked up from that
        // view.
        setRootTag(root)
        // listeners
        mCallback9 = OnClickListener(this, 9)
        // The listeners are created after every view field is set and before invalidateAll. The
        // first executeBindings attaches them on the full-rebind bit, so they must already exist
        // by then.
        mCallback10 = OnClickListener(this, 10)
        mCallback3 = OnClickListener(this, 3)
        mCallback4 = OnRefreshListener(this, 4)
        mCallback7 = OnClickListener(this, 7)
        mCallback2 = OnClickListener(this, 2)
        mCallback8 = OnClickListener(this, 8)
        mCallback5 = OnClickListener(this, 5)
        mCallback6 = OnClickListener(this, 6)
        mCallback1 = OnClickListener(this, 1)
        // Marks everything dirty and schedules the first pass, so every view receives its initial
        // value even before a view model is set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 51 alone is enough, because the source masks in
            // executeBindings include it and the branch bits are derived from those masks. The
            // assignment also replaces the -1L start value.
            mDirtyFlags = 0x8000000000000L
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately. Its
        // bindings run through executeBindingsOn at the end of executeBindings.
        toolbar.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Reads the flags under the same lock the flag writers use. The toolbar is asked outside
        // the lock because its state is its own.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Returns false for any id other than 7, telling the caller that this layout has no variable
     * with that id. A value of another type passed under 7 fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 7 is the id under which the view model change is announced
            7 ->
                setViewModel(variable as RenriRexViewModel?)
            else ->
                variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: RenriRexViewModel?) {
        // The reference is stored before the bit is set. executeBindings reads this.viewModel
        // once, after clearing the flags, so the pass that follows sees the newest model.
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 50 is part of every 0xc... source mask in executeBindings, so a new model makes
            // every source be read and registered again against that model.
            mDirtyFlags = mDirtyFlags or 0x4000000000000L
        }
        // notifyPropertyChanged tells observers of this binding that variable 7 changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Also forwarded to the toolbar, so the LiveData observation of both bindings is tied to
        // the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    // A fieldId of 0 means that every property of the observed object changed.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration, and
        // local field N owns bit N: field 3 gives 0x8, field 49 gives 0x2000000000000. The
        // returned Boolean tells the base class whether to request a rebind. Ids outside 0 to 49
        // fall to else and return false.
        when (localFieldId) {

            0 -> {
                // The cast only checks the type. The value is read later in executeBindings, not
                // here, and a null object passes the nullable cast.
                `object` as LiveData<*>?
                var changed = false
                // A nonzero fieldId returns false without marking anything, so only whole-object
                // changes lead to a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }

            1 -> {
                `object` as LiveData<*>?
                return markFieldDirty1(fieldId)
            }

            2 -> {
                `object` as LiveData<*>?
                return markFieldDirty2(fieldId)
            }

            3 -> {
                `object` as LiveData<*>?
                return markFieldDirty3(fieldId)
            }

            4 -> {
                `object` as LiveData<*>?
                return markFieldDirty4(fieldId)
            }

            5 -> {
                // MutableLiveData sources are cast to that type but are marked exactly like the
                // LiveData ones.
                `object` as MutableLiveData<*>?
                return markFieldDirty5(fieldId)
            }

            6 -> {
                `object` as MutableLiveData<*>?
                return markFieldDirty6(fieldId)
            }

            7 -> {
                `object` as LiveData<*>?
                return markFieldDirty7(fieldId)
            }

            8 -> {
                `object` as LiveData<*>?
                return markFieldDirty8(fieldId)
            }

            9 -> {
                `object` as LiveData<*>?
                return markFieldDirty9(fieldId)
            }

            10 -> {
                `object` as MutableLiveData<*>?
                return markFieldDirty10(fieldId)
            }

            11 -> {
                `object` as LiveData<*>?
                return markFieldDirty11(fieldId)
            }

            12 -> {
                `object` as LiveData<*>?
                return markFieldDirty12(fieldId)
            }

            13 -> {
                `object` as LiveData<*>?
                return markFieldDirty13(fieldId)
            }

            14 -> {
                `object` as LiveData<*>?
                return markFieldDirty14(fieldId)
            }

            15 -> {
                // Local field 15 is the included toolbar binding, not a LiveData. Its bit 0x8000
                // is the one bit left out of the doTool mask in executeBindings.
                `object` as ItemBinding?
                return markFieldDirty15(fieldId)
            }

            16 -> {
                `object` as LiveData<*>?
                return markFieldDirty16(fieldId)
            }

            17 -> {
                `object` as LiveData<*>?
                return markFieldDirty17(fieldId)
            }

            18 -> {
                `object` as LiveData<*>?
                return markFieldDirty18(fieldId)
            }

            19 -> {
                `object` as LiveData<*>?
                return markFieldDirty19(fieldId)
            }

            20 -> {
                `object` as LiveData<*>?
                return markFieldDirty20(fieldId)
            }

            21 -> {
                `object` as LiveData<*>?
                return markFieldDirty21(fieldId)
            }

            22 -> {
                `object` as LiveData<*>?
                return markFieldDirty22(fieldId)
            }

            23 -> {
                `object` as MutableLiveData<*>?
                return markFieldDirty23(fieldId)
            }

            24 -> {
                `object` as LiveData<*>?
                return markFieldDirty24(fieldId)
            }

            25 -> {
                `object` as LiveData<*>?
                return markFieldDirty25(fieldId)
            }

            26 -> {
                `object` as LiveData<*>?
                return markFieldDirty26(fieldId)
            }

            27 -> {
                `object` as LiveData<*>?
                return markFieldDirty27(fieldId)
            }

            28 -> {
                `object` as LiveData<*>?
                return markFieldDirty28(fieldId)
            }

            29 -> {
                `object` as LiveData<*>?
                return markFieldDirty29(fieldId)
            }

            30 -> {
                `object` as LiveData<*>?
                return markFieldDirty30(fieldId)
            }

            31 -> {
                `object` as LiveData<*>?
                return markFieldDirty31(fieldId)
            }

            32 -> {
                `object` as LiveData<*>?
                return markFieldDirty32(fieldId)
            }

            33 -> {
                `object` as LiveData<*>?
                return markFieldDirty33(fieldId)
            }

            34 -> {
                `object` as LiveData<*>?
                return markFieldDirty34(fieldId)
            }

            35 -> {
                `object` as LiveData<*>?
                return markFieldDirty35(fieldId)
            }

            36 -> {
                `object` as LiveData<*>?
                return markFieldDirty36(fieldId)
            }

            37 -> {
                `object` as LiveData<*>?
                return markFieldDirty37(fieldId)
            }

            38 -> {
                `object` as LiveData<*>?
                return markFieldDirty38(fieldId)
            }

            39 -> {
                `object` as LiveData<*>?
                return markFieldDirty39(fieldId)
            }

            40 -> {
                `object` as LiveData<*>?
                return markFieldDirty40(fieldId)
            }

            41 -> {
                `object` as LiveData<*>?
                return markFieldDirty41(fieldId)
            }

            42 -> {
                `object` as LiveData<*>?
                return markFieldDirty42(fieldId)
            }

            43 -> {
                `object` as LiveData<*>?
                return markFieldDirty43(fieldId)
            }

            44 -> {
                `object` as LiveData<*>?
                return markFieldDirty44(fieldId)
            }

            45 -> {
                `object` as LiveData<*>?
                return markFieldDirty45(fieldId)
            }

            46 -> {
                `object` as LiveData<*>?
                return markFieldDirty46(fieldId)
            }

            47 -> {
                `object` as MutableLiveData<*>?
                return markFieldDirty47(fieldId)
            }

            48 -> {
                `object` as LiveData<*>?
                return markFieldDirty48(fieldId)
            }

            49 -> {
                `object` as LiveData<*>?
                return markFieldDirty49(fieldId)
            }
            else -> return false
        }
    }

    /**
     * Sets bit 1 (0x2) for local field 1. Every markFieldDirtyN here has the same shape with bit
     * 1L shl N, so markFieldDirty49 sets 0x2000000000000.
     */
    fun markFieldDirty1(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 2 is the bit executeBindings checks before reading ninthItemValue for statItem9's value.
     */
    fun markFieldDirty2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    fun markFieldDirty3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    fun markFieldDirty4(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    fun markFieldDirty5(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun markFieldDirty6(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    /**
     * Bit 7 guards the read of percentText, which becomes textView12's text.
     */
    fun markFieldDirty7(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun markFieldDirty8(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    fun markFieldDirty9(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    /**
     * Bit 10 guards navLoading, the loading state of the navigation's right-1 slot.
     */
    fun markFieldDirty10(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    fun markFieldDirty11(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            return true
        }
        return false
    }

    fun markFieldDirty12(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty13(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty14(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 15 belongs to the toolbar binding and is left out of doTool's mask, so on its own it
     * triggers no source reads.
     */
    fun markFieldDirty15(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty16(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty17(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 18 feeds the bindingEnabled evaluation, which also reruns when bit 20 is set.
     */
    fun markFieldDirty18(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty19(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 20 also triggers the bindingEnabled evaluation through mask 0x140000. Field 20 itself is
     * read only behind branch bit 57.
     */
    fun markFieldDirty20(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty21(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty22(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty23(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty24(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty25(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty26(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty27(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty28(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty29(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty30(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty31(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 32 guards consumptionRate, which becomes statItem4's value together with a pressure
     * unit.
     */
    fun markFieldDirty32(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty33(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 34 guards the list passed to hideIfEmpty on seven views at once.
     */
    fun markFieldDirty34(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty35(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty36(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty37(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty38(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty39(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty40(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty41(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty42(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty43(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty44(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 45 drives doDraw, which chooses both the right-1 drawable and whether the right-2 icon
     * is used.
     */
    fun markFieldDirty45(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty46(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000000L
            }
            return true
        }
        return false
    }

    fun markFieldDirty47(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 48 guards eleventhText for textView11; its mask 0xd000000000000 is the only one built
     * from hex d.
     */
    fun markFieldDirty48(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000000000L
            }
            return true
        }
        return false
    }

    /**
     * Bit 49 rereads the icon resource and is also part of the doDraw mask 0xe200000000000.
     */
    fun markFieldDirty49(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000000000L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Read once, so every expression in this pass uses the same model even if setViewModel
        // runs at the same time.
        val viewModel = this.viewModel

        // Each local keeps its default when its block is skipped. Every view write below is
        // guarded by the same or a narrower mask than the read that sets its value, so a default
        // reaches a view only in a pass that evaluated it.
        var bool = false
        var bindingEnabled = false
        var eleventhText: String? = null
        var drawable: Drawable? = null
        var ninthItemValue: String? = null
        var navTitle: String? = null
        var fifteenthItemTitle: String? = null
        var firstItemTitle: String? = null
        var thirdText: String? = null
        var navLoading: Boolean? = null
        var secondText: String? = null
        var eighthItemTitle: String? = null
        var detailButtonText: String? = null
        var secondItemValue: String? = null
        var thirteenthItemValue: String? = null
        var ninthText: String? = null
        var fifthItemValue: String? = null
        var tenthText: String? = null
        var seventhItemValue: String? = null
        var thirdItemValue: String? = null
        var tenthItemValue: String? = null
        var fifteenthItemValue: String? = null
        var twelfthItemValue: String? = null
        var fourthItemValue: String? = null
        var progress = 0
        var firstText: String? = null
        var fourteenthItemValue: Int? = null
        var eleventhItemValue: String? = null
        var ninthItemTitle: String? = null
        var fifthText: String? = null
        var secondItemTitle: String? = null
        var obvelioTypeText: String? = null
        var firstItemValue: String? = null
        var obvelioTypeBackground: Int? = null
        var twelfthTextFloatValue: Float? = null
        var statusColorRes: Int? = null
        var doDraw = false
        var sixthItemValue: String? = null
        var refreshing: Boolean? = null
        var sixthItemTitle: String? = null
        var twelfthText: String? = null
        var thirteenthText: String? = null
        var listItems: List<*>? = null
        var eighthItemValue: String? = null
        var toolbarVisible: Boolean? = null
        var contentVisible: Boolean? = null
        var obvelioTypeVisible: Boolean? = null
        var tenthItemTitle: String? = null
        var twelfthItemTitle: String? = null
        var iconResData: LiveData<Int>? = null
        var iconRes: Int? = null
        var secondaryListVisible: Boolean? = null
        var secondaryTextVisible: Boolean? = null
        var eighthText: String? = null

        // Mask 0xfffffffff7fff covers bits 0 to 51 except bit 15, so a pass caused only by the
        // toolbar binding's bit 0x8000 skips every source read here.
        val doTool = dirtyFlags and 0xfffffffff7fffL != 0L
        if (doTool) {
            // Each source block below is guarded the same way: its own bit, bit 50 for a new view
            // model, or bit 51 for a full rebind. For example, 0xc000000000001 is bits 51, 50 and
            // 0, so local field 0 is read on a new model, a full rebind or a change of that field.
            if (dirtyFlags and 0xc000000000001L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(0, liveData)

                if (liveData != null) {
                    eighthItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000002L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(1, liveData)

                if (liveData != null) {
                    sixthItemTitle = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000004L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(2, liveData)

                if (liveData != null) {
                    ninthItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000008L != 0L) {

                val liveData = viewModel?.activityTypeLabel
                // Registering on every read moves observation of local field 3 from a previous
                // model's LiveData to this model's. A later value change then arrives as
                // onFieldChange(3), sets 0x8 and re-enters this block. With no model the safe call
                // yields null.
                updateLiveDataRegistration(3, liveData)

                if (liveData != null) {
                    // navTitle stays null when there is no LiveData, and that null is written to
                    // the navigation's centerText.
                    navTitle = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000010L != 0L) {

                val liveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(4, liveData)

                if (liveData != null) {
                    secondaryTextVisible = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000020L != 0L) {

                val mutableLiveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(5, mutableLiveData)

                if (mutableLiveData != null) {
                    toolbarVisible = mutableLiveData.value
                }
            }

            // Needs both a dirty model or full rebind and a non-null model. The titles come from
            // the root context's string resources, so they are looked up only when the model is
            // set or the whole layout is invalidated.
            if (dirtyFlags and 0xc000000000000L != 0L && viewModel != null) {
                // Fixed statistic titles: the view model holds the values only.
                tenthItemTitle = root.context.getString(R.string.lbl_common_dive_duration)
                fifteenthItemTitle = root.context.getString(R.string.lbl_scuba_dive_number)
                firstItemTitle = root.context.getString(R.string.lbl_common_max_depth)
                twelfthItemTitle = root.context.getString(R.string.summary_average_depth)
            }

            if (dirtyFlags and 0xc000000000040L != 0L) {

                val mutableLiveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(6, mutableLiveData)

                // safeUnbox turns a null Boolean into false, so a missing value selects the
                // closed-eye drawable on btnMenu.
                bool = ViewDataBinding.safeUnbox(mutableLiveData?.value)
            }

            if (dirtyFlags and 0xc000000000080L != 0L) {

                // percentText is observed as local field 7 and becomes textView12's text.
                // textView12's bias comes separately from ratio.
                val liveData = viewModel?.percentText
                updateLiveDataRegistration(7, liveData)

                if (liveData != null) {
                    twelfthText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000100L != 0L) {

                val liveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(8, liveData)

                if (liveData != null) {
                    secondaryListVisible = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000200L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(9, liveData)

                if (liveData != null) {
                    thirdText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000000400L != 0L) {

                val mutableLiveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(10, mutableLiveData)

                if (mutableLiveData != null) {
                    navLoading = mutableLiveData.value
                }
            }

            if (dirtyFlags and 0xc000000000800L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(11, liveData)

                if (liveData != null) {
                    thirteenthText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000001000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(12, liveData)

                if (liveData != null) {
                    secondText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000002000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(13, liveData)

                if (liveData != null) {
                    eighthItemTitle = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000004000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(14, liveData)

                if (liveData != null) {
                    detailButtonText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000010000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(16, liveData)

                if (liveData != null) {
                    secondItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000020000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(17, liveData)

                if (liveData != null) {
                    thirteenthItemValue = liveData.value
                }
            }

            // Mask 0xc000000140000 is bits 51, 50, 20 and 18 (0x100000 plus 0x40000).
            // bindingEnabled is recomputed when either field 18 or field 20 changes, because
            // textView8's visibility depends on both.
            val bindingEnabledDirty = dirtyFlags and 0xc000000140000L
            if (bindingEnabledDirty != 0L) {

                val liveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(18, liveData)

                // The value is negated after unboxing, so a null or false value gives true and a
                // true value gives false.
                bindingEnabled = !ViewDataBinding.safeUnbox(liveData?.value)

                if (bindingEnabledDirty != 0L) {
                    // The branch bit records which side the later expression needs. Bit 57
                    // (0x200000000000000) is set when enabled, and field 20 is then read further
                    // down. Bit 56 (0x100000000000000) is set otherwise, and field 20 is not read.
                    // These bits exist only in the local copy, never in mDirtyFlags.
                    if (bindingEnabled) {
                        dirtyFlags = dirtyFlags or 0x200000000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100000000000000L
                    }
                }
            } else {
                // Stays false when neither field 18, field 20 nor a model change is pending. The
                // writes that use it are skipped in that case.
                bindingEnabled = false
            }

            if (dirtyFlags and 0xc000000080000L != 0L) {

                val liveData = (null as LiveData<Int>?)
                updateLiveDataRegistration(19, liveData)

                if (liveData != null) {
                    statusColorRes = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000200000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(21, liveData)

                if (liveData != null) {
                    eighthText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000400000L != 0L) {

                val liveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(22, liveData)

                if (liveData != null) {
                    contentVisible = liveData.value
                }
            }

            if (dirtyFlags and 0xc000000800000L != 0L) {

                val mutableLiveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(23, mutableLiveData)

                if (mutableLiveData != null) {
                    obvelioTypeVisible = mutableLiveData.value
                }
            }

            if (dirtyFlags and 0xc000001000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(24, liveData)

                if (liveData != null) {
                    ninthText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000002000000L != 0L) {

                // valuePair is observed as local field 25 and becomes statItem5's value.
                val liveData = viewModel?.valuePair
                updateLiveDataRegistration(25, liveData)

                if (liveData != null) {
                    // Joins first and second with one space, so a pair of "12.4" and "m" gives
                    // "12.4 m". A null value stays null.
                    fifthItemValue = liveData.value?.let { it.first + " " + it.second }
                }
            }

            if (dirtyFlags and 0xc000004000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(26, liveData)

                if (liveData != null) {
                    tenthText = liveData.value
                }
            }

            if (dirtyFlags and 0xc000008000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(27, liveData)

                if (liveData != null) {
                    seventhItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000010000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(28, liveData)

                if (liveData != null) {
                    thirdItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000020000000L != 0L) {

                // durationText feeds statItem10's value, whose title is the dive-duration string
                // set with the model.
                val liveData = viewModel?.durationText
                updateLiveDataRegistration(29, liveData)

                if (liveData != null) {
                    tenthItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000040000000L != 0L) {

                // diveNumber feeds statItem15's value; its title comes from the dive-number
                // string.
                val liveData = viewModel?.diveNumber
                updateLiveDataRegistration(30, liveData)

                if (liveData != null) {
                    fifteenthItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc000080000000L != 0L) {

                // pressurePair is formatted like valuePair and becomes statItem12's value.
                val liveData = viewModel?.pressurePair
                updateLiveDataRegistration(31, liveData)

                if (liveData != null) {
                    twelfthItemValue = liveData.value?.let { it.first + " " + it.second }
                }
            }

            if (dirtyFlags and 0xc000100000000L != 0L) {

                val liveData = viewModel?.consumptionRate
                updateLiveDataRegistration(32, liveData)

                if (liveData != null) {
                    // Appends the pressure unit for the model's environment and "/min". A rate of
                    // "1.5" with a unit of "bar" gives "1.5 bar/min", and a null rate stays null.
                    fourthItemValue = liveData.value?.let { it + " " + app.activitydetail.pressureUnit(viewModel.environment) + "/min" }
                }
            }

            if (dirtyFlags and 0xc000200000000L != 0L) {

                val liveData = viewModel?.percentProgress
                updateLiveDataRegistration(33, liveData)

                // safeUnbox maps a null Int to 0. The else branch also sets 0, but progressBar is
                // written only under this same mask.
                progress = ViewDataBinding.safeUnbox(liveData?.value)
            } else {
                progress = 0
            }

            if (dirtyFlags and 0xc000400000000L != 0L) {

                val liveData = (null as LiveData<List<*>>?)
                updateLiveDataRegistration(34, liveData)

                if (liveData != null) {
                    listItems = liveData.value
                }
            }

            if (dirtyFlags and 0xc000800000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(35, liveData)

                if (liveData != null) {
                    firstText = liveData.value
                }
            }

            if (dirtyFlags and 0xc001000000000L != 0L) {

                val liveData = (null as LiveData<Int>?)
                updateLiveDataRegistration(36, liveData)

                if (liveData != null) {
                    fourteenthItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc002000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(37, liveData)

                if (liveData != null) {
                    eleventhItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc004000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(38, liveData)

                if (liveData != null) {
                    ninthItemTitle = liveData.value
                }
            }

            if (dirtyFlags and 0xc008000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(39, liveData)

                if (liveData != null) {
                    fifthText = liveData.value
                }
            }

            if (dirtyFlags and 0xc010000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(40, liveData)

                if (liveData != null) {
                    secondItemTitle = liveData.value
                }
            }

            if (dirtyFlags and 0xc020000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(41, liveData)

                if (liveData != null) {
                    obvelioTypeText = liveData.value
                }
            }

            if (dirtyFlags and 0xc040000000000L != 0L) {

                // depthPair is joined like the other pairs and becomes statItem1's value next to
                // the max-depth title.
                val liveData = viewModel?.depthPair
                updateLiveDataRegistration(42, liveData)

                if (liveData != null) {
                    firstItemValue = liveData.value?.let { it.first + " " + it.second }
                }
            }

            if (dirtyFlags and 0xc080000000000L != 0L) {

                val liveData = (null as LiveData<Int>?)
                updateLiveDataRegistration(43, liveData)

                if (liveData != null) {
                    obvelioTypeBackground = liveData.value
                }
            }

            if (dirtyFlags and 0xc100000000000L != 0L) {

                // ratio is passed to setLayoutBias for textView12. It is written under its own
                // mask, so the bias can change without rewriting the text.
                val liveData = viewModel?.ratio
                updateLiveDataRegistration(44, liveData)

                if (liveData != null) {
                    twelfthTextFloatValue = liveData.value
                }
            }

            // Mask 0xe200000000000 is bits 51, 50, 49 and 45. doDraw is recomputed when field 45
            // or the icon field 49 changes, because the right-2 nav icon depends on both.
            val doDrawDirty = dirtyFlags and 0xe200000000000L
            if (doDrawDirty != 0L) {

                val liveData = (null as LiveData<Boolean>?)
                updateLiveDataRegistration(45, liveData)

                doDraw = ViewDataBinding.safeUnbox(liveData?.value)

                if (doDrawDirty != 0L) {
                    // Bit 53 (0x20000000000000) is set when drawing and bit 52 otherwise. Bit 53
                    // is what makes the block further down read field 49 for the nav icon.
                    if (doDraw) {
                        dirtyFlags = dirtyFlags or 0x20000000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x10000000000000L
                    }
                }
                // The narrower mask 0xc200000000000, without bit 49, decides the right-1 drawable,
                // which depends only on field 45. Bit 55 or bit 54 records the chosen side.
                if (dirtyFlags and 0xc200000000000L != 0L) {
                    if (doDraw) {
                        dirtyFlags = dirtyFlags or 0x80000000000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x40000000000000L
                    }
                }

                // The pen drawable is loaded only when field 45's side is dirty and doDraw is
                // true. Otherwise null is passed to setNavRight1Drawable.
                drawable = if (dirtyFlags and 0xc200000000000L != 0L && doDraw) AppCompatResources.getDrawable(navigation.context, R.drawable.ic_pen_white) else null
            } else {
                // Both keep their defaults when nothing drawing-related is pending, and the
                // matching writes are skipped then.
                doDraw = false
                drawable = null
            }

            if (dirtyFlags and 0xc400000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(46, liveData)

                if (liveData != null) {
                    sixthItemValue = liveData.value
                }
            }

            if (dirtyFlags and 0xc800000000000L != 0L) {

                // loadingFlag drives swipeRefresh's refreshing state through bindRefreshing. The
                // pull gesture itself reaches onRefresh through mCallback4.
                val mutableLiveData = viewModel?.loadingFlag
                updateLiveDataRegistration(47, mutableLiveData)

                if (mutableLiveData != null) {
                    refreshing = mutableLiveData.value
                }
            }

            // 0xd000000000000 is bits 51, 50 and 48 (hex d is 1101), so this block runs only for
            // field 48, a new model or a full rebind.
            if (dirtyFlags and 0xd000000000000L != 0L) {

                val liveData = (null as LiveData<String>?)
                updateLiveDataRegistration(48, liveData)

                if (liveData != null) {
                    eleventhText = liveData.value
                }
            }

            // 0xe000000000000 is bits 51, 50 and 49. The icon read here feeds btnAction4's start
            // drawable.
            if (dirtyFlags and 0xe000000000000L != 0L) {

                iconResData = null
                updateLiveDataRegistration(49, iconResData)

                iconRes = iconResData?.value
            }
        }

        // b is the second condition for textView8's visibility. It starts false and is computed
        // only on the enabled side.
        var b = false
        // Runs only when bit 57 was set above, that is when bindingEnabled was recomputed and came
        // out true. For example, field 18 false and field 20 false give bindingEnabled true and b
        // true, so textView8 is shown.
        if (dirtyFlags and 0x200000000000000L != 0L) {

            val liveData = (null as LiveData<Boolean>?)
            updateLiveDataRegistration(20, liveData)

            b = !ViewDataBinding.safeUnbox(liveData?.value)
        }

        // Bit 53 is set only when doDraw was recomputed as true, so the icon is read for the nav
        // bar only when it will be drawn.
        if (dirtyFlags and 0x20000000000000L != 0L) {
            if (viewModel != null) {
                iconResData = null // getIconRes: not held by the scuba view model
            }
            updateLiveDataRegistration(49, iconResData)
            if (iconResData != null) {
                iconRes = iconResData.value
            }
        }

        val doDrawFlags = dirtyFlags and 0xe200000000000L
        // When doDraw is false or was not recomputed, the adapter receives null whatever iconRes
        // holds.
        val navIconRes: Int? = if (doDrawFlags != 0L && doDraw) iconRes else null

        val bindingEnabledFlags = dirtyFlags and 0xc000000140000L
        // Forces b to false whenever bindingEnabled was not recomputed or came out false, so
        // textView8 becomes visible only when both conditions hold.
        if (bindingEnabledFlags == 0L || !bindingEnabled) {
            b = false
        }

        if (dirtyFlags and 0xc000400000000L != 0L) {
            // The same list goes to all seven views, so they react together to one change of local
            // field 34.
            hideIfEmpty(barrier, listItems)
            hideIfEmpty(recyclerView1, listItems)
            hideIfEmpty(statItem3, listItems)
            hideIfEmpty(statItem7, listItems)
            hideIfEmpty(textView4, listItems)
            hideIfEmpty(divider1, listItems)
            hideIfEmpty(divider2, listItems)
        }

        // The callbacks never change and look up this.viewModel when invoked. They are attached only
        // on a full rebind, and replacing the model needs no new listeners.
        if (dirtyFlags and 0x8000000000000L != 0L) {
            btnAction1.setOnClickListener(mCallback9)
            btnAction2.setOnClickListener(mCallback10)
            btnAction3.setOnClickListener(mCallback5)
            btnMenu.setOnClickListener(mCallback8)
            btnAction5.setOnClickListener(mCallback7)
            // The nav slots map to callbacks 1 (left-1), 2 (right-1) and 3 (right-2). Refresh
            // listener 4 goes to swipeRefresh and click 6 goes to pager2.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, mCallback1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, mCallback2)
            AtmosBindingAdapters.setNavOnRight2ClickListener(navigation, mCallback3)
            bindOnRefresh(swipeRefresh, mCallback4)
            pager2.setOnClickListener(mCallback6)
        }
        if (dirtyFlags and 0xc000000040000L != 0L) {
            // Guarded by bit 18 plus the model bits only. bindingEnabled is already computed here
            // because the 0x140000 mask includes bit 18.
            setVisibleWhenTrue(btnAction3, bindingEnabled)
            setVisibleWhenTrue(imageLeft, bindingEnabled)
            setVisibleWhenTrue(imageRight, bindingEnabled)
            setVisibleWhenTrue(textView9, bindingEnabled)
        }
        if (dirtyFlags and 0xc000000000040L != 0L) {
            // Chooses between the open-eye and closed-eye drawables from bool.
            btnMenu?.setImageResource(if (bool) R.drawable.ic_eye_open else R.drawable.ic_eye_close)
        }
        if (dirtyFlags and 0xe000000000000L != 0L) {
            // A null iconRes clears drawableStart. Otherwise the resource id is resolved with
            // AppCompatResources against btnAction4's context.
            btnAction4.drawableStart = iconRes?.let { AppCompatResources.getDrawable(btnAction4.context, it) }
        }
        if (dirtyFlags and 0xc000000004000L != 0L) {
            btnAction4.text = detailButtonText
        }
        if (dirtyFlags and 0xc020000000000L != 0L) {
            btnAction5.text = obvelioTypeText
        }
        if (dirtyFlags and 0xc080000000000L != 0L) {
            setButtonBackground(btnAction5, obvelioTypeBackground)
        }
        if (dirtyFlags and 0xc000000800000L != 0L) {
            setVisibleWhenTrue(btnAction5, obvelioTypeVisible)
        }
        if (dirtyFlags and 0xc000000400000L != 0L) {
            // Both views share contentVisible, so they show or hide together.
            setVisibleWhenTrue(scrollHorizontal, contentVisible)
            setVisibleWhenTrue(pager2, contentVisible)
        }
        if (dirtyFlags and 0xc000000000020L != 0L) {
            // Sets the visibility of the included toolbar's root view, not of a view in this
            // layout.
            setVisibleWhenTrue(toolbar.root, toolbarVisible)
        }
        if (dirtyFlags and 0xc000000000000L != 0L) {
            // Passing the model to the toolbar binding under the model-change mask keeps both
            // bindings on the same model. The toolbar's own pass runs at the end of this method.
            toolbar.setViewModel(viewModel)
            statItem1.titleText = firstItemTitle
            statItem10.titleText = tenthItemTitle
            statItem12.titleText = twelfthItemTitle
            statItem15.titleText = fifteenthItemTitle
            // These two titles are looked up directly at write time rather than through locals,
            // from the same context as the four titles above.
            statItem4.titleText = root.context.getString(R.string.lbl_scuba_consumption)
            statItem5.titleText = root.context.getString(R.string.lbl_scuba_max_pressure)
        }
        if (dirtyFlags and 0xc000000080000L != 0L) {
            // The color filter changes only for a non-null resource id, so a null value leaves the
            // previous filter in place.
            statusColorRes?.let { imageRight.setColorFilter(ContextCompat.getColor(imageRight.context, it)) }
        }
        if (dirtyFlags and 0xc000000000008L != 0L) {
            navigation.centerText = navTitle
        }
        if (dirtyFlags and 0xc200000000000L != 0L) {
            AtmosBindingAdapters.setNavRight1Drawable(navigation, drawable)
        }
        // Uses the doDraw mask, so the icon slot is updated whenever doDraw or the icon may have
        // changed.
        if (doDrawFlags != 0L) {
            AtmosBindingAdapters.setNavRight2DrawableRes(navigation, navIconRes)
        }
        if (dirtyFlags and 0xc000000000400L != 0L) {
            AtmosBindingAdapters.setNavRight1Loading(navigation, navLoading)
        }
        if (dirtyFlags and 0xc000200000000L != 0L) {
            // Written under the same mask as the read, so the 0 default is written only when the
            // percentage itself was evaluated.
            progressBar.progress = progress
        }
        if (dirtyFlags and 0xc000000000100L != 0L) {
            // recyclerView2 and textView7 share one flag and are shown or hidden together.
            setVisibleWhenTrue(recyclerView2, secondaryListVisible)
            setVisibleWhenTrue(textView7, secondaryListVisible)
        }
        if (dirtyFlags and 0xc040000000000L != 0L) {
            statItem1.valueText = firstItemValue
        }
        if (dirtyFlags and 0xc010000000000L != 0L) {
            statItem2.titleText = secondItemTitle
        }
        if (dirtyFlags and 0xc000000010000L != 0L) {
            statItem2.valueText = secondItemValue
        }
        if (dirtyFlags and 0xc000010000000L != 0L) {
            statItem3.valueText = thirdItemValue
        }
        if (dirtyFlags and 0xc000100000000L != 0L) {
            statItem4.valueText = fourthItemValue
        }
        if (dirtyFlags and 0xc000002000000L != 0L) {
            statItem5.valueText = fifthItemValue
        }
        if (dirtyFlags and 0xc000000000002L != 0L) {
            statItem6.titleText = sixthItemTitle
        }
        if (dirtyFlags and 0xc400000000000L != 0L) {
            statItem6.valueText = sixthItemValue
        }
        if (dirtyFlags and 0xc000008000000L != 0L) {
            statItem7.valueText = seventhItemValue
        }
        if (dirtyFlags and 0xc000000002000L != 0L) {
            statItem8.titleText = eighthItemTitle
        }
        if (dirtyFlags and 0xc000000000001L != 0L) {
            statItem8.valueText = eighthItemValue
        }
        if (dirtyFlags and 0xc004000000000L != 0L) {
            statItem9.titleText = ninthItemTitle
        }
        if (dirtyFlags and 0xc000000000004L != 0L) {
            statItem9.valueText = ninthItemValue
        }
        if (dirtyFlags and 0xc000020000000L != 0L) {
            statItem10.valueText = tenthItemValue
        }
        if (dirtyFlags and 0xc002000000000L != 0L) {
            statItem11.valueText = eleventhItemValue
        }
        if (dirtyFlags and 0xc000080000000L != 0L) {
            statItem12.valueText = twelfthItemValue
        }
        if (dirtyFlags and 0xc000000020000L != 0L) {
            statItem13.valueText = thirteenthItemValue
        }
        if (dirtyFlags and 0xc001000000000L != 0L) {
            // The Int is shown through toString, so 42 becomes "42" and null stays null.
            statItem14.valueText = fourteenthItemValue?.toString()
        }
        if (dirtyFlags and 0xc000040000000L != 0L) {
            statItem15.valueText = fifteenthItemValue
        }
        if (dirtyFlags and 0xc800000000000L != 0L) {
            bindRefreshing(swipeRefresh, refreshing)
        }
        if (dirtyFlags and 0xc000800000000L != 0L) {
            // Each bindNumberAndUnitText call here gets null as its third argument, so only the
            // text changes between calls.
            TextBindingAdapter.bindNumberAndUnitText(textView1, firstText, null)
        }
        if (dirtyFlags and 0xc000000001000L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView2, secondText, null)
        }
        if (dirtyFlags and 0xc000000000200L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView3, thirdText, null)
        }
        if (dirtyFlags and 0xc000000000010L != 0L) {
            // textView5 and textView6 share one visibility flag. textView5's text is set
            // separately under field 39's mask.
            setVisibleWhenTrue(textView5, secondaryTextVisible)
            setVisibleWhenTrue(textView6, secondaryTextVisible)
        }
        if (dirtyFlags and 0xc008000000000L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView5, fifthText, null)
        }
        // textView8 is updated whenever bindingEnabled was recomputed, including passes where b
        // was forced to false.
        if (bindingEnabledFlags != 0L) {
            setVisibleWhenTrue(textView8, b)
        }
        if (dirtyFlags and 0xc000000200000L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView8, eighthText, null)
        }
        if (dirtyFlags and 0xc000001000000L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView9, ninthText, null)
        }
        if (dirtyFlags and 0xc000004000000L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView10, tenthText, null)
        }
        if (dirtyFlags and 0xd000000000000L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView11, eleventhText, null)
        }
        if (dirtyFlags and 0xc100000000000L != 0L) {
            // textView12 gets a layout bias from field 44 and its text from field 7, under
            // separate masks, so each can change alone.
            setLayoutBias(textView12, twelfthTextFloatValue)
        }
        if (dirtyFlags and 0xc000000000080L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView12, twelfthText, null)
        }
        if (dirtyFlags and 0xc000000000800L != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(textView13, thirteenthText, null)
        }
        // Runs the toolbar's pending bindings after this pass, so it picks up the model passed to
        // it above within the same call.
        ViewDataBinding.executeBindingsOn(toolbar)
    }

    /**
     * sourceId is not checked because mCallback4 is the only refresh listener. A refresh with no
     * model set does nothing.
     */
    override fun _internalCallbackOnRefresh(sourceId: Int) {
        val renriRexViewModel = this.viewModel
        if (renriRexViewModel != null) {
            renriRexViewModel.onRefresh()
        }
    }

    /**
     * sourceId is the number given to the listener: 1 to 3 come from the navigation slots, 5 from
     * btnAction3, 6 from pager2, 7 from btnAction5, 8 from btnMenu, and 9 and 10 from btnAction1
     * and btnAction2. A null model makes every branch do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val v = this.viewModel
        when (sourceId) {
            // Left-1 navigation slot.
            1 ->
                if (v != null) {
                    v.emitUnitChange()
                }

            // Right-1 navigation slot, the one whose drawable follows doDraw and whose loading
            // state follows navLoading.
            2 ->
                if (v != null) {
                    v.emitSearchChange()
                }

            3 ->
                if (v != null) {
                    // populateRoadlogOptions: the scuba view model has no handler for this button, so it does nothing
                }

            // btnAction3, whose visibility follows bindingEnabled.
            5 ->
                if (v != null) {
                    v.emitLocalSearch()
                }

            // pager2, whose visibility follows contentVisible.
            6 ->
                if (v != null) {
                    v.emitLocalSearchAgain()
                }

            7 ->
                if (v != null) {
                    // populateObvelioTypes: the scuba view model has no handler for this button, so it does nothing
                }

            8 ->
                if (v != null) {
                    // toggleState: the scuba view model holds no such toggle, so the button does nothing
                }

            9 ->
                if (v != null) {
                    // emitDiveTypeChange: the scuba view model has no handler for this button, so it does nothing
                }

            10 ->
                if (v != null) {
                    // emitDiveSpotChange: the scuba view model has no handler for this button, so it does nothing
                }
        }
    }
}
