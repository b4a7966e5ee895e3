package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

public final class RunDetailBinding2 extends RunDetailBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
    /**
     * Maps view ids to their slots in the mapBindings array. Only views without binding
     * expressions are listed, at indexes 52 to 78.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // One bit per observed LiveData (bits 0-49); bit 50 marks a new view model, bit 51 a full rebind.
    public long dirtyFlags = -1L;
    public final OnClickListener callback5;
    public final OnClickListener callback3;
    public final OnClickListener callback15;
    public final OnRefreshListener callback4;
    public final OnClickListener callback1;
    public final OnClickListener callback13;
    public final OnClickListener callback14;
    public final OnClickListener callback2;
    public final OnClickListener callback11;
    public final OnClickListener callback12;
    public final OnClickListener callback8;
    public final OnClickListener callback10;
    public final OnClickListener callback9;
    public final OnClickListener callback6;
    public final OnClickListener callback7;

    static {
        sViewsWithIds.put(R.id.nsv, 52);
        sViewsWithIds.put(R.id.cl_content, 53);
        sViewsWithIds.put(R.id.br_point_bottom, 54);
        sViewsWithIds.put(R.id.rv_photo_indicator, 55);
        sViewsWithIds.put(R.id.tv_chart_title, 56);
        sViewsWithIds.put(R.id.view_chart_background, 57);
        sViewsWithIds.put(R.id.chart, 58);
        sViewsWithIds.put(R.id.view_chart_indicator_background, 59);
        sViewsWithIds.put(R.id.vp_chart_indicator, 60);
        sViewsWithIds.put(R.id.iv_chart_indicator, 61);
        sViewsWithIds.put(R.id.tv_chart_reminder, 62);
        sViewsWithIds.put(R.id.br_chart_bottom, 63);
        sViewsWithIds.put(R.id.tv_info_title, 64);
        sViewsWithIds.put(R.id.view_info_background, 65);
        sViewsWithIds.put(R.id.br_info_bottom, 66);
        sViewsWithIds.put(R.id.tv_conditions_title, 67);
        sViewsWithIds.put(R.id.view_conditions_background, 68);
        sViewsWithIds.put(R.id.br_conditions_bottom, 69);
        sViewsWithIds.put(R.id.tv_laps_title, 70);
        sViewsWithIds.put(R.id.view_laps_background, 71);
        sViewsWithIds.put(R.id.btn_first_laps_column_type, 72);
        sViewsWithIds.put(R.id.tv_laps_header_first_column, 73);
        sViewsWithIds.put(R.id.br_laps_header_bottom, 74);
        sViewsWithIds.put(R.id.rv_laps, 75);
        sViewsWithIds.put(R.id.br_laps_bottom, 76);
        sViewsWithIds.put(R.id.iv_device_icon, 77);
        sViewsWithIds.put(R.id.br_device_bottom, 78);
    }

    /**
     * 79 is the total number of mapped views. Indexes 0 to 51 are views with binding expressions
     * or tags, and 52 to 78 come from sViewsWithIds, matched by resource id.
     */
    public RunDetailBinding2(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 79, null, sViewsWithIds));
    }

    private RunDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each array index must match the layout's mapping order. A shifted index would cast the
        // wrong view and fail at construction.
        super(dataBindingComponent, view, (Barrier) objArr[22], (AtmosButton) objArr[13], (AtmosButton) objArr[14], (AtmosButton) objArr[15], (AtmosButton) objArr[39], (AtmosButton) objArr[40], (AtmosButton) objArr[11], (AtmosButton) objArr[4], (AtmosButton) objArr[51], (AtmosButton) objArr[12], (AtmosButton) objArr[37], (AtmosButton) objArr[38], (LineChart) objArr[58], (ConstraintLayout) objArr[0], (HorizontalScrollView) objArr[10], (ImageView) objArr[8], (ImageView) objArr[5], (AtmosNav) objArr[1], (RecyclerView) objArr[21], (RecyclerView) objArr[75], (RecyclerView) objArr[45], (RecyclerView) objArr[55], (AtmosStatisticsItem) objArr[32], (AtmosStatisticsItem) objArr[33], (AtmosStatisticsItem) objArr[27], (AtmosStatisticsItem) objArr[18], (AtmosStatisticsItem) objArr[25], (AtmosStatisticsItem) objArr[29], (AtmosStatisticsItem) objArr[34], (AtmosStatisticsItem) objArr[24], (AtmosStatisticsItem) objArr[23], (AtmosStatisticsItem) objArr[35], (AtmosStatisticsItem) objArr[36], (AtmosStatisticsItem) objArr[28], (AtmosStatisticsItem) objArr[19], (AtmosStatisticsItem) objArr[26], (AtmosStatisticsItem) objArr[30], (AtmosStatisticsItem) objArr[31], (SwipeRefreshLayout) objArr[2], (TextView) objArr[3], (TextView) objArr[48], (TextView) objArr[49], (TextView) objArr[16], (TextView) objArr[43], (TextView) objArr[41], (TextView) objArr[42], (TextView) objArr[47], (TextView) objArr[46], (TextView) objArr[44], (TextView) objArr[6], (TextView) objArr[7], (TextView) objArr[50], (View) objArr[20], (View) objArr[17], (ViewPager) objArr[60], (ViewPager) objArr[9]);
        // Clearing the tags removes the binding markers the layout used to locate these views, so
        // they hold no stale tag values afterwards.
        this.barrier.setTag(null);
        this.weekButton.setTag(null);
        this.monthButton.setTag(null);
        this.yearButton.setTag(null);
        this.allTimeButton.setTag(null);
        this.previousButton.setTag(null);
        this.nextButton.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        this.shareButton.setTag(null);
        this.mapButton.setTag(null);
        this.exportButton.setTag(null);
        this.contentLayout.setTag(null);
        this.tabScroll.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.topNav.setTag(null);
        this.lapsList.setTag(null);
        this.zonesList.setTag(null);
        this.distanceStat.setTag(null);
        this.durationStat.setTag(null);
        this.paceStat.setTag(null);
        this.speedStat.setTag(null);
        this.elevationStat.setTag(null);
        this.heartRateStat.setTag(null);
        this.caloriesStat.setTag(null);
        this.cadenceStat.setTag(null);
        this.powerStat.setTag(null);
        this.temperatureStat.setTag(null);
        this.weatherStat.setTag(null);
        this.stepsStat.setTag(null);
        this.altitudeStat.setTag(null);
        this.climbStat.setTag(null);
        this.sufferStat.setTag(null);
        this.effortStat.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.typeText.setTag(null);
        this.brandText.setTag(null);
        this.gearText.setTag(null);
        this.noteText.setTag(null);
        this.tagText.setTag(null);
        this.locationText.setTag(null);
        this.weatherText.setTag(null);
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.countText.setTag(null);
        this.rankText.setTag(null);
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.pagerBottom.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance and does not inflate again.
        view.setTag(R.id.dataBinding, this);
        // The number given to each listener is passed back to onAction or onCallback and picks the
        // action there. It must match a case in the switch.
        this.callback5 = new OnClickListener(this, 5);
        this.callback3 = new OnClickListener(this, 3);
        this.callback15 = new OnClickListener(this, 15);
        // The refresh listener uses id 4, which is why onAction has no case 4. Refresh arrives
        // through onCallback.
        this.callback4 = new OnRefreshListener(this, 4);
        this.callback1 = new OnClickListener(this, 1);
        this.callback13 = new OnClickListener(this, 13);
        this.callback14 = new OnClickListener(this, 14);
        this.callback2 = new OnClickListener(this, 2);
        this.callback11 = new OnClickListener(this, 11);
        this.callback12 = new OnClickListener(this, 12);
        this.callback8 = new OnClickListener(this, 8);
        this.callback10 = new OnClickListener(this, 10);
        this.callback9 = new OnClickListener(this, 9);
        this.callback6 = new OnClickListener(this, 6);
        this.callback7 = new OnClickListener(this, 7);
        // Runs last, after all callbacks exist, because the first pass attaches them to the views.
        invalidateAll();
    }

    /**
     * Returns true only for fieldId 0, after setting bit 1 under the lock. The return value tells
     * the caller whether a rebind is needed. The same pattern holds for every markDirtyN, which
     * sets bit N, so markDirty31 and up need long literals.
     */
    public final boolean markDirty1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean markDirty10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean markDirty11(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    public final boolean markDirty12(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    public final boolean markDirty13(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    public final boolean markDirty14(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    public final boolean markDirty15(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    public final boolean markDirty16(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    public final boolean markDirty17(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    public final boolean markDirty18(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    public final boolean markDirty19(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    public final boolean markDirty2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean markDirty20(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    public final boolean markDirty21(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    public final boolean markDirty22(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    public final boolean markDirty23(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }

    public final boolean markDirty24(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    public final boolean markDirty25(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        return true;
    }

    public final boolean markDirty26(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        return true;
    }

    public final boolean markDirty27(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        return true;
    }

    public final boolean markDirty28(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }
        return true;
    }

    public final boolean markDirty29(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 536870912;
        }
        return true;
    }

    public final boolean markDirty3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean markDirty30(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1073741824;
        }
        return true;
    }

    public final boolean markDirty31(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // 2^31 does not fit in an int, so the L suffix keeps the OR from sign-extending into
            // the upper bits. All masks from here on rely on this.
            this.dirtyFlags |= 2147483648L;
        }
        return true;
    }

    public final boolean markDirty32(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4294967296L;
        }
        return true;
    }

    public final boolean markDirty33(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8589934592L;
        }
        return true;
    }

    public final boolean markDirty34(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 17179869184L;
        }
        return true;
    }

    public final boolean markDirty35(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 34359738368L;
        }
        return true;
    }

    public final boolean markDirty36(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 68719476736L;
        }
        return true;
    }

    public final boolean markDirty37(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 137438953472L;
        }
        return true;
    }

    public final boolean markDirty38(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 274877906944L;
        }
        return true;
    }

    public final boolean markDirty39(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 549755813888L;
        }
        return true;
    }

    public final boolean markDirty4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean markDirty40(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1099511627776L;
        }
        return true;
    }

    public final boolean markDirty41(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2199023255552L;
        }
        return true;
    }

    public final boolean markDirty42(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4398046511104L;
        }
        return true;
    }

    public final boolean markDirty43(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8796093022208L;
        }
        return true;
    }

    public final boolean markDirty44(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 17592186044416L;
        }
        return true;
    }

    public final boolean markDirty45(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 35184372088832L;
        }
        return true;
    }

    public final boolean markDirty46(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 70368744177664L;
        }
        return true;
    }

    public final boolean markDirty47(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 140737488355328L;
        }
        return true;
    }

    public final boolean markDirty48(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 281474976710656L;
        }
        return true;
    }

    public final boolean markDirty49(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 562949953421312L;
        }
        return true;
    }

    public final boolean markDirty5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public final boolean markDirty6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean markDirty7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean markDirty8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    public final boolean markDirty9(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // views are being written then sets a fresh bit, which schedules another pass instead of
        // being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AbstractDetailViewModel model = this.mViewModel;
        String pace = null;
        String distance = null;
        String heartRate = null;
        String steps = null;
        String sufferUnit = null;
        String climb = null;
        Boolean locationVisible = null;
        Integer buttonColor = null;
        String share = null;
        String elevationUnit = null;
        String climbUnit = null;
        String paceUnit = null;
        String stepsUnit = null;
        Spannable tagSpannable = null;
        String heartRateUnit = null;
        Boolean zonesVisible = null;
        String weather = null;
        String type = null;
        String cadence = null;
        Boolean refreshing = null;
        String elevation = null;
        String cadenceUnit = null;
        String export = null;
        String date = null;
        String weatherUnit = null;
        String delete = null;
        boolean notLocked = false;
        String durationUnit = null;
        String end = null;
        Spannable gearSpannable = null;
        String next = null;
        String caloriesUnit = null;
        Boolean tabScrollVisible = null;
        String temperatureUnit = null;
        String count = null;
        String rank = null;
        String powerUnit = null;
        String altitudeUnit = null;
        String note = null;
        String speedUnit = null;
        String duration = null;
        String map = null;
        String calories = null;
        List<?> items = null;
        String title = null;
        Integer effort = null;
        String allTime = null;
        String location = null;
        String distanceUnit = null;
        boolean penVisible = false;
        Drawable penDrawable = null;
        String temperature = null;
        Boolean topNavEnabled = null;
        LiveData<Integer> counterData = null;
        Integer counter = null;
        // 0xfffffffffffffL covers bits 0 to 51. If no LiveData slot, no view-model bit and no
        // rebind bit is set, no values are read.
        if ((flags & 0xfffffffffffffL) != 0L) {
            // These values are plain getters, not LiveData. They are reread only when the view
            // model changes (bit 50) or on a full rebind (bit 51), so changing them later without
            // a new view model does not update the view.
            if ((flags & 0xc000000000000L) != 0L && model != null) {
                pace = model.getPace();
                distance = model.getDistance();
                heartRate = model.getHeartRate();
                steps = model.getSteps();
            }
            // Each LiveData branch runs on its own slot bit or on bits 50/51.
            // updateLiveDataRegistration moves the observer to whatever the current model returns.
            // With a null model it unregisters the slot and the value becomes null.
            if ((flags & 0xc000000000001L) != 0L) {
                LiveData<String> sufferUnitData = model != null ? model.getSufferUnit() : null;
                updateLiveDataRegistration(0, sufferUnitData);
                sufferUnit = sufferUnitData != null ? sufferUnitData.getValue() : null;
            }
            if ((flags & 0xc000000000002L) != 0L) {
                LiveData<String> climbData = model != null ? model.getClimb() : null;
                updateLiveDataRegistration(1, climbData);
                climb = climbData != null ? climbData.getValue() : null;
            }
            if ((flags & 0xc000000000004L) != 0L) {
                LiveData<Boolean> locationVisibleData = model != null ? model.getLocationVisible() : null;
                updateLiveDataRegistration(2, locationVisibleData);
                locationVisible = locationVisibleData != null ? locationVisibleData.getValue() : null;
            }
            if ((flags & 0xc000000000008L) != 0L) {
                LiveData<Integer> buttonColorData = model != null ? model.getButtonColor() : null;
                updateLiveDataRegistration(3, buttonColorData);
                buttonColor = buttonColorData != null ? buttonColorData.getValue() : null;
            }
            if ((flags & 0xc000000000010L) != 0L) {
                LiveData<String> shareData = model != null ? model.getShare() : null;
                updateLiveDataRegistration(4, shareData);
                share = shareData != null ? shareData.getValue() : null;
            }
            if ((flags & 0xc000000000020L) != 0L) {
                LiveData<String> elevationUnitData = model != null ? model.getElevationUnit() : null;
                updateLiveDataRegistration(5, elevationUnitData);
                elevationUnit = elevationUnitData != null ? elevationUnitData.getValue() : null;
            }
            if ((flags & 0xc000000000040L) != 0L) {
                LiveData<String> climbUnitData = model != null ? model.getClimbUnit() : null;
                updateLiveDataRegistration(6, climbUnitData);
                climbUnit = climbUnitData != null ? climbUnitData.getValue() : null;
            }
            if ((flags & 0xc000000000080L) != 0L) {
                LiveData<String> paceUnitData = model != null ? model.getPaceUnit() : null;
                updateLiveDataRegistration(7, paceUnitData);
                paceUnit = paceUnitData != null ? paceUnitData.getValue() : null;
            }
            if ((flags & 0xc000000000100L) != 0L) {
                LiveData<String> stepsUnitData = model != null ? model.getStepsUnit() : null;
                updateLiveDataRegistration(8, stepsUnitData);
                stepsUnit = stepsUnitData != null ? stepsUnitData.getValue() : null;
            }
            if ((flags & 0xc000000000200L) != 0L) {
                LiveData<Spannable> tagSpannableData = model != null ? model.getTagSpannable() : null;
                updateLiveDataRegistration(9, tagSpannableData);
                tagSpannable = tagSpannableData != null ? tagSpannableData.getValue() : null;
            }
            if ((flags & 0xc000000000400L) != 0L) {
                LiveData<String> heartRateUnitData = model != null ? model.getHeartRateUnit() : null;
                updateLiveDataRegistration(10, heartRateUnitData);
                heartRateUnit = heartRateUnitData != null ? heartRateUnitData.getValue() : null;
            }
            if ((flags & 0xc000000000800L) != 0L) {
                LiveData<Boolean> zonesVisibleData = model != null ? model.getZonesVisible() : null;
                updateLiveDataRegistration(11, zonesVisibleData);
                zonesVisible = zonesVisibleData != null ? zonesVisibleData.getValue() : null;
            }
            if ((flags & 0xc000000001000L) != 0L) {
                LiveData<String> weatherData = model != null ? model.getWeather() : null;
                updateLiveDataRegistration(12, weatherData);
                weather = weatherData != null ? weatherData.getValue() : null;
            }
            if ((flags & 0xc000000002000L) != 0L) {
                LiveData<String> typeData = model != null ? model.getType() : null;
                updateLiveDataRegistration(13, typeData);
                type = typeData != null ? typeData.getValue() : null;
            }
            if ((flags & 0xc000000004000L) != 0L) {
                LiveData<String> cadenceData = model != null ? model.getCadence() : null;
                updateLiveDataRegistration(14, cadenceData);
                cadence = cadenceData != null ? cadenceData.getValue() : null;
            }
            if ((flags & 0xc000000008000L) != 0L) {
                LiveData<Boolean> refreshingData = model != null ? model.getRefreshing() : null;
                updateLiveDataRegistration(15, refreshingData);
                refreshing = refreshingData != null ? refreshingData.getValue() : null;
            }
            if ((flags & 0xc000000010000L) != 0L) {
                LiveData<String> elevationData = model != null ? model.getElevation() : null;
                updateLiveDataRegistration(16, elevationData);
                elevation = elevationData != null ? elevationData.getValue() : null;
            }
            if ((flags & 0xc000000020000L) != 0L) {
                LiveData<String> cadenceUnitData = model != null ? model.getCadenceUnit() : null;
                updateLiveDataRegistration(17, cadenceUnitData);
                cadenceUnit = cadenceUnitData != null ? cadenceUnitData.getValue() : null;
            }
            if ((flags & 0xc000000040000L) != 0L) {
                LiveData<String> exportData = model != null ? model.getExport() : null;
                updateLiveDataRegistration(18, exportData);
                export = exportData != null ? exportData.getValue() : null;
            }
            if ((flags & 0xc000000080000L) != 0L) {
                LiveData<String> dateData = model != null ? model.getDate() : null;
                updateLiveDataRegistration(19, dateData);
                date = dateData != null ? dateData.getValue() : null;
            }
            if ((flags & 0xc000000100000L) != 0L) {
                LiveData<String> weatherUnitData = model != null ? model.getWeatherUnit() : null;
                updateLiveDataRegistration(20, weatherUnitData);
                weatherUnit = weatherUnitData != null ? weatherUnitData.getValue() : null;
            }
            if ((flags & 0xc000000200000L) != 0L) {
                LiveData<String> deleteData = model != null ? model.getDelete() : null;
                updateLiveDataRegistration(21, deleteData);
                delete = deleteData != null ? deleteData.getValue() : null;
            }
            // Bits 22 (locked), 24 (collapsed), 50 (new view model) and 51 (full rebind) all feed
            // this branch, because the end text's visibility depends on both the locked and the
            // collapsed values.
            long lockedFlags = flags & 0xc000001400000L;
            if (lockedFlags != 0L) {
                LiveData<Boolean> lockedData = model != null ? model.getLocked() : null;
                updateLiveDataRegistration(22, lockedData);
                // safeUnbox treats a missing LiveData or a null value as false, so with no view
                // model the screen counts as not locked and editing controls show.
                notLocked = !ViewDataBinding.safeUnbox(lockedData != null ? lockedData.getValue() : null);
                if (lockedFlags != 0L) {
                    if (notLocked) {
                        // Bits 56 and 57 live only in this local copy of the flags and are never
                        // stored back into dirtyFlags. Bit 57 records "not locked" so that the
                        // collapsed value below is read only in that case.
                        flags |= 0x200000000000000L;
                    } else {
                        flags |= 0x100000000000000L;
                    }
                }
            }
            if ((flags & 0xc000000800000L) != 0L) {
                LiveData<String> durationUnitData = model != null ? model.getDurationUnit() : null;
                updateLiveDataRegistration(23, durationUnitData);
                durationUnit = durationUnitData != null ? durationUnitData.getValue() : null;
            }
            if ((flags & 0xc000002000000L) != 0L) {
                LiveData<String> endData = model != null ? model.getEnd() : null;
                updateLiveDataRegistration(25, endData);
                end = endData != null ? endData.getValue() : null;
            }
            if ((flags & 0xc000004000000L) != 0L) {
                LiveData<Spannable> gearSpannableData = model != null ? model.getGearSpannable() : null;
                updateLiveDataRegistration(26, gearSpannableData);
                gearSpannable = gearSpannableData != null ? gearSpannableData.getValue() : null;
            }
            if ((flags & 0xc000008000000L) != 0L) {
                LiveData<String> nextData = model != null ? model.getNext() : null;
                updateLiveDataRegistration(27, nextData);
                next = nextData != null ? nextData.getValue() : null;
            }
            if ((flags & 0xc000010000000L) != 0L) {
                LiveData<String> caloriesUnitData = model != null ? model.getCaloriesUnit() : null;
                updateLiveDataRegistration(28, caloriesUnitData);
                caloriesUnit = caloriesUnitData != null ? caloriesUnitData.getValue() : null;
            }
            if ((flags & 0xc000020000000L) != 0L) {
                LiveData<Boolean> tabScrollData = model != null ? model.getTabScroll() : null;
                updateLiveDataRegistration(29, tabScrollData);
                tabScrollVisible = tabScrollData != null ? tabScrollData.getValue() : null;
            }
            if ((flags & 0xc000040000000L) != 0L) {
                LiveData<String> temperatureUnitData = model != null ? model.getTemperatureUnit() : null;
                updateLiveDataRegistration(30, temperatureUnitData);
                temperatureUnit = temperatureUnitData != null ? temperatureUnitData.getValue() : null;
            }
            if ((flags & 0xc000080000000L) != 0L) {
                LiveData<String> countData = model != null ? model.getCount() : null;
                updateLiveDataRegistration(31, countData);
                count = countData != null ? countData.getValue() : null;
            }
            if ((flags & 0xc000100000000L) != 0L) {
                LiveData<String> rankData = model != null ? model.getRank() : null;
                updateLiveDataRegistration(32, rankData);
                rank = rankData != null ? rankData.getValue() : null;
            }
            if ((flags & 0xc000200000000L) != 0L) {
                LiveData<String> powerUnitData = model != null ? model.getPowerUnit() : null;
                updateLiveDataRegistration(33, powerUnitData);
                powerUnit = powerUnitData != null ? powerUnitData.getValue() : null;
            }
            if ((flags & 0xc000400000000L) != 0L) {
                LiveData<String> altitudeUnitData = model != null ? model.getAltitudeUnit() : null;
                updateLiveDataRegistration(34, altitudeUnitData);
                altitudeUnit = altitudeUnitData != null ? altitudeUnitData.getValue() : null;
            }
            if ((flags & 0xc000800000000L) != 0L) {
                LiveData<String> noteData = model != null ? model.getNote() : null;
                updateLiveDataRegistration(35, noteData);
                note = noteData != null ? noteData.getValue() : null;
            }
            if ((flags & 0xc001000000000L) != 0L) {
                LiveData<String> speedUnitData = model != null ? model.getSpeedUnit() : null;
                updateLiveDataRegistration(36, speedUnitData);
                speedUnit = speedUnitData != null ? speedUnitData.getValue() : null;
            }
            if ((flags & 0xc002000000000L) != 0L) {
                LiveData<String> durationData = model != null ? model.getDuration() : null;
                updateLiveDataRegistration(37, durationData);
                duration = durationData != null ? durationData.getValue() : null;
            }
            if ((flags & 0xc004000000000L) != 0L) {
                LiveData<String> mapData = model != null ? model.getMap() : null;
                updateLiveDataRegistration(38, mapData);
                map = mapData != null ? mapData.getValue() : null;
            }
            if ((flags & 0xc008000000000L) != 0L) {
                LiveData<String> caloriesData = model != null ? model.getCalories() : null;
                updateLiveDataRegistration(39, caloriesData);
                calories = caloriesData != null ? caloriesData.getValue() : null;
            }
            if ((flags & 0xc010000000000L) != 0L) {
                LiveData<? extends List<?>> itemsData = model != null ? model.getItems() : null;
                updateLiveDataRegistration(40, itemsData);
                items = itemsData != null ? itemsData.getValue() : null;
            }
            if ((flags & 0xc020000000000L) != 0L) {
                LiveData<String> titleData = model != null ? model.getTitle() : null;
                updateLiveDataRegistration(41, titleData);
                title = titleData != null ? titleData.getValue() : null;
            }
            if ((flags & 0xc040000000000L) != 0L) {
                LiveData<Integer> effortData = model != null ? model.getEffort() : null;
                updateLiveDataRegistration(42, effortData);
                effort = effortData != null ? effortData.getValue() : null;
            }
            if ((flags & 0xc080000000000L) != 0L) {
                LiveData<String> allTimeData = model != null ? model.getAllTime() : null;
                updateLiveDataRegistration(43, allTimeData);
                allTime = allTimeData != null ? allTimeData.getValue() : null;
            }
            if ((flags & 0xc100000000000L) != 0L) {
                LiveData<String> locationData = model != null ? model.getLocation() : null;
                updateLiveDataRegistration(44, locationData);
                location = locationData != null ? locationData.getValue() : null;
            }
            if ((flags & 0xc200000000000L) != 0L) {
                LiveData<String> distanceUnitData = model != null ? model.getDistanceUnit() : null;
                updateLiveDataRegistration(45, distanceUnitData);
                distanceUnit = distanceUnitData != null ? distanceUnitData.getValue() : null;
            }
            // Bits 46 (pen visible), 49 (counter), 50 and 51 feed this branch, because the nav end
            // badge depends on both the pen flag and the counter.
            long penFlags = flags & 0xe400000000000L;
            if (penFlags != 0L) {
                LiveData<Boolean> penVisibleData = model != null ? model.getPenVisible() : null;
                updateLiveDataRegistration(46, penVisibleData);
                penVisible = ViewDataBinding.safeUnbox(penVisibleData != null ? penVisibleData.getValue() : null);
                if (penFlags != 0L) {
                    if (penVisible) {
                        // Bit 53 means the pen is visible and makes the block after this branch
                        // fetch the counter. Bit 52 is the hidden case. Like bits 56 and 57, both
                        // exist only in the local flags.
                        flags |= 0x20000000000000L;
                    } else {
                        flags |= 0x10000000000000L;
                    }
                }
                if ((flags & 0xc400000000000L) != 0L) {
                    // Bits 55 (2^55) and 54 (2^54) mirror the pen state for the end-icon step.
                    // They are set only when the pen flag, the view model or a full rebind
                    // changed, not on a counter-only change.
                    flags |= penVisible ? 36028797018963968L : 18014398509481984L;
                }
                // The pen drawable is loaded only when it is shown. When hidden, penDrawable stays
                // null and the end icon is cleared.
                if ((flags & 0xc400000000000L) != 0L && penVisible) {
                    penDrawable = AppCompatResources.getDrawable(this.topNav.getContext(), R.drawable.ic_pen_white);
                }
            }
            if ((flags & 0xc800000000000L) != 0L) {
                LiveData<String> temperatureData = model != null ? model.getTemperature() : null;
                updateLiveDataRegistration(47, temperatureData);
                temperature = temperatureData != null ? temperatureData.getValue() : null;
            }
            if ((flags & 0xd000000000000L) != 0L) {
                LiveData<Boolean> topNavEnabledData = model != null ? model.getTopNavEnabled() : null;
                updateLiveDataRegistration(48, topNavEnabledData);
                topNavEnabled = topNavEnabledData != null ? topNavEnabledData.getValue() : null;
            }
            if ((flags & 0xe000000000000L) != 0L) {
                counterData = model != null ? model.getCounter() : null;
                updateLiveDataRegistration(49, counterData);
                counter = counterData != null ? counterData.getValue() : null;
            }
        }
        // Collapsed (slot 24) is registered and read only when the locked branch set bit 57. While
        // the activity is locked the collapsed LiveData is not re-registered in this pass, and
        // notCollapsed stays false.
        boolean notCollapsed = false;
        if ((flags & 0x200000000000000L) != 0L) {
            LiveData<Boolean> collapsedData = model != null ? model.getCollapsed() : null;
            updateLiveDataRegistration(24, collapsedData);
            notCollapsed = !ViewDataBinding.safeUnbox(collapsedData != null ? collapsedData.getValue() : null);
        }
        // When the pen is visible this fetches the counter again, even if only the pen flag
        // changed. The badge then always gets the current count and not a null left over from a
        // skipped branch.
        if ((flags & 0x20000000000000L) != 0L) {
            if (model != null) {
                counterData = model.getCounter();
            }
            updateLiveDataRegistration(49, counterData);
            if (counterData != null) {
                counter = counterData.getValue();
            }
        }
        // These masks are recomputed because the earlier locals of the same names are scoped to
        // the dirty block above.
        long penFlags = flags & 0xe400000000000L;
        // The end badge gets the counter only while the pen is visible. Otherwise it receives
        // null.
        Integer penCounter = penFlags != 0L && penVisible ? counter : null;
        long lockedFlags = flags & 0xc000001400000L;
        // The end text shows only when the activity is both unlocked and not collapsed. For
        // example, locked=false and collapsed=false give true, while locked=true gives false
        // whatever collapsed holds.
        boolean endVisible = lockedFlags != 0L && notLocked ? notCollapsed : false;
        if ((flags & 0xc010000000000L) != 0L) {
            // The same items list drives the visibility of all these views, so an empty or null
            // list hides them together.
            ViewBindingAdaptersKt.hideIfEmpty(this.barrier, items);
            ViewBindingAdaptersKt.hideIfEmpty(this.lapsList, items);
            ViewBindingAdaptersKt.hideIfEmpty(this.speedStat, items);
            ViewBindingAdaptersKt.hideIfEmpty(this.altitudeStat, items);
            ViewBindingAdaptersKt.hideIfEmpty(this.brandText, items);
            ViewBindingAdaptersKt.hideIfEmpty(this.divider, items);
            ViewBindingAdaptersKt.hideIfEmpty(this.divider2, items);
        }
        // Listeners are attached only on a full rebind (bit 51), not when the view model changes.
        // They stay valid because each callback reads the current viewModel field when it fires.
        if ((flags & 0x8000000000000L) != 0L) {
            this.weekButton.setOnClickListener(this.callback9);
            this.monthButton.setOnClickListener(this.callback10);
            this.yearButton.setOnClickListener(this.callback11);
            this.allTimeButton.setOnClickListener(this.callback14);
            this.previousButton.setOnClickListener(this.callback15);
            this.nextButton.setOnClickListener(this.callback7);
            this.editButton.setOnClickListener(this.callback5);
            this.shareButton.setOnClickListener(this.callback8);
            this.mapButton.setOnClickListener(this.callback12);
            this.exportButton.setOnClickListener(this.callback13);
            // The three nav click slots are wired through the custom adapter rather than
            // setOnClickListener, because the nav view exposes separate start, center and end
            // targets.
            AtmosBindingAdapters2.setNavOnLeft1ClickListener(this.topNav, this.callback1);
            AtmosBindingAdapters2.setNavOnRight1ClickListener(this.topNav, this.callback2);
            AtmosBindingAdapters2.setNavOnRight2ClickListener(this.topNav, this.callback3);
            app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.callback4);
            this.pagerBottom.setOnClickListener(this.callback6);
        }
        if ((flags & 0xc080000000000L) != 0L) {
            this.allTimeButton.setText(allTime);
        }
        if ((flags & 0xc000008000000L) != 0L) {
            this.nextButton.setText(next);
        }
        if ((flags & 0xc000000000008L) != 0L) {
            this.nextButton.setTextColor(buttonColor != null ? ContextCompat.getColorStateList(this.nextButton.getContext(), buttonColor) : null);
        }
        // This mask tracks only bit 22 and bits 50/51, so these four views follow the locked flag
        // alone. A null or missing value shows them.
        if ((flags & 0xc000000400000L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.editButton, notLocked);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.leftIcon, notLocked);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.rightIcon, notLocked);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.countText, notLocked);
        }
        // The badge follows bit 49 and bits 50/51, so it updates on every counter change,
        // independent of the pen flag.
        if ((flags & 0xe000000000000L) != 0L) {
            this.deleteButton.setText(counter != null ? counter.toString() : null);
        }
        if ((flags & 0xc000000200000L) != 0L) {
            this.deleteButton.setText(delete);
        }
        if ((flags & 0xc000000000010L) != 0L) {
            this.shareButton.setText(share);
        }
        if ((flags & 0xc004000000000L) != 0L) {
            this.mapButton.setText(map);
        }
        if ((flags & 0xc000000040000L) != 0L) {
            this.exportButton.setText(export);
        }
        // The tab strip and the bottom pager share one visibility flag, so they always show or
        // hide together.
        if ((flags & 0xc000020000000L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.tabScroll, tabScrollVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.pagerBottom, tabScrollVisible);
        }
        if ((flags & 0xc400000000000L) != 0L) {
            AtmosBindingAdapters2.setNavRight1Drawable(this.topNav, penDrawable);
        }
        // penFlags covers bits 46, 49, 50 and 51, so the end badge is refreshed when either the
        // pen flag or the counter changes.
        if (penFlags != 0L) {
            this.topNav.setRight1Text(penCounter != null ? penCounter.toString() : null);
        }
        if ((flags & 0xd000000000000L) != 0L) {
            this.topNav.setEnabled(Boolean.TRUE.equals(topNavEnabled));
        }
        if ((flags & 0xc000000000800L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.zonesList, zonesVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.startText, zonesVisible);
        }
        // These four stats are set only together with a new view model or a full rebind, matching
        // the getters read at that point.
        if ((flags & 0xc000000000000L) != 0L) {
            this.distanceStat.setValueText(distance);
            this.paceStat.setValueText(pace);
            this.heartRateStat.setValueText(heartRate);
            this.stepsStat.setValueText(steps);
        }
        // The unit views use setTextOrHide, while their values use setText. A view with a value
        // and a null unit is treated differently from one missing its value.
        if ((flags & 0xc200000000000L) != 0L) {
            this.distanceStat.setUnitText(distanceUnit);
        }
        if ((flags & 0xc002000000000L) != 0L) {
            this.durationStat.setValueText(duration);
        }
        if ((flags & 0xc000000800000L) != 0L) {
            this.durationStat.setUnitText(durationUnit);
        }
        if ((flags & 0xc000000000080L) != 0L) {
            this.paceStat.setUnitText(paceUnit);
        }
        if ((flags & 0xc001000000000L) != 0L) {
            this.speedStat.setUnitText(speedUnit);
        }
        if ((flags & 0xc000000010000L) != 0L) {
            this.elevationStat.setValueText(elevation);
        }
        if ((flags & 0xc000000000020L) != 0L) {
            this.elevationStat.setUnitText(elevationUnit);
        }
        if ((flags & 0xc000000000400L) != 0L) {
            this.heartRateStat.setUnitText(heartRateUnit);
        }
        if ((flags & 0xc008000000000L) != 0L) {
            this.caloriesStat.setValueText(calories);
        }
        if ((flags & 0xc000010000000L) != 0L) {
            this.caloriesStat.setUnitText(caloriesUnit);
        }
        if ((flags & 0xc000000004000L) != 0L) {
            this.cadenceStat.setValueText(cadence);
        }
        if ((flags & 0xc000000020000L) != 0L) {
            this.cadenceStat.setUnitText(cadenceUnit);
        }
        if ((flags & 0xc000200000000L) != 0L) {
            this.powerStat.setUnitText(powerUnit);
        }
        if ((flags & 0xc800000000000L) != 0L) {
            this.temperatureStat.setValueText(temperature);
        }
        if ((flags & 0xc000040000000L) != 0L) {
            this.temperatureStat.setUnitText(temperatureUnit);
        }
        if ((flags & 0xc000000001000L) != 0L) {
            this.weatherStat.setValueText(weather);
        }
        if ((flags & 0xc000000100000L) != 0L) {
            this.weatherStat.setUnitText(weatherUnit);
        }
        if ((flags & 0xc000000000100L) != 0L) {
            this.stepsStat.setUnitText(stepsUnit);
        }
        if ((flags & 0xc000400000000L) != 0L) {
            this.altitudeStat.setUnitText(altitudeUnit);
        }
        if ((flags & 0xc000000000002L) != 0L) {
            this.climbStat.setValueText(climb);
        }
        if ((flags & 0xc000000000040L) != 0L) {
            this.climbStat.setUnitText(climbUnit);
        }
        if ((flags & 0xc000000000001L) != 0L) {
            this.sufferStat.setUnitText(sufferUnit);
        }
        // Effort is an Integer, so it goes through setIntText and not the String adapter.
        if ((flags & 0xc040000000000L) != 0L) {
            this.effortStat.setValueText(effort != null ? effort.toString() : null);
        }
        if ((flags & 0xc000000008000L) != 0L) {
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, refreshing);
        }
        if ((flags & 0xc020000000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.titleText, title, null);
        }
        if ((flags & 0xc000000080000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.dateText, date, null);
        }
        if ((flags & 0xc000000002000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.typeText, type, null);
        }
        if ((flags & 0xc000004000000L) != 0L) {
            this.gearText.setText(gearSpannable);
        }
        if ((flags & 0xc000800000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.noteText, note, null);
        }
        if ((flags & 0xc000000000200L) != 0L) {
            this.tagText.setText(tagSpannable);
        }
        // Location and weather text share the location flag, so both hide together when it is
        // false or null.
        if ((flags & 0xc000000000004L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.locationText, locationVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.weatherText, locationVisible);
        }
        if ((flags & 0xc100000000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.locationText, location, null);
        }
        // lockedFlags includes the collapsed bit 24, so a collapsed-only change also reaches this
        // visibility update.
        if (lockedFlags != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(this.endText, endVisible);
        }
        if ((flags & 0xc000002000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.endText, end, null);
        }
        if ((flags & 0xc000080000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.countText, count, null);
        }
        if ((flags & 0xc000100000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(this.rankText, rank, null);
        }
    }

    // The casts check the type of the observed object before its dirty bit is set.
    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 inlines the same rule that markDirty1 to markDirty49 apply for slots 1 to 49:
            // set bit 0, only for fieldId 0.
            case 0: {
                LiveData<?> liveData = (LiveData<?>) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty1(fieldId);
            }
            case 2: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty2(fieldId);
            }
            case 3: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty3(fieldId);
            }
            case 4: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty4(fieldId);
            }
            case 5: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty5(fieldId);
            }
            case 6: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty6(fieldId);
            }
            case 7: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty7(fieldId);
            }
            case 8: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty8(fieldId);
            }
            case 9: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty9(fieldId);
            }
            case 10: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty10(fieldId);
            }
            case 11: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty11(fieldId);
            }
            case 12: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty12(fieldId);
            }
            case 13: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty13(fieldId);
            }
            case 14: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty14(fieldId);
            }
            case 15: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markDirty15(fieldId);
            }
            case 16: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty16(fieldId);
            }
            case 17: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty17(fieldId);
            }
            case 18: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty18(fieldId);
            }
            case 19: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty19(fieldId);
            }
            case 20: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty20(fieldId);
            }
            case 21: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty21(fieldId);
            }
            case 22: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty22(fieldId);
            }
            case 23: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty23(fieldId);
            }
            // Slot 24 is the collapsed value. Its bit is also part of lockedFlags, so a change
            // re-evaluates the end text's visibility.
            case 24: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty24(fieldId);
            }
            case 25: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty25(fieldId);
            }
            case 26: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty26(fieldId);
            }
            case 27: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty27(fieldId);
            }
            case 28: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty28(fieldId);
            }
            case 29: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty29(fieldId);
            }
            case 30: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty30(fieldId);
            }
            case 31: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty31(fieldId);
            }
            case 32: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty32(fieldId);
            }
            case 33: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty33(fieldId);
            }
            case 34: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty34(fieldId);
            }
            case 35: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty35(fieldId);
            }
            case 36: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty36(fieldId);
            }
            case 37: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty37(fieldId);
            }
            case 38: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty38(fieldId);
            }
            case 39: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty39(fieldId);
            }
            case 40: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty40(fieldId);
            }
            case 41: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty41(fieldId);
            }
            case 42: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty42(fieldId);
            }
            case 43: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty43(fieldId);
            }
            case 44: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty44(fieldId);
            }
            case 45: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty45(fieldId);
            }
            case 46: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty46(fieldId);
            }
            case 47: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty47(fieldId);
            }
            case 48: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markDirty48(fieldId);
            }
            case 49: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty49(fieldId);
            }
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 51 is set. Every branch mask includes it, so the next pass reads every
            // LiveData, attaches every listener and writes every view.
            this.dirtyFlags = 2251799813685248L;
        }
        // requestRebind schedules the pass rather than running it, so several invalidations before
        // the next frame fold into one pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, including a single LiveData slot, counts as pending.
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Dispatches on the id given to each OnClickListener. With no view model bound, a click does
     * nothing, and an unknown id is ignored.
     */
    @Override // app.listeners.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        switch (i) {
            case 1:
                AbstractDetailViewModel abstractDetailViewModel = this.mViewModel;
                if (abstractDetailViewModel != null) {
                    abstractDetailViewModel.emitUnitChange();
                    return;
                }
                return;
            case 2:
                AbstractDetailViewModel abstractDetailViewModel2 = this.mViewModel;
                if (abstractDetailViewModel2 != null) {
                    abstractDetailViewModel2.emitSearchChange();
                    return;
                }
                return;
            case 3:
                AbstractDetailViewModel abstractDetailViewModel3 = this.mViewModel;
                if (abstractDetailViewModel3 != null) {
                    abstractDetailViewModel3.populateRoadlogOptions();
                    return;
                }
                return;
            case 5:
                AbstractDetailViewModel abstractDetailViewModel4 = this.mViewModel;
                if (abstractDetailViewModel4 != null) {
                    abstractDetailViewModel4.emitLocalSearch();
                    return;
                }
                return;
            case 6:
                AbstractDetailViewModel abstractDetailViewModel5 = this.mViewModel;
                if (abstractDetailViewModel5 != null) {
                    abstractDetailViewModel5.emitLocalSearchAgain();
                    return;
                }
                return;
            case 7:
                AbstractDetailViewModel abstractDetailViewModel6 = this.mViewModel;
                if (abstractDetailViewModel6 != null) {
                    abstractDetailViewModel6.populateFenvetixTypes();
                    return;
                }
                return;
            case 8:
                AbstractDetailViewModel abstractDetailViewModel7 = this.mViewModel;
                if (abstractDetailViewModel7 != null) {
                    abstractDetailViewModel7.populateFenvetixSheets();
                    return;
                }
                return;
            case 9:
                AbstractDetailViewModel abstractDetailViewModel8 = this.mViewModel;
                if (abstractDetailViewModel8 != null) {
                    abstractDetailViewModel8.emitNotesChange();
                    return;
                }
                return;
            case 10:
                AbstractDetailViewModel abstractDetailViewModel9 = this.mViewModel;
                if (abstractDetailViewModel9 != null) {
                    abstractDetailViewModel9.emitDiveTypeChange();
                    return;
                }
                return;
            case 11:
                AbstractDetailViewModel abstractDetailViewModel10 = this.mViewModel;
                if (abstractDetailViewModel10 != null) {
                    abstractDetailViewModel10.emitDiveSpotChange();
                    return;
                }
                return;
            case 12:
                AbstractDetailViewModel abstractDetailViewModel11 = this.mViewModel;
                if (abstractDetailViewModel11 != null) {
                    abstractDetailViewModel11.populateModeOptions();
                    return;
                }
                return;
            case 13:
                AbstractDetailViewModel abstractDetailViewModel12 = this.mViewModel;
                if (abstractDetailViewModel12 != null) {
                    abstractDetailViewModel12.populateObvelioOptions();
                    return;
                }
                return;
            case 14:
                AbstractDetailViewModel abstractDetailViewModel13 = this.mViewModel;
                if (abstractDetailViewModel13 != null) {
                    abstractDetailViewModel13.populateDetailOptions();
                    return;
                }
                return;
            case 15:
                AbstractDetailViewModel abstractDetailViewModel14 = this.mViewModel;
                if (abstractDetailViewModel14 != null) {
                    abstractDetailViewModel14.emitTagChange();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Every refresh id leads to the same call. The id is not checked because only one refresh
     * listener exists. A null view model makes the swipe a no-op.
     */
    @Override // app.listeners.OnRefreshListener.Listener
    public final void _internalCallbackOnRefresh(int i) {
        RunDetailViewModel runDetailViewModel = this.mViewModel;
        if (runDetailViewModel != null) {
            runDetailViewModel.onRefresh();
        }
    }

    /**
     * Bit 50 makes every value-reading branch run on the next pass, which re-registers all
     * LiveData against the new model. A null model unregisters them and binds nulls.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            setViewModel((RunDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RunDetailViewModel runDetailViewModel) {
        this.mViewModel = runDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1125899906842624L;
        }
        // Property id 7 tells observers of this binding that the view model changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        requestRebind();
    }
}
