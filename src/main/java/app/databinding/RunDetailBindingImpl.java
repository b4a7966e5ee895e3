/*
 * Binds a run detail screen to RunDetailViewModel. Nine observed LiveData values fill eight
 * statistic value texts and the refresh indicator, and clicks on the nav icons and buttons plus a
 * swipe to refresh are forwarded to the model. A LiveData change reaches onFieldChange with its
 * slot number, and the matching markDirtyN sets that slot's bit in dirtyFlags; setViewModel and
 * invalidateAll set bits 50 and 51 in the same way. executeBindings then takes and clears the bits
 * under the lock and, for each mask that matches, re-reads and re-registers one LiveData and
 * writes one view. Listener objects are created once, attached only on a full pass and dispatched
 * by id, always to the model that is current when the event arrives.
 */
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
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * Implements both listener interfaces, so this one object receives every click through
 * _internalCallbackOnClick and every refresh through _internalCallbackOnRefresh, and the numeric
 * id picks the action.
 */
public final class RunDetailBindingImpl extends RunDetailBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
    /**
     * Maps view ids to their slots in the mapBindings array. Only views without binding
     * expressions are listed, at indexes 52 to 78.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // One bit per observed LiveData (bits 0-49); bit 50 marks a new view model, bit 51 a full rebind.
    public long dirtyFlags = -1L;
    /**
     * Each callbackN carries the id N. All fifteen are created once in the constructor and
     * attached only by the full pass of executeBindings, so the same instances stay on the views
     * for the binding's life.
     */
    public final OnClickListener callback5;
    public final OnClickListener callback3;
    public final OnClickListener callback15;
    /**
     * The single OnRefreshListener. Its id 4 is not one of the click ids.
     */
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
        // Some id-only views are still cast and handed to the base class in the constructor:
        // rv_photo_indicator (55), chart (58), vp_chart_indicator (60) and rv_laps (75).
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
    public RunDetailBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 79, null, sViewsWithIds));
    }

    private RunDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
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
        // Ids 1 and 2 become the nav icons' left and right clicks, which dispatch to
        // emitUnitChange and emitSearchChange.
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

    /**
     * 1024 = 2^10, the bit of slot 10. executeBindings registers getAverageHeartRateText there, so
     * this bit enters mask 0xc000000000400L and only heartRateStat is rewritten.
     */
    public final boolean markDirty10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        return true;
    }

    /**
     * Slot 11's bit: 2^11 = 2048, reached from case 11 of onFieldChange.
     */
    public final boolean markDirty11(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12's bit: 2^12 = 4096.
     */
    public final boolean markDirty12(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Slot 13's bit: 2^13 = 8192.
     */
    public final boolean markDirty13(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8192;
        }
        return true;
    }

    /**
     * 16384 = 2^14, the bit of slot 14, which holds getCadenceText. Mask 0xc000000004000L then
     * matches, and only cadenceStat gets a new value.
     */
    public final boolean markDirty14(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16384;
        }
        return true;
    }

    /**
     * 32768 = 2^15, the bit of slot 15, the loading flag. Mask 0xc000000008000L matches and
     * bindRefreshing updates refreshLayout's indicator.
     */
    public final boolean markDirty15(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32768;
        }
        return true;
    }

    /**
     * 65536 = 2^16, the bit of slot 16, which holds getAscentText. Mask 0xc000000010000L matches
     * and only elevationStat is rewritten.
     */
    public final boolean markDirty16(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 65536;
        }
        return true;
    }

    /**
     * Slot 17's bit: 2^17 = 131072.
     */
    public final boolean markDirty17(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        return true;
    }

    /**
     * Slot 18's bit: 2^18 = 262144.
     */
    public final boolean markDirty18(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 262144;
        }
        return true;
    }

    /**
     * Slot 19's bit: 2^19 = 524288.
     */
    public final boolean markDirty19(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 524288;
        }
        return true;
    }

    /**
     * The methods are ordered by name, not by bit, so markDirty2 follows markDirty19. This one
     * sets 4 = 2^2 for slot 2.
     */
    public final boolean markDirty2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 20's bit: 2^20 = 1048576.
     */
    public final boolean markDirty20(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1048576;
        }
        return true;
    }

    /**
     * Slot 21's bit: 2^21 = 2097152.
     */
    public final boolean markDirty21(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2097152;
        }
        return true;
    }

    /**
     * Slot 22's bit: 2^22 = 4194304.
     */
    public final boolean markDirty22(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4194304;
        }
        return true;
    }

    /**
     * Slot 23's bit: 2^23 = 8388608.
     */
    public final boolean markDirty23(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8388608;
        }
        return true;
    }

    /**
     * Slot 24's bit: 2^24 = 16777216.
     */
    public final boolean markDirty24(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16777216;
        }
        return true;
    }

    /**
     * Slot 25's bit: 2^25 = 33554432.
     */
    public final boolean markDirty25(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 33554432;
        }
        return true;
    }

    /**
     * Slot 26's bit: 2^26 = 67108864.
     */
    public final boolean markDirty26(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 67108864;
        }
        return true;
    }

    /**
     * Slot 27's bit: 2^27 = 134217728.
     */
    public final boolean markDirty27(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 134217728;
        }
        return true;
    }

    /**
     * Slot 28's bit: 2^28 = 268435456.
     */
    public final boolean markDirty28(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 268435456;
        }
        return true;
    }

    /**
     * Slot 29's bit: 2^29 = 536870912.
     */
    public final boolean markDirty29(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 536870912;
        }
        return true;
    }

    /**
     * Slot 3's bit: 2^3 = 8.
     */
    public final boolean markDirty3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * 1073741824 = 2^30 is the largest power of two an int literal can hold. It is positive, so it
     * widens to long without changing any upper bit.
     */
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

    /**
     * 2^32 = 4294967296, the first bit above the low 32, reached from case 32.
     */
    public final boolean markDirty32(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4294967296L;
        }
        return true;
    }

    /**
     * Slot 33's bit: 2^33 = 8589934592.
     */
    public final boolean markDirty33(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8589934592L;
        }
        return true;
    }

    /**
     * Slot 34's bit: 2^34 = 17179869184.
     */
    public final boolean markDirty34(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 17179869184L;
        }
        return true;
    }

    /**
     * Slot 35's bit: 2^35 = 34359738368.
     */
    public final boolean markDirty35(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 34359738368L;
        }
        return true;
    }

    /**
     * Slot 36's bit: 2^36 = 68719476736.
     */
    public final boolean markDirty36(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 68719476736L;
        }
        return true;
    }

    /**
     * 137438953472 = 2^37, the bit of slot 37, which holds getDurationText. Mask 0xc002000000000L
     * matches and only durationStat is rewritten.
     */
    public final boolean markDirty37(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 137438953472L;
        }
        return true;
    }

    /**
     * Slot 38's bit: 2^38 = 274877906944.
     */
    public final boolean markDirty38(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 274877906944L;
        }
        return true;
    }

    /**
     * 549755813888 = 2^39, the bit of slot 39, which holds getCaloriesText. Mask 0xc008000000000L
     * matches and only caloriesStat is rewritten.
     */
    public final boolean markDirty39(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 549755813888L;
        }
        return true;
    }

    /**
     * Slot 4's bit: 2^4 = 16.
     */
    public final boolean markDirty4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Slot 40's bit: 2^40 = 1099511627776.
     */
    public final boolean markDirty40(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1099511627776L;
        }
        return true;
    }

    /**
     * Slot 41's bit: 2^41 = 2199023255552.
     */
    public final boolean markDirty41(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2199023255552L;
        }
        return true;
    }

    /**
     * Slot 42's bit: 2^42 = 4398046511104.
     */
    public final boolean markDirty42(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4398046511104L;
        }
        return true;
    }

    /**
     * Slot 43's bit: 2^43 = 8796093022208.
     */
    public final boolean markDirty43(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8796093022208L;
        }
        return true;
    }

    /**
     * Slot 44's bit: 2^44 = 17592186044416.
     */
    public final boolean markDirty44(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 17592186044416L;
        }
        return true;
    }

    /**
     * 35184372088832 = 2^45, the bit of slot 45, which holds getDistanceText. Mask
     * 0xc200000000000L matches and only distanceStat is rewritten.
     */
    public final boolean markDirty45(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 35184372088832L;
        }
        return true;
    }

    /**
     * Slot 46's bit: 2^46 = 70368744177664.
     */
    public final boolean markDirty46(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 70368744177664L;
        }
        return true;
    }

    /**
     * Slot 47's bit: 2^47 = 140737488355328.
     */
    public final boolean markDirty47(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 140737488355328L;
        }
        return true;
    }

    /**
     * Slot 48's bit: 2^48 = 281474976710656. onFieldChange checks that this slot's object is a
     * MutableLiveData first.
     */
    public final boolean markDirty48(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 281474976710656L;
        }
        return true;
    }

    /**
     * 2^49 = 562949953421312 is the highest slot bit. The next two bits, 50 and 51, belong to
     * setViewModel and invalidateAll, so a new slot here would need different masks.
     */
    public final boolean markDirty49(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 562949953421312L;
        }
        return true;
    }

    /**
     * Slot 5's bit: 2^5 = 32.
     */
    public final boolean markDirty5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 6's bit: 2^6 = 64.
     */
    public final boolean markDirty6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    /**
     * 128 = 2^7, the bit of slot 7, which holds getAveragePaceText. Mask 0xc000000000080L matches
     * and only paceStat is rewritten.
     */
    public final boolean markDirty7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        return true;
    }

    /**
     * 256 = 2^8, the bit of slot 8, which holds getStepsText. Mask 0xc000000000100L matches and
     * only stepsStat is rewritten.
     */
    public final boolean markDirty8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        return true;
    }

    /**
     * Slot 9's bit: 2^9 = 512.
     */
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
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every branch of this pass uses one model even if setViewModel runs
        // meanwhile.
        RunDetailViewModel model = this.mViewModel;
        // The values start as null, so a null model or a LiveData holding null writes null into
        // the matching statistic.
        String distance = null;
        String duration = null;
        String pace = null;
        String heartRate = null;
        String steps = null;
        String calories = null;
        String cadence = null;
        String elevation = null;
        Boolean refreshing = null;
        // Bit 50 is a new view model, bit 51 a full rebind; each LiveData slot has its own bit.
        if ((flags & 0xfffffffffffffL) != 0L) {
            // Each inner mask is the slot's bit plus 0xc000000000000L, bits 50 and 51. A distance
            // change alone gives flags 0x200000000000L: this mask matches, every other branch sees
            // zero, and only distance is read.
            if ((flags & 0xc200000000000L) != 0L) {
                LiveData<String> distanceData = model != null ? model.getDistanceText() : null;
                // Re-registering slot 45 on the current model's LiveData moves the observer to a
                // new model; a null model passes null, which drops the observer.
                updateLiveDataRegistration(45, distanceData);
                distance = distanceData != null ? distanceData.getValue() : null;
            }
            if ((flags & 0xc002000000000L) != 0L) {
                LiveData<String> durationData = model != null ? model.getDurationText() : null;
                updateLiveDataRegistration(37, durationData);
                duration = durationData != null ? durationData.getValue() : null;
            }
            if ((flags & 0xc000000000080L) != 0L) {
                LiveData<String> paceData = model != null ? model.getAveragePaceText() : null;
                updateLiveDataRegistration(7, paceData);
                pace = paceData != null ? paceData.getValue() : null;
            }
            if ((flags & 0xc000000000400L) != 0L) {
                LiveData<String> heartRateData = model != null ? model.getAverageHeartRateText() : null;
                updateLiveDataRegistration(10, heartRateData);
                heartRate = heartRateData != null ? heartRateData.getValue() : null;
            }
            if ((flags & 0xc000000000100L) != 0L) {
                LiveData<String> stepsData = model != null ? model.getStepsText() : null;
                updateLiveDataRegistration(8, stepsData);
                steps = stepsData != null ? stepsData.getValue() : null;
            }
            if ((flags & 0xc008000000000L) != 0L) {
                LiveData<String> caloriesData = model != null ? model.getCaloriesText() : null;
                updateLiveDataRegistration(39, caloriesData);
                calories = caloriesData != null ? caloriesData.getValue() : null;
            }
            if ((flags & 0xc000000004000L) != 0L) {
                LiveData<String> cadenceData = model != null ? model.getCadenceText() : null;
                updateLiveDataRegistration(14, cadenceData);
                cadence = cadenceData != null ? cadenceData.getValue() : null;
            }
            if ((flags & 0xc000000010000L) != 0L) {
                LiveData<String> elevationData = model != null ? model.getAscentText() : null;
                updateLiveDataRegistration(16, elevationData);
                elevation = elevationData != null ? elevationData.getValue() : null;
            }
            if ((flags & 0xc000000008000L) != 0L) {
                // Slot 15 is the view model's loading flag, a MutableLiveData as onFieldChange casts it.
                LiveData<Boolean> refreshingData = model != null ? model.getLoadingFlag() : null;
                updateLiveDataRegistration(15, refreshingData);
                refreshing = refreshingData != null ? refreshingData.getValue() : null;
            }
        }
        // Only bit 51 enters here. setViewModel's bit 50 does not, so a new model keeps the
        // listeners already attached, which read mViewModel at click time.
        if ((flags & 0x8000000000000L) != 0L) {
            // A swipe on refreshLayout goes through callback4 to _internalCallbackOnRefresh.
            app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(this.refreshLayout, this.callback4);
            // The buttons and nav icons hand their clicks to the view model (onAction's ids).
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(this.topNav, this.callback1);
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnRight1ClickListener(this.topNav, this.callback2);
            // pagerBottom (6) calls emitLocalSearchAgain, nextButton (7) populateFenvetixTypes and
            // editButton (5) emitLocalSearch.
            this.pagerBottom.setOnClickListener(this.callback6);
            this.nextButton.setOnClickListener(this.callback7);
            this.editButton.setOnClickListener(this.callback5);
            // shareButton (8) calls populateFenvetixSheets, mapButton (12) populateModeOptions and
            // allTimeButton (14) populateDetailOptions.
            this.shareButton.setOnClickListener(this.callback8);
            this.mapButton.setOnClickListener(this.callback12);
            this.allTimeButton.setOnClickListener(this.callback14);
            // The statistics' titles are fixed texts; their values come from the view model.
            this.distanceStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_distance));
            this.durationStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_duration));
            this.paceStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_avg_pace));
            this.heartRateStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.summary_heart_rate_avg));
            this.stepsStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_steps));
            this.caloriesStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_detail_calories));
            this.cadenceStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_data_type_cadence));
            this.elevationStat.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_lap_metric_ascent));
        }
        // The write phase repeats the read masks, so each view is written exactly when its value
        // was read in this pass.
        if ((flags & 0xc200000000000L) != 0L) {
            this.distanceStat.setValueText(distance);
        }
        if ((flags & 0xc002000000000L) != 0L) {
            this.durationStat.setValueText(duration);
        }
        if ((flags & 0xc000000000080L) != 0L) {
            this.paceStat.setValueText(pace);
        }
        if ((flags & 0xc000000000400L) != 0L) {
            this.heartRateStat.setValueText(heartRate);
        }
        if ((flags & 0xc000000000100L) != 0L) {
            this.stepsStat.setValueText(steps);
        }
        if ((flags & 0xc008000000000L) != 0L) {
            this.caloriesStat.setValueText(calories);
        }
        if ((flags & 0xc000000004000L) != 0L) {
            this.cadenceStat.setValueText(cadence);
        }
        if ((flags & 0xc000000010000L) != 0L) {
            this.elevationStat.setValueText(elevation);
        }
        if ((flags & 0xc000000008000L) != 0L) {
            // refreshing is a Boolean and can be null when the model or its value is null. It is
            // passed to the adapter as it is.
            app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(this.refreshLayout, refreshing);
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
                // Each case passes fieldId to the markDirtyN with the same number and returns its
                // result; a mismatched N would refresh another slot's view.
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
                // Slot 15 is registered with getLoadingFlag in executeBindings, so that object
                // must be a MutableLiveData or this cast throws ClassCastException.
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
                // Like slot 15, slot 48 requires a MutableLiveData, or the cast throws before the
                // bit is set.
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return markDirty48(fieldId);
            }
            case 49: {
                LiveData<?> liveData = (LiveData<?>) object;
                return markDirty49(fieldId);
            }
            // Slot numbers above 49 mark nothing and request no rebind.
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
        // Read once, so the null check and the call use the same model.
        RunDetailViewModel model = this.mViewModel;
        if (model == null) return;
        switch (i) {
            // Ids 1 and 2 come from the nav icons; 5 to 8, 12 and 14 come from the buttons
            // attached in executeBindings.
            case 1: model.emitUnitChange(); return;
            case 2: model.emitSearchChange(); return;
            case 5: model.emitLocalSearch(); return;
            case 6: model.emitLocalSearchAgain(); return;
            case 7: model.populateFenvetixTypes(); return;
            case 8: model.populateFenvetixSheets(); return;
            case 12: model.populateModeOptions(); return;
            case 14: model.populateDetailOptions(); return;
            default: return;
        }
    }

    /**
     * Every refresh id leads to the same call. The id is not checked because only one refresh
     * listener exists. A null view model makes the swipe a no-op.
     */
    @Override // app.listeners.OnRefreshListener.Listener
    public final void _internalCallbackOnRefresh(int i) {
        // Read once, so the null check and onRefresh use the same model.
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
            // A value of another type throws ClassCastException; null passes the cast and unbinds
            // the model.
            setViewModel((RunDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(RunDetailViewModel runDetailViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers already
        // sees the new model.
        this.mViewModel = runDetailViewModel;
        synchronized (this) {
            // 2^50 = 1125899906842624. It is ORed in, so pending slot bits stay. Every read mask
            // includes bit 50, so all nine LiveData are re-read and re-registered, while the
            // bit-51-only branch is skipped.
            this.dirtyFlags |= 1125899906842624L;
        }
        // Property id 7 tells observers of this binding that the view model changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        requestRebind();
    }
}
