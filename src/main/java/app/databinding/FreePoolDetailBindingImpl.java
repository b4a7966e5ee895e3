/*
 * Binds a FreePoolDetailViewModel's LiveData to the pool detail views and routes the nav click and
 * the swipe refresh back to it. The static table and the constructor fix 52 view slots.
 * invalidateAll, setViewModel and onFieldChange mark bits in dirtyFlags, and executeBindings takes
 * and clears them, reading only the LiveData whose own bit, or bit 28 or 29, is set. Reading a
 * LiveData also registers it at a numbered slot, and its later changes return as onFieldChange
 * with that slot, which sets bit 1 << slot. Bit 29 alone also installs the listeners and the fixed
 * statistic titles.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.core.content.ContextCompat;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.activitydetail.AbstractDetailViewModel;
import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool.FreePoolDetailViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * Data binding for the free pool detail screen. It reads LiveData fields of the view model into
 * the views and forwards the refresh callback back to the view model. All pending work is
 * kept as bits in dirtyFlags under this object's lock.
 */
public final class FreePoolDetailBindingImpl extends FreePoolDetailBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Maps view ids to binding slots 32 to 51. These views have no bound expression and are only
     * looked up by id, so every slot below 32 comes from the layout's own tags.
     */
    public static final SparseIntArray viewIdsByIndex;
    /**
     * Final callbacks, assigned in the constructor with ids 1 to 7; each one carries its id into
     * _internalCallbackOnClick or _internalCallbackOnRefresh.
     */
    public final OnClickListener onPhotoSwipeCallback;
    public final OnClickListener onPhotoTapCallback;
    public final OnClickListener onOpenDetailCallback;
    public final OnClickListener onSaveClickCallback;
    public final OnRefreshListener onRetryCallback;
    public final OnClickListener tertiaryNavCallback;
    public final OnClickListener primaryButtonCallback;
    // Bits 0-27 follow the view model's LiveData fields, bit 28 the view model itself, bit 29 a full rebind.
    public long dirtyFlags;

    static {
        // Built once when the class loads and shared by every instance; mapBindings uses it to
        // find views by id that have no binding tag.
        SparseIntArray sparseintarray = new SparseIntArray();

        // The field refers to the same array the puts below then fill, so after class
        // initialization it holds all twenty entries.
        viewIdsByIndex = sparseintarray;
        // The slot numbers must match the indices the constructor reads from map, for example 37
        // for the chart and 39 for the chart indicator pager. Renumbering one side without the
        // other casts the wrong view.
        sparseintarray.put(com.renlavik.android.logbook.R.id.nsv, 32);
        sparseintarray.put(com.renlavik.android.logbook.R.id.cl_content, 33);
        sparseintarray.put(com.renlavik.android.logbook.R.id.rv_photo_indicator, 34);
        sparseintarray.put(com.renlavik.android.logbook.R.id.tv_chart_title, 35);
        sparseintarray.put(com.renlavik.android.logbook.R.id.view_chart_background, 36);
        sparseintarray.put(com.renlavik.android.logbook.R.id.chart, 37);
        sparseintarray.put(com.renlavik.android.logbook.R.id.view_chart_indicator_background, 38);
        sparseintarray.put(com.renlavik.android.logbook.R.id.vp_chart_indicator, 39);
        sparseintarray.put(com.renlavik.android.logbook.R.id.iv_chart_indicator, 40);
        sparseintarray.put(com.renlavik.android.logbook.R.id.tv_chart_reminder, 41);
        sparseintarray.put(com.renlavik.android.logbook.R.id.br_chart_bottom, 42);
        sparseintarray.put(com.renlavik.android.logbook.R.id.tv_conditions_title, 43);
        sparseintarray.put(com.renlavik.android.logbook.R.id.view_conditions_background, 44);
        sparseintarray.put(com.renlavik.android.logbook.R.id.br_conditions_bottom, 45);
        sparseintarray.put(com.renlavik.android.logbook.R.id.tv_gears_title, 46);
        sparseintarray.put(com.renlavik.android.logbook.R.id.view_gears_background, 47);
        sparseintarray.put(com.renlavik.android.logbook.R.id.view_gears_blank, 48);
        sparseintarray.put(com.renlavik.android.logbook.R.id.br_gears_bottom, 49);
        sparseintarray.put(com.renlavik.android.logbook.R.id.iv_device_icon, 50);
        sparseintarray.put(com.renlavik.android.logbook.R.id.br_device_bottom, 51);
    }

    public FreePoolDetailBindingImpl(View view, DataBindingComponent bindingcomponent) {
        // 52 is the total slot count, 0 to 51. It must stay one larger than the highest index in
        // viewIdsByIndex.
        this(bindingcomponent, view, ViewDataBinding.mapBindings(bindingcomponent, view, 52, null, viewIdsByIndex));
    }

    // The views are looked up once and handed to the base binding.
    private FreePoolDetailBindingImpl(DataBindingComponent bindingcomponent, View view, Object[] map) {
        // Each cast index must match the slot of that view in the layout. A swapped index fails
        // with ClassCastException here, or binds the wrong view of the same type.
        super(bindingcomponent, view, (Barrier) map[17], (AtmosButton) map[9], (AtmosButton) map[10], (AtmosButton) map[31], (LineChart) map[37], (ConstraintLayout) map[0], (HorizontalScrollView) map[5], (AtmosNav) map[1], (RecyclerView) map[16], (RecyclerView) map[25], (RecyclerView) map[34], (AtmosStatisticsItem) map[19], (AtmosStatisticsItem) map[13], (AtmosStatisticsItem) map[8], (AtmosStatisticsItem) map[7], (AtmosStatisticsItem) map[6], (AtmosStatisticsItem) map[14], (AtmosStatisticsItem) map[21], (AtmosStatisticsItem) map[22], (AtmosStatisticsItem) map[20], (AtmosStatisticsItem) map[18], (AtmosStatisticsItem) map[23], (SwipeRefreshLayout) map[2], (TextView) map[3], (TextView) map[28], (TextView) map[29], (TextView) map[11], (TextView) map[27], (TextView) map[26], (TextView) map[24], (TextView) map[30], (View) map[15], (View) map[12], (ViewPager) map[39], (ViewPager) map[4]);
        // This value is overwritten by invalidateAll at the end of the constructor, which leaves
        // only the full-rebind bit set.
        dirtyFlags = -1L;
        // Clearing the layout tags stops later binding lookups from treating these views as still
        // unbound.
        barrier.setTag(null);
        backButton.setTag(null);
        editButton.setTag(null);
        saveButton.setTag(null);
        contentLayout.setTag(null);
        statsScrollView.setTag(null);
        navBar.setTag(null);
        photoList.setTag(null);
        diverList.setTag(null);
        statDepth.setTag(null);
        statDuration.setTag(null);
        statTemperature.setTag(null);
        statVisibility.setTag(null);
        statSurface.setTag(null);
        statWeight.setTag(null);
        statAir.setTag(null);
        statSafety.setTag(null);
        statNotes.setTag(null);
        statBuddy.setTag(null);
        statSite.setTag(null);
        refreshLayout.setTag(null);
        titleText.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        locationText.setTag(null);
        nameText.setTag(null);
        noteText.setTag(null);
        labelText.setTag(null);
        valueText.setTag(null);
        topDivider.setTag(null);
        bottomDivider.setTag(null);
        infoPager.setTag(null);
        // Tags the root so the binding can later be found again from its view.
        view.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
        // The second argument is the id that onClick or onRefresh receives. Id 4 belongs to the
        // refresh listener, so onClick has no case 4.
        onPhotoTapCallback = new OnClickListener(this, 1);
        onPhotoSwipeCallback = new OnClickListener(this, 2);
        tertiaryNavCallback = new OnClickListener(this, 3);
        onOpenDetailCallback = new OnClickListener(this, 5);
        primaryButtonCallback = new OnClickListener(this, 6);
        onSaveClickCallback = new OnClickListener(this, 7);
        // The refresh callback is still assigned before invalidateAll, so the first pass under bit
        // 29 hands a fully built listener to bindOnRefresh.
        onRetryCallback = new OnRefreshListener(this, 4);
        // The first executeBindings then runs every branch, including the one-time listener setup
        // under bit 29.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is pending, including the -1 that stands in the constructor
            // until invalidateAll narrows it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned, not ORed in, because 0x20000000 is bit 29 and that bit is
            // part of every branch mask in executeBindings, so the other bits add nothing.
            dirtyFlags = 0x20000000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            // A value of another type throws ClassCastException here; null is accepted and makes
            // the next pass register null at every read slot.
            setViewModel((FreePoolDetailViewModel) variable);
            return true;
        }
        // Any other id returns false, meaning this binding has no such variable.
        return false;
    }

    @Override
    public final void setViewModel(FreePoolDetailViewModel freepooldetailviewmodel) {
        viewModel = freepooldetailviewmodel;
        synchronized (this) {
            // 268435456 is 0x10000000, bit 28. It is in every value mask but not in the listener
            // mask 0x20000000, so a new view model makes every value be re-read and re-registered,
            // while the listeners stay installed and read viewModel only when they fire.
            dirtyFlags = dirtyFlags | 268435456L;
        }
        // 7 is the field id of the viewModel variable and is passed on to property change
        // listeners.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean flag = false;
        // localFieldId is the slot passed to updateLiveDataRegistration, and each case sets bit 1
        // << slot. For example, slot 22 ends in onChangeViewModelRightTopText, which ORs in
        // 0x400000.
        switch (localFieldId) {
            // Slot 0 is fifthStatisticValue, marked here directly as bit 0.
            case 0: {
                LiveData liveData = (LiveData) object;
                // Only fieldId 0 marks the slot dirty; any other id leaves dirtyFlags unchanged
                // and returns false.
                if (fieldId == 0) {

                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 1L;
                        flag = true;
                    }
                }
                return flag;
            }

            case 1: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelBottomText(fieldId);
            }

            // Each delegated case returns what its onChange method returns, which is true only
            // when fieldId is 0.
            case 2: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelBottomTextBoolean(fieldId);
            }

            case 3: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelBottomTitle(fieldId);
            }

            case 4: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCurrentTime(fieldId);
            }

            case 5: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCurrentTimeBoolean(fieldId);
            }

            case 6: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCurrentTitle(fieldId);
            }

            case 7: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftAirLabelText(fieldId);
            }

            case 8: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftAirText(fieldId);
            }

            case 9: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftAirTextBoolean(fieldId);
            }

            case 10: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftBottomText(fieldId);
            }

            case 11: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftBottomTitle(fieldId);
            }

            case 12: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftTopText(fieldId);
            }

            case 13: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelLeftTopTextBoolean(fieldId);
            }

            case 14: {
                // Slots 14 and 25 receive a different observable type from the others. Only
                // fieldId is used, so the cast result is ignored.
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelLeftTopTitle(fieldId);
            }

            case 15: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelPhoto(fieldId);
            }

            case 16: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelPhotoIndicator(fieldId);
            }

            case 17: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightAirLabelText(fieldId);
            }

            case 18: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightAirText(fieldId);
            }

            case 19: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightAirTextBoolean(fieldId);
            }

            case 20: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightBottomText(fieldId);
            }

            case 21: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightBottomTitle(fieldId);
            }

            case 22: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightTopText(fieldId);
            }

            case 23: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightTopTextBoolean(fieldId);
            }

            case 24: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelRightTopTitle(fieldId);
            }

            case 25: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeViewModelShowLoaderBoolean(fieldId);
            }

            case 26: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelShowTemperatureBoolean(fieldId);
            }

            case 27: {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelShowTimer(fieldId);
            }

            // Slots above 27 have no bit here and are reported as not handled.
            default:
                return false;
        }
    }

    /**
     * Sets bit 1, which is slot 1, the footerText read in executeBindings. Each onChange method
     * below sets the bit of its slot in the same way, whatever the method's name says.
     */
    public final boolean onChangeViewModelBottomText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 2L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 4 is 1 << 2. executeBindings registers getPoolEntries at slot 2, so this bit rewrites
     * statTemperature's unit.
     */
    public final boolean onChangeViewModelBottomTextBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 4L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelBottomTitle(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 8L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelCurrentTime(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 16L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelCurrentTimeBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 32L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 64 is 1 << 6; slot 6 is getMaxHeartRateText, which is shown as statSafety's value.
     */
    public final boolean onChangeViewModelCurrentTitle(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 64L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelLeftAirLabelText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 128L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 256 is 1 << 8; slot 8 is getCaloriesText, which is shown in statNotes.
     */
    public final boolean onChangeViewModelLeftAirText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 256L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelLeftAirTextBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 512L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelLeftBottomText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 1024L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelLeftBottomTitle(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 2048L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 4096 is 1 << 12; slot 12 carries getDurationText into statVisibility.
     */
    public final boolean onChangeViewModelLeftTopText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 4096L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 8192 is 1 << 13; slot 13 carries getAverageHeartRateText into statAir.
     */
    public final boolean onChangeViewModelLeftTopTextBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 8192L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelLeftTopTitle(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 16384L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 32768 is 1 << 15, the bit for slot 15.
     */
    public final boolean onChangeViewModelPhoto(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 32768L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelPhotoIndicator(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x10000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelRightAirLabelText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x20000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelRightAirText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x40000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelRightAirTextBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x80000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelRightBottomText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x100000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelRightBottomTitle(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x200000L;
            }
            return true;
        }
        return flag;
    }

    /**
     * 0x400000 is 1 << 22; slot 22 carries getTemperatureValue into statDepth's value through
     * toString.
     */
    public final boolean onChangeViewModelRightTopText(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x400000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelRightTopTextBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x800000L;
            }
            return true;
        }
        return flag;
    }

    /**
     * Bit 24 is slot 24, which executeBindings reads as thirdStatisticValue.
     */
    public final boolean onChangeViewModelRightTopTitle(int i) {
        // 0x1000000 is 1 << 24. executeBindings registers getLocationName at slot 24 and shows it
        // as statTemperature's value.
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x1000000L;
            }
            return true;
        }
        return flag;
    }

    /**
     * Bit 25 is slot 25, the refreshing LiveData.
     */
    public final boolean onChangeViewModelShowLoaderBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                // 0x2000000 is 1 << 25. Together with bits 28 and 29 it forms the mask 0x32000000,
                // which guards both the getLoadingFlag read and bindRefreshing.
                dirtyFlags = dirtyFlags | 0x2000000L;
            }
            return true;
        }
        return flag;
    }

    public final boolean onChangeViewModelShowTemperatureBoolean(int i) {
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x4000000L;
            }
            return true;
        }
        return flag;
    }

    /**
     * Bit 27 is slot 27, actionColor. It is also part of the editable mask, so a color change
     * makes the nav color be worked out again.
     */
    public final boolean onChangeViewModelShowTimer(int i) {
        // 0x8000000 is 1 << 27, the highest LiveData bit; the mask 0x3fffffff in executeBindings
        // covers bits 0 to 29.
        boolean flag = false;
        if (i == 0) {

            synchronized (this) {
                dirtyFlags = dirtyFlags | 0x8000000L;
            }
            return true;
        }
        return flag;
    }

    @Override
    public final void _internalCallbackOnRefresh(int i) {
        // The id is ignored because onRetryCallback is the only refresh listener. With no view
        // model set, the swipe does nothing.
        FreePoolDetailViewModel freepooldetailviewmodel = viewModel;
        if (freepooldetailviewmodel != null) {
            freepooldetailviewmodel.onRefresh();
        }
    }

    /**
     * Only onPhotoTapCallback, handed to setNavOnLeft1ClickListener, carries id 1. Ids 2, 3, 5, 6
     * and 7 fall through with no effect, and viewModel is read at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        // Only the nav bar's back icon (id 1) is bound to the view model.
        if (i == 1 && viewModel != null) viewModel.onPrimaryNavClick();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a LiveData change during the pass sets a
            // new bit and schedules another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        FreePoolDetailViewModel freepooldetailviewmodel = viewModel;
        // Each local stays null when its branch is skipped. The later write uses the same mask, so
        // a skipped read never writes null over a view.
        Object poolLength = null;
        String distance = null;
        String duration = null;
        String averageHeartRate = null;
        String maxHeartRate = null;
        String calories = null;
        Object distanceUnit = null;
        Boolean refreshing = null;
        // Bit 28 is a new view model, bit 29 a full rebind; each LiveData slot has its own bit.
        if ((0x3fffffffL & flags) != 0L) {
            // 0x30400000 is bit 29 (0x20000000) plus bit 28 (0x10000000) plus bit 22 (0x400000).
            // Each branch below is built the same way from its own slot bit, for example
            // 0x30001000 for slot 12.
            if ((flags & 0x30400000L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getTemperatureValue();
                }
                // With no view model, null is registered, which drops the slot's earlier LiveData
                // so that an old view model stops triggering passes.
                updateLiveDataRegistration(22, livedata);
                if (livedata != null) {
                    poolLength = livedata.getValue();
                }
            }
            if ((flags & 0x31000000L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getLocationName();
                }
                updateLiveDataRegistration(24, livedata);
                if (livedata != null) {
                    // A non-String value throws ClassCastException here. The Object-typed slots 22
                    // and 2 are shown through toString instead.
                    distance = (String) livedata.getValue();
                }
            }
            if ((flags & 0x30001000L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getDurationText();
                }
                updateLiveDataRegistration(12, livedata);
                if (livedata != null) {
                    duration = (String) livedata.getValue();
                }
            }
            if ((flags & 0x30002000L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getAverageHeartRateText();
                }
                updateLiveDataRegistration(13, livedata);
                if (livedata != null) {
                    averageHeartRate = (String) livedata.getValue();
                }
            }
            if ((flags & 0x30000040L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getMaxHeartRateText();
                }
                updateLiveDataRegistration(6, livedata);
                if (livedata != null) {
                    maxHeartRate = (String) livedata.getValue();
                }
            }
            if ((flags & 0x30000100L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getCaloriesText();
                }
                updateLiveDataRegistration(8, livedata);
                if (livedata != null) {
                    calories = (String) livedata.getValue();
                }
            }
            if ((flags & 0x30000004L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getPoolEntries();
                }
                updateLiveDataRegistration(2, livedata);
                if (livedata != null) {
                    // Slot 2's value becomes statTemperature's unit, while slot 24 sets its value
                    // in a separate branch, so either one can change alone.
                    distanceUnit = livedata.getValue();
                }
            }
            if ((flags & 0x32000000L) != 0L) {
                LiveData livedata = null;
                if (freepooldetailviewmodel != null) {
                    livedata = freepooldetailviewmodel.getLoadingFlag();
                }
                updateLiveDataRegistration(25, livedata);
                if (livedata != null) {
                    // A non-Boolean value throws here. refreshing stays null when there is no view
                    // model or no value, and is passed on as it is.
                    refreshing = (Boolean) livedata.getValue();
                }
            }
        }
        // Bit 29 comes only from invalidateAll, so listeners and titles are set on the first pass
        // and after later full invalidations, not on every value change.
        if ((flags & 0x20000000L) != 0L) {
            // bindOnRefresh receives onRetryCallback, so a swipe calls onRefresh on the view model
            // that is current at that moment.
            app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(refreshLayout, onRetryCallback);
            // onPhotoTapCallback has id 1, the only id _internalCallbackOnClick acts on, so this
            // listener is what leads to onPrimaryNavClick.
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(navBar, onPhotoTapCallback);
            // The statistics' titles are fixed texts; their values come from the view model.
            statDepth.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_detail_pool_length));
            statTemperature.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_distance));
            statVisibility.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_duration));
            statAir.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.summary_heart_rate_avg));
            statSafety.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.summary_heart_rate_max));
            statNotes.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_detail_calories));
        }
        if ((flags & 0x30400000L) != 0L) {
            // For example, flags of 0x400000 alone, a change in slot 22, run only this write and
            // its read; every other statistic keeps its text.
            statDepth.setValueText(poolLength != null ? poolLength.toString() : null);
        }
        if ((flags & 0x31000000L) != 0L) {
            statTemperature.setValueText(distance);
        }
        if ((flags & 0x30001000L) != 0L) {
            statVisibility.setValueText(duration);
        }
        if ((flags & 0x30002000L) != 0L) {
            statAir.setValueText(averageHeartRate);
        }
        if ((flags & 0x30000040L) != 0L) {
            statSafety.setValueText(maxHeartRate);
        }
        if ((flags & 0x30000100L) != 0L) {
            statNotes.setValueText(calories);
        }
        if ((flags & 0x30000004L) != 0L) {
            // The unit text is the toString of slot 2's value; null clears it.
            statTemperature.setUnitText(distanceUnit != null ? distanceUnit.toString() : null);
        }
        if ((flags & 0x32000000L) != 0L) {
            // Runs on bit 25, a view model change or a full rebind, which is exactly the mask of
            // the read above.
            app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(refreshLayout, refreshing);
        }
    }
}
