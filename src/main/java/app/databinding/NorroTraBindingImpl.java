/*
 * Binds the ski activity detail screen's views to its view model and keeps them in step with the
 * model's LiveData. Construction maps 75 view slots into typed fields, creates fourteen click
 * listeners and one refresh listener, and asks for a first full bind. When an observed LiveData
 * changes, onFieldChange turns its registration id into one bit of the shared mDirtyFlags word,
 * and requestRebind later runs executeBindings. That method takes and clears the word under the
 * lock, reads only the dirty inputs and updates only the views that depend on them. Clicks and
 * pull-to-refresh come back as numeric source ids and are forwarded to whatever view model is
 * current at that moment.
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

import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;
import app.activitydetail.AbstractDetailViewModel;

import java.util.List;

/**
 * One instance serves one inflated root. It is the target of all its own listeners, so every click
 * or refresh lands in this object and is told apart only by the source id fixed at construction.
 */
public final class NorroTraBindingImpl extends NorroTraBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * This holds views that have an id but no bound expression, each with its slot in the bindings
     * array. Slots 48 to 74 follow the bound views in slots 0 to 47. They must stay below the
     * array size of 75 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and read by mapBindings on every construction.
        // SparseIntArray.put replaces an earlier entry with the same key, so listing an id twice
        // would keep only its last slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 48);
        sViewsWithIds.put(R.id.cl_content, 49);
        sViewsWithIds.put(R.id.br_point_bottom, 50);
        sViewsWithIds.put(R.id.rv_photo_indicator, 51);
        sViewsWithIds.put(R.id.tv_chart_title, 52);
        sViewsWithIds.put(R.id.view_chart_background, 53);
        // Slots 51, 54, 56 and 71 from this list are also handed to the base constructor, cast to
        // RecyclerView, LineChart, ViewPager and RecyclerView. The ids at those slots must keep
        // naming views of those types in the layout, or construction throws ClassCastException.
        sViewsWithIds.put(R.id.chart, 54);
        sViewsWithIds.put(R.id.view_chart_indicator_background, 55);
        sViewsWithIds.put(R.id.vp_chart_indicator, 56);
        sViewsWithIds.put(R.id.iv_chart_indicator, 57);
        sViewsWithIds.put(R.id.tv_chart_reminder, 58);
        sViewsWithIds.put(R.id.br_chart_bottom, 59);
        sViewsWithIds.put(R.id.tv_info_title, 60);
        sViewsWithIds.put(R.id.view_info_background, 61);
        sViewsWithIds.put(R.id.br_info_bottom, 62);
        sViewsWithIds.put(R.id.tv_conditions_title, 63);
        sViewsWithIds.put(R.id.view_conditions_background, 64);
        sViewsWithIds.put(R.id.br_conditions_bottom, 65);
        sViewsWithIds.put(R.id.tv_laps_title, 66);
        sViewsWithIds.put(R.id.view_laps_background, 67);
        sViewsWithIds.put(R.id.btn_first_laps_column_type, 68);
        sViewsWithIds.put(R.id.tv_laps_header_first_column, 69);
        sViewsWithIds.put(R.id.br_laps_header_bottom, 70);
        sViewsWithIds.put(R.id.rv_laps, 71);
        sViewsWithIds.put(R.id.br_laps_bottom, 72);
        sViewsWithIds.put(R.id.iv_device_icon, 73);
        sViewsWithIds.put(R.id.br_device_bottom, 74);
    }
    /**
     * Each bit marks one input that must be pushed to the views on the next p0. Bits 0 to 43 match
     * the LiveData registration ids, bit 44 is a new view model and bit 45 is a full rebind. Bits
     * 46 to 51 are set only as local branch markers inside p0. The initial -1 has every bit set,
     * so everything counts as dirty until x0 runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * The digit in each field name is not its source id: mCallback1 carries 13, mCallback8 carries
     * 1 and mCallback11 carries 5. To find which view a click case serves, follow the field from
     * its setOnClickListener call back to the id it was built with.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback9;
    /**
     * Shares the digit 10 with mCallback10 in name only. It is the one refresh listener, and its
     * events reach _internalCallbackOnRefresh instead of the click switch.
     */
    public final OnRefreshListener mCallback10Refresh;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback14;

    /**
     * Java requires the super call to come first, so views cannot be mapped in the body before it.
     * Mapping them in the argument of a second constructor lets one array feed both the base
     * constructor and the field setup that follows.
     */
    public NorroTraBindingImpl(View root, DataBindingComponent bindingComponent) {

        // 75 is the total number of view slots: 48 bound views plus the 27 ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 75, null, sViewsWithIds));
    }
    /**
     * Views are passed in the base constructor's parameter order, not by slot, so the slot numbers
     * jump: the first argument is slot 22, a Barrier, and the second is slot 13. Slot 0 is passed
     * as the ConstraintLayout that becomes contentLayout.
     */
    private NorroTraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout. A mismatch throws
        // ClassCastException at inflation.
        super(bindingComponent, root, (Barrier) bindings[22],
                (AtmosButton) bindings[13],
                (AtmosButton) bindings[14],
                (AtmosButton) bindings[15],
                (AtmosButton) bindings[35],
                (AtmosButton) bindings[36],
                (AtmosButton) bindings[11],
                (AtmosButton) bindings[4],
                (AtmosButton) bindings[47],
                (AtmosButton) bindings[12],
                (AtmosButton) bindings[33],
                (AtmosButton) bindings[34],
                (LineChart) bindings[54],
                (ConstraintLayout) bindings[0],
                (HorizontalScrollView) bindings[10],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (AtmosNav) bindings[1],
                (RecyclerView) bindings[21],
                (RecyclerView) bindings[71],
                (RecyclerView) bindings[41],
                (RecyclerView) bindings[51],
                (AtmosStatisticsItem) bindings[29],
                (AtmosStatisticsItem) bindings[18],
                (AtmosStatisticsItem) bindings[25],
                (AtmosStatisticsItem) bindings[27],
                (AtmosStatisticsItem) bindings[30],
                (AtmosStatisticsItem) bindings[24],
                (AtmosStatisticsItem) bindings[23],
                (AtmosStatisticsItem) bindings[31],
                (AtmosStatisticsItem) bindings[32],
                (AtmosStatisticsItem) bindings[19],
                (AtmosStatisticsItem) bindings[26],
                (AtmosStatisticsItem) bindings[28],
                (SwipeRefreshLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[44],
                (TextView) bindings[45],
                (TextView) bindings[16],
                (TextView) bindings[39],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[43],
                (TextView) bindings[42],
                (TextView) bindings[40],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[46],
                (View) bindings[20],
                (View) bindings[17],
                (ViewPager) bindings[56],
                (ViewPager) bindings[9]);
        // This clears the tags that mapBindings used to find the bound views, so they do not show
        // up later as ordinary view tags.
        this.barrier.setTag(null);
        this.actionButton1.setTag(null);
        this.actionButton2.setTag(null);
        this.actionButton3.setTag(null);
        this.actionButton4.setTag(null);
        this.actionButton5.setTag(null);
        this.actionButton6.setTag(null);
        this.actionButton7.setTag(null);
        this.actionButton8.setTag(null);
        this.actionButton9.setTag(null);
        this.actionButton10.setTag(null);
        this.actionButton11.setTag(null);
        this.contentLayout.setTag(null);
        this.horizontalScroll.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.navigation.setTag(null);
        // All 48 views from slots 0 to 47 get their tag cleared in this run of calls. Views known
        // only through sViewsWithIds, such as the chart at slot 54, are not touched.
        this.recyclerView1.setTag(null);
        this.recyclerView3.setTag(null);
        this.statItem1.setTag(null);
        this.statItem2.setTag(null);
        this.statItem3.setTag(null);
        this.statItem4.setTag(null);
        this.statItem5.setTag(null);
        this.statItem6.setTag(null);
        this.statItem7.setTag(null);
        this.statItem8.setTag(null);
        this.statItem9.setTag(null);
        this.statItem10.setTag(null);
        this.statItem11.setTag(null);
        this.statItem12.setTag(null);
        this.refreshLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        this.textView10.setTag(null);
        this.textView11.setTag(null);
        this.textView12.setTag(null);
        this.textView13.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        this.viewPagerTwo.setTag(null);
        // Tagging the root lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new OnClickListener(this, 13);
        mCallback2 = new OnClickListener(this, 14);
        mCallback3 = new OnClickListener(this, 11);
        mCallback4 = new OnClickListener(this, 6);
        mCallback5 = new OnClickListener(this, 12);
        mCallback6 = new OnClickListener(this, 7);
        mCallback7 = new OnClickListener(this, 15);
        mCallback8 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        // Refresh source id 4 is the only refresh listener. No click uses 4, and
        // _internalCallbackOnRefresh ignores the id.
        mCallback10Refresh = new OnRefreshListener(this, 4);
        // mCallback10 carries id 10, the same number as its name, and is later set on
        // actionButton2. That case makes no call on the model.
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 5);
        mCallback12 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 8);
        mCallback14 = new OnClickListener(this, 3);
        // The constructor ends by requesting a full first bind. The views must be mapped and the
        // listeners created first, because p0 uses both.
        invalidateAll();
    }

    /**
     * Answers from the flag word alone. It is true from construction until the first pass clears
     * the word, and afterwards whenever onFieldChange, setViewModel or invalidateAll has set a bit
     * that no pass has taken yet. The read holds the same lock as those writers.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Reached from the constructor and from any caller that wants every view refreshed. Single
     * bits that were already pending are dropped by the overwrite without any loss, because bit 45
     * alone makes every read and every setter run.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // The flags are replaced, not OR-ed, with only the full-rebind bit. Every block in
                // p0 tests bit 45 as well, so this one bit makes all values be read and all
                // listeners be set.
                mDirtyFlags = 0x200000000000L;
        }
        // requestRebind runs after the lock is released. The bit is already stored by then, so
        // whichever pass it schedules sees it.
        requestRebind();
    }

    /**
     * Returns true only for id 7, so a caller can tell that this layout takes no other variable. A
     * value of another type fails the cast with ClassCastException, while null passes the cast and
     * clears the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            setViewModel((NorroTraViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before bit 44 is marked, so any pass that sees the bit also sees the
     * new model. A null model is allowed: every block then takes its null branch, and the views
     * receive null or false values.
     */
    @Override
    public final void setViewModel(NorroTraViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 44 makes every value be read again from the new model. Listeners are not set
            // again here, because each click reads this.viewModel when it happens.
            mDirtyFlags |= 0x100000000000L;
        }
        // 7 is the field id passed to W for this model change.
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * localFieldId is the id that executeBindings passed to updateLiveDataRegistration, from 0 to
     * 43, and the return value says whether a rebind is needed. Only fieldId 0 marks anything. Any
     * other fieldId, or a local id outside 0 to 43, returns false and leaves the flags untouched.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is handled inline with the same rule as the handler methods. Bit 0 belongs to
            // the LiveData from getMaxSpeedText, whose value ends up in statItem11.
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                return onChangeViewModelAirStartVisibility(fieldId);
            case 2 :
                return onChangeViewModelAirVolumeIcon(fieldId);
            case 3 :
                return onChangeViewModelAirVolumeText(fieldId);
            case 4 :
                return onChangeViewModelBottomTimeVisibility(fieldId);
            case 5 :
                return onChangeViewModelCarouselVisibility(fieldId);
            case 6 :
                return onChangeViewModelCurrentDraftDive(fieldId);
            case 7 :
                return onChangeViewModelDepthUnit(fieldId);
            case 8 :
                return onChangeViewModelDepthUnitVisibility(fieldId);
            case 9 :
                return onChangeViewModelIndicatorVisibility(fieldId);
            case 10 :
                return onChangeViewModelIsLoading(fieldId);
            case 11 :
                return onChangeViewModelIsLogEditable(fieldId);
            case 12 :
                return onChangeViewModelNewGasMixFlag(fieldId);
            case 13 :
                return onChangeViewModelPhotoSelectedPosition(fieldId);
            case 14 :
                return onChangeViewModelPhotoSizeUpdateEvent(fieldId);
            case 15 :
                return onChangeViewModelRefreshLineChartFlag(fieldId);
            case 16 :
                return onChangeViewModelSelectedSkiId(fieldId);
            case 17 :
                return onChangeViewModelShowEmptyStateOfLinechart(fieldId);
            case 18 :
                return onChangeViewModelShowEmptyStateOfLinechartPreview(fieldId);
            case 19 :
                return onChangeViewModelSpannableStartPressure1(fieldId);
            case 20 :
                return onChangeViewModelSpannableStartPressure2(fieldId);
            case 21 :
                return onChangeViewModelStartPressureVisibility(fieldId);
            case 22 :
                return onChangeViewModelSubtitle(fieldId);
            case 23 :
                return onChangeViewModelTempCelsiusVisibility(fieldId);
            case 24 :
                return onChangeViewModelText5(fieldId);
            case 25 :
                return onChangeViewModelText6(fieldId);
            case 26 :
                return onChangeViewModelText7(fieldId);
            case 27 :
                return onChangeViewModelText8(fieldId);
            case 28 :
                return onChangeViewModelText9(fieldId);
            case 29 :
                return onChangeViewModelTextEndPressure1(fieldId);
            case 30 :
                return onChangeViewModelTextEndPressure2(fieldId);
            case 31 :
                return onChangeViewModelTextStartPressure1(fieldId);
            case 32 :
                return onChangeViewModelTextStartPressure2(fieldId);
            case 33 :
                return onChangeViewModelThirdGasMix(fieldId);
            case 34 :
                return onChangeViewModelThirdGasMixIconVisibility(fieldId);
            case 35 :
                return onChangeViewModelThirdGasMixText(fieldId);
            case 36 :
                return onChangeViewModelThirdGasMixVisibility(fieldId);
            case 37 :
                return onChangeViewModelTitle(fieldId);
            case 38 :
                return onChangeViewModelUnitLabel(fieldId);
            case 39 :
                return onChangeViewModelUnitValue(fieldId);
            case 40 :
                return onChangeViewModelUnitVisibility(fieldId);
            case 41 :
                return onChangeViewModelValueLabel(fieldId);
            case 42 :
                return onChangeViewModelVolumeUnitLabel(fieldId);
            case 43 :
                return onChangeViewModelVolumeUnitText(fieldId);
            default :
                return false;
        }
    }
    /**
     * This and the handlers below each mark bit (1 << localFieldId). For example, id 1 sets 0x2
     * and id 43 sets 0x80000000000. They return true only when a bit was marked.
     */
    public final boolean onChangeViewModelAirStartVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 2 feeds the start icon of actionButton6. Its setter checks the same bit together with
     * bits 44 and 45.
     */
    public final boolean onChangeViewModelAirVolumeIcon(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelAirVolumeText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBottomTimeVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 5 belongs to the LiveData registered at id 5, which comes from getDurationText. Its
     * value is written to statItem4, under the duration title.
     */
    public final boolean onChangeViewModelCarouselVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentDraftDive(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDepthUnit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDepthUnitVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIndicatorVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 10 belongs to the loading LiveData from getLoadingFlag, registered at id 10. It drives
     * bindRefreshing on the refresh layout.
     */
    public final boolean onChangeViewModelIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLogEditable(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 12 feeds only the text of actionButton11.
     */
    public final boolean onChangeViewModelNewGasMixFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPhotoSelectedPosition(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPhotoSizeUpdateEvent(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelRefreshLineChartFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedSkiId(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 17 is the sections-hidden input. It is part of sectionsFlags, so besides the four views
     * tied to it, it also makes textView11's combined visibility be worked out again.
     */
    public final boolean onChangeViewModelShowEmptyStateOfLinechart(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 18 falls inside sectionsFlags, so a change here re-runs the sections block. That block
     * adds bit 51 when sections are visible, and bit 51 in turn makes this value be read again at
     * id 18.
     */
    public final boolean onChangeViewModelShowEmptyStateOfLinechartPreview(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSpannableStartPressure1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSpannableStartPressure2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStartPressureVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 23 feeds the visibility of both horizontalScroll and viewPagerTwo in one block.
     */
    public final boolean onChangeViewModelTempCelsiusVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelText5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelText6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelText7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 27 belongs to the heart-rate LiveData from getHeartRateText. Its value goes to
     * statItem7, whose title is the average heart-rate string.
     */
    public final boolean onChangeViewModelText8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelText9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTextEndPressure1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTextEndPressure2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 31 belongs to the average-speed LiveData from getAverageSpeedText, shown as statItem2's
     * value.
     */
    public final boolean onChangeViewModelTextStartPressure1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTextStartPressure2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelThirdGasMix(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 34 feeds the list that hideIfEmpty applies to seven views at once.
     */
    public final boolean onChangeViewModelThirdGasMixIconVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 35 feeds textView1 through bindNumberAndUnitText.
     */
    public final boolean onChangeViewModelThirdGasMixText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 36 feeds the icon resource of statItem12.
     */
    public final boolean onChangeViewModelThirdGasMixVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000000L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelUnitLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 39 belongs to the distance LiveData from getDistanceText, shown as statItem1's value.
     */
    public final boolean onChangeViewModelUnitValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 40 is the editability input. It lies inside both the editableFlags mask and the
     * edit-icon mask, so a change here reloads the pen icon and sends the nav tint again in the
     * same pass.
     */
    public final boolean onChangeViewModelUnitVisibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 41 feeds statItem8's title.
     */
    public final boolean onChangeViewModelValueLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 42 feeds the enabled state of the navigation bar.
     */
    public final boolean onChangeViewModelVolumeUnitLabel(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000000000L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 43 is the highlight color. It lies inside editableFlags and the actionButton8 tint mask
     * but not the edit-icon mask, so a color change alone re-tints without reloading the icon.
     */
    public final boolean onChangeViewModelVolumeUnitText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000000000L;
                    return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. First, every dirty input is registered and read into a local. Then each
     * view setter runs under a mask made of the bits of the inputs it uses plus bits 44 and 45, so
     * a view is touched only when something it shows may have changed.
     */
    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being updated sets a new bit and leads to another pass, and is not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The null checks in the blocks below test this local copy rather than the field.
        AbstractDetailViewModel detailViewModel = viewModel;
        // Every local gets a value on each path below, null or false when its block is skipped.
        // This satisfies Java's definite assignment rule and gives each setter a known value. The
        // names do not describe the data: weightUnitValue, for example, carries the max speed text
        // to statItem11.
        boolean sectionsVisible;
        Spannable weightText;
        String startPressureTitle;
        String depthUnitDisplayValue;
        String temperatureText;
        String depthRangeTitle;
        String durationHoursTitle;
        String durationHoursValue;
        String temperatureUnitText;
        String startPressureValue;
        String weightUnitTitle;
        String depthUnitDisplayTitle;
        String timeInValue;
        Boolean loading;
        String weightUnitValue;
        Spannable startPressureLabelText;
        String rowSixText;
        String fenveTixNumberValue;
        Boolean sectionTwoVisible;
        String durationSecondsValue;
        String surfaceIntervalText;
        String durationMinutesValue;
        String timeInTitle;
        String startPressureTextValue;
        String weightUnitTextValue;
        String bottomTimeValue;
        String fenveTixNumberTitle;
        List visibilityList;
        String endPressureTextValue;
        Integer airEndIcon;
        String rowFourText;
        String weightValueText;
        String depthRangeValue;
        String visibilityViewText;
        String durationSecondsTitle;
        String labelTwoText;
        Integer rowSixIcon;
        String labelFourText;
        String labelOneText;
        String temperatureCelsiusText;
        String labelThreeText;
        boolean logEditable;
        Drawable editDrawable;
        Boolean navButtonEnabled;
        LiveData highlightColorData;
        Integer highlightColor;
        Boolean maxDepthVisible;
        Boolean weightValueVisible;
        // 0x3fffffffffff covers bits 0 to 45. If none of these is set, no value is read and every
        // local keeps its null or false default.
        if ((0x3fffffffffffL & dirtyFlags) != 0L) {
            // Each block below tests its own bit together with bits 44 and 45. It then registers
            // the observer at a fixed id, even when the LiveData is null, and reads the current
            // value. A missing view model or LiveData gives null.
            if ((dirtyFlags & 0x300000000001L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    // For the ski model this is the max speed text. With no model, null is
                    // registered at id 0 and statItem11's value is set to null.
                    liveData = viewModel.getMaxSpeedText();
                } else {
                    liveData = null;
                }
                // Registering with null drops any observer from an earlier model at this id.
                // Otherwise a replaced model's LiveData could still mark bit 0.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // The unchecked cast throws ClassCastException if the LiveData holds something
                    // other than a String. A null value passes through and reaches the setter as
                    // null.
                    weightUnitValue = (String) liveData.getValue();
                } else {
                    weightUnitValue = null;
                }
            } else {
                weightUnitValue = null;
            }
            if ((dirtyFlags & 0x300000000002L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    weightValueVisible = (Boolean) liveData.getValue();
                } else {
                    weightValueVisible = null;
                }
            } else {
                weightValueVisible = null;
            }
            if ((dirtyFlags & 0x300000000004L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    rowSixIcon = (Integer) liveData.getValue();
                } else {
                    rowSixIcon = null;
                }
            } else {
                rowSixIcon = null;
            }
            if ((dirtyFlags & 0x300000000008L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    labelTwoText = (String) liveData.getValue();
                } else {
                    labelTwoText = null;
                }
            } else {
                labelTwoText = null;
            }
            if ((dirtyFlags & 0x300000000010L) != 0L) {
                LiveData<Spannable> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    weightText = liveData.getValue();
                } else {
                    weightText = null;
                }
            } else {
                weightText = null;
            }
            if ((dirtyFlags & 0x300000000020L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    // Duration text from the model. It becomes statItem4's value, under the
                    // duration title read further down.
                    liveData = viewModel.getDurationText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    depthUnitDisplayValue = (String) liveData.getValue();
                } else {
                    depthUnitDisplayValue = null;
                }
            } else {
                depthUnitDisplayValue = null;
            }
            if ((dirtyFlags & 0x300000000040L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    maxDepthVisible = (Boolean) liveData.getValue();
                } else {
                    maxDepthVisible = null;
                }
            } else {
                maxDepthVisible = null;
            }
            if ((dirtyFlags & 0x300000000080L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    startPressureTitle = (String) liveData.getValue();
                } else {
                    startPressureTitle = null;
                }
            } else {
                startPressureTitle = null;
            }
            if ((dirtyFlags & 0x300000000100L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    temperatureText = liveData.getValue();
                } else {
                    temperatureText = null;
                }
            } else {
                temperatureText = null;
            }
            if ((dirtyFlags & 0x300000000200L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    durationHoursTitle = (String) liveData.getValue();
                } else {
                    durationHoursTitle = null;
                }
            } else {
                durationHoursTitle = null;
            }
            if ((dirtyFlags & 0x300000000400L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    // The loading flag is called through the local of the abstract type. Its value
                    // may be null and is passed on as it is to bindRefreshing, not unboxed.
                    liveData = detailViewModel.getLoadingFlag();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    loading = (Boolean) liveData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 0x300000000800L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    durationHoursValue = (String) liveData.getValue();
                } else {
                    durationHoursValue = null;
                }
            } else {
                durationHoursValue = null;
            }
            if ((dirtyFlags & 0x300000001000L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    labelFourText = liveData.getValue();
                } else {
                    labelFourText = null;
                }
            } else {
                labelFourText = null;
            }
            if ((dirtyFlags & 0x300000002000L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    temperatureUnitText = liveData.getValue();
                } else {
                    temperatureUnitText = null;
                }
            } else {
                temperatureUnitText = null;
            }
            if ((dirtyFlags & 0x300000004000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    startPressureValue = (String) liveData.getValue();
                } else {
                    startPressureValue = null;
                }
            } else {
                startPressureValue = null;
            }
            if ((dirtyFlags & 0x300000008000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    timeInValue = (String) liveData.getValue();
                } else {
                    timeInValue = null;
                }
            } else {
                timeInValue = null;
            }
            // plain (non-observable) titles, read only on a full rebind
            if ((dirtyFlags & 0x300000000000L) != 0L && detailViewModel != null) {
                // Fixed statistic titles: the view model holds the values only.
                depthRangeTitle = getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_distance);
                // The titles for statItem1, statItem11 and statItem4 come from string resources on
                // the root's context. The mask takes both the model bit and the full-rebind bit,
                // but a null model makes all three null, so those items get null titles until a
                // model is set.
                weightUnitTitle = getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_ski_max_speed);
                depthUnitDisplayTitle = getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_duration);
            } else {
                depthRangeTitle = null;
                weightUnitTitle = null;
                depthUnitDisplayTitle = null;
            }
            if ((dirtyFlags & 0x300000010000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    labelOneText = (String) liveData.getValue();
                } else {
                    labelOneText = null;
                }
            } else {
                labelOneText = null;
            }
            // The mask covers bits 17 and 18 plus the view-model bit (44) and the full-rebind bit
            // (45). A change in either the sections flag or the visibility flag makes the combined
            // visibilityView result be worked out again.
            long sectionsFlags = dirtyFlags & 0x300000060000L;
            if (sectionsFlags != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                // safeUnbox turns a missing LiveData or a null value into false, so
                // sectionsVisible is true unless the hidden flag is exactly TRUE. For example, a
                // null view model gives sectionsVisible = !false = true.
                sectionsVisible = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (sectionsFlags != 0L) {
                    if (sectionsVisible) {
                        // This marks the true branch of sectionsVisible with bit 51. Only that bit
                        // makes the visibility-hidden LiveData get read below. Bit 50 marks the
                        // false branch, and nothing shown reads it.
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                // When the sections block is skipped, sectionsVisible is false, but that value
                // reaches no view. The only setters that read it test bit 17 or sectionsFlags, and
                // neither is set on this path.
                sectionsVisible = false;
            }
            if ((0x300000080000L & dirtyFlags) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    visibilityViewText = liveData.getValue();
                } else {
                    visibilityViewText = null;
                }
            } else {
                visibilityViewText = null;
            }
            if ((dirtyFlags & 0x300000100000L) != 0L) {
                LiveData<Spannable> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    startPressureLabelText = liveData.getValue();
                } else {
                    startPressureLabelText = null;
                }
            } else {
                startPressureLabelText = null;
            }
            if ((dirtyFlags & 0x300000200000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    rowSixText = (String) liveData.getValue();
                } else {
                    rowSixText = null;
                }
            } else {
                rowSixText = null;
            }
            if ((dirtyFlags & 0x300000400000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(22, liveData);
                if (liveData != null) {
                    fenveTixNumberValue = (String) liveData.getValue();
                } else {
                    fenveTixNumberValue = null;
                }
            } else {
                fenveTixNumberValue = null;
            }
            if ((dirtyFlags & 0x300000800000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                if (liveData != null) {
                    sectionTwoVisible = (Boolean) liveData.getValue();
                } else {
                    sectionTwoVisible = null;
                }
            } else {
                sectionTwoVisible = null;
            }
            if ((dirtyFlags & 0x300001000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                if (liveData != null) {
                    durationSecondsValue = (String) liveData.getValue();
                } else {
                    durationSecondsValue = null;
                }
            } else {
                durationSecondsValue = null;
            }
            if ((dirtyFlags & 0x300002000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                if (liveData != null) {
                    surfaceIntervalText = (String) liveData.getValue();
                } else {
                    surfaceIntervalText = null;
                }
            } else {
                surfaceIntervalText = null;
            }
            if ((dirtyFlags & 0x300004000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    temperatureCelsiusText = (String) liveData.getValue();
                } else {
                    temperatureCelsiusText = null;
                }
            } else {
                temperatureCelsiusText = null;
            }
            if ((dirtyFlags & 0x300008000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    // Heart-rate text from the model. statItem7 shows it under the
                    // summary_heart_rate_avg title set later.
                    liveData = viewModel.getHeartRateText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(27, liveData);
                if (liveData != null) {
                    durationMinutesValue = (String) liveData.getValue();
                } else {
                    durationMinutesValue = null;
                }
            } else {
                durationMinutesValue = null;
            }
            if ((dirtyFlags & 0x300010000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                if (liveData != null) {
                    timeInTitle = (String) liveData.getValue();
                } else {
                    timeInTitle = null;
                }
            } else {
                timeInTitle = null;
            }
            if ((dirtyFlags & 0x300020000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(29, liveData);
                if (liveData != null) {
                    startPressureTextValue = (String) liveData.getValue();
                } else {
                    startPressureTextValue = null;
                }
            } else {
                startPressureTextValue = null;
            }
            if ((dirtyFlags & 0x300040000000L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                if (liveData != null) {
                    weightUnitTextValue = liveData.getValue();
                } else {
                    weightUnitTextValue = null;
                }
            } else {
                weightUnitTextValue = null;
            }
            if ((dirtyFlags & 0x300080000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    // Average speed text from the model. statItem2 shows it under the
                    // lbl_common_avg_speed title set later.
                    liveData = viewModel.getAverageSpeedText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(31, liveData);
                if (liveData != null) {
                    bottomTimeValue = (String) liveData.getValue();
                } else {
                    bottomTimeValue = null;
                }
            } else {
                bottomTimeValue = null;
            }
            if ((dirtyFlags & 0x300100000000L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(32, liveData);
                if (liveData != null) {
                    labelThreeText = liveData.getValue();
                } else {
                    labelThreeText = null;
                }
            } else {
                labelThreeText = null;
            }
            if ((dirtyFlags & 0x300200000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(33, liveData);
                if (liveData != null) {
                    fenveTixNumberTitle = (String) liveData.getValue();
                } else {
                    fenveTixNumberTitle = null;
                }
            } else {
                fenveTixNumberTitle = null;
            }
            if ((dirtyFlags & 0x300400000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(34, liveData);
                if (liveData != null) {
                    visibilityList = (List) liveData.getValue();
                } else {
                    visibilityList = null;
                }
            } else {
                visibilityList = null;
            }
            if ((dirtyFlags & 0x300800000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(35, liveData);
                if (liveData != null) {
                    endPressureTextValue = (String) liveData.getValue();
                } else {
                    endPressureTextValue = null;
                }
            } else {
                endPressureTextValue = null;
            }
            if ((dirtyFlags & 0x301000000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(36, liveData);
                if (liveData != null) {
                    airEndIcon = (Integer) liveData.getValue();
                } else {
                    airEndIcon = null;
                }
            } else {
                airEndIcon = null;
            }
            if ((dirtyFlags & 0x302000000000L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(37, liveData);
                if (liveData != null) {
                    rowFourText = liveData.getValue();
                } else {
                    rowFourText = null;
                }
            } else {
                rowFourText = null;
            }
            if ((dirtyFlags & 0x304000000000L) != 0L) {
                LiveData<String> liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(38, liveData);
                if (liveData != null) {
                    weightValueText = liveData.getValue();
                } else {
                    weightValueText = null;
                }
            } else {
                weightValueText = null;
            }
            if ((dirtyFlags & 0x308000000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    // Distance text from the model. statItem1 shows it under the
                    // lbl_common_distance title read above.
                    liveData = viewModel.getDistanceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(39, liveData);
                if (liveData != null) {
                    depthRangeValue = (String) liveData.getValue();
                } else {
                    depthRangeValue = null;
                }
            } else {
                depthRangeValue = null;
            }
            // The mask is bits 40, 43, 44 and 45. The tint depends on both editability (40) and
            // the highlight color (43), so either one changing means the tint is applied again.
            long editableFlags = dirtyFlags & 0x390000000000L;
            if (editableFlags != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(40, liveData);
                // A null LiveData or a null value counts as not editable.
                logEditable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (editableFlags != 0L) {
                    if (logEditable) {
                        // Bit 47 marks the editable branch and bit 46 the non-editable one. The
                        // later highlight-color read keys on bit 47.
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // The mask is bits 40, 44 and 45 but not 43. The pen drawable depends only on
                // editability, so a color change alone does not reload it.
                if ((dirtyFlags & 0x310000000000L) != 0L) {
                    // 562949953421312 is 0x2000000000000 (bit 49) and 281474976710656 is
                    // 0x1000000000000 (bit 48). One of the pair is added when the edit icon's
                    // inputs (bits 40, 44 or 45) are dirty, chosen by logEditable. It is a second
                    // true/false pair beside bits 47 and 46.
                    dirtyFlags |= logEditable ? 562949953421312L : 281474976710656L;
                }
                if ((dirtyFlags & 0x310000000000L) != 0L && logEditable) {
                    // The pen icon is loaded only while the log is editable. Otherwise
                    // editDrawable stays null, which goes to setRightIcon.
                    editDrawable = AppCompatResources.getDrawable(navigation.getContext(), R.drawable.ic_pen_white);
                } else {
                    editDrawable = null;
                }
            } else {
                // With bits 40, 43, 44 and 45 all clear, editability and the icon are left at
                // false and null. navTint then becomes null, but the icon and tint setters are
                // skipped, because they test the same bits.
                logEditable = false;
                editDrawable = null;
            }
            if ((dirtyFlags & 0x320000000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(41, liveData);
                if (liveData != null) {
                    durationSecondsTitle = (String) liveData.getValue();
                } else {
                    durationSecondsTitle = null;
                }
            } else {
                durationSecondsTitle = null;
            }
            if ((dirtyFlags & 0x340000000000L) != 0L) {
                LiveData liveData;
                if (detailViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(42, liveData);
                if (liveData != null) {
                    navButtonEnabled = (Boolean) liveData.getValue();
                } else {
                    navButtonEnabled = null;
                }
            } else {
                navButtonEnabled = null;
            }
            // When the block is skipped, highlightColorData stays null. The bit-47 path then reads
            // it from the view model again if needed.
            if ((dirtyFlags & 0x380000000000L) != 0L) {
                if (detailViewModel != null) {
                    highlightColorData = null;
                } else {
                    highlightColorData = null;
                }
                // The bit-47 step further down registers at 43 again and so replaces this
                // registration. At most one observer stays on the color at that id.
                updateLiveDataRegistration(43, highlightColorData);
                if (highlightColorData != null) {
                    highlightColor = (Integer) highlightColorData.getValue();
                } else {
                    highlightColor = null;
                }
            } else {
                highlightColorData = null;
                highlightColor = null;
            }
        } else {
            // Reached only when no bit from 0 to 45 is set. Every setter mask below includes bits
            // 44 and 45, and bits 47 and 51 are added only in the branch above, so a pass that
            // lands here changes no view.
            logEditable = false;
            labelTwoText = null;
            labelOneText = null;
            labelThreeText = null;
            sectionTwoVisible = null;
            navButtonEnabled = null;
            labelFourText = null;
            editDrawable = null;
            rowSixText = null;
            rowSixIcon = null;
            visibilityList = null;
            rowFourText = null;
            highlightColorData = null;
            highlightColor = null;
            temperatureCelsiusText = null;
            surfaceIntervalText = null;
            visibilityViewText = null;
            weightValueVisible = null;
            weightUnitValue = null;
            sectionsVisible = false;
            maxDepthVisible = null;
            depthRangeTitle = null;
            depthUnitDisplayTitle = null;
            weightUnitTitle = null;
            depthRangeValue = null;
            bottomTimeValue = null;
            timeInTitle = null;
            timeInValue = null;
            depthUnitDisplayValue = null;
            fenveTixNumberTitle = null;
            fenveTixNumberValue = null;
            durationHoursTitle = null;
            durationHoursValue = null;
            durationMinutesValue = null;
            durationSecondsTitle = null;
            durationSecondsValue = null;
            startPressureTitle = null;
            startPressureValue = null;
            startPressureTextValue = null;
            airEndIcon = null;
            loading = null;
            endPressureTextValue = null;
            temperatureUnitText = null;
            temperatureText = null;
            startPressureLabelText = null;
            weightUnitTextValue = null;
            weightText = null;
            weightValueText = null;
        }
        boolean visibilityViewShown;
        // The visibility-hidden LiveData is read and observed at id 18 only when sections are
        // visible. While sections are hidden its value cannot change what is shown, so its
        // observer registration is not renewed here.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            LiveData liveData;
            if (detailViewModel != null) {
                liveData = null;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(18, liveData);
            visibilityViewShown = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            // When bit 51 is absent this false does no harm. visibilityViewVisible uses it only
            // when sectionsVisible is true, and a true sectionsVisible inside a dirty sections
            // block always adds bit 51.
            visibilityViewShown = false;
        }
        // Bit 47 is added only when logEditable turned out true. The highlight color is then read
        // again and its observer registered at id 43, even if the color itself did not change.
        // Without this, navTint would use a null color after an editability change that came with
        // no color change.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // There is no else here. With a null model, highlightColorData keeps whatever the
            // earlier bit-43 block left, and highlightColor keeps its earlier value when that data
            // is null.
            if (detailViewModel != null) {
                highlightColorData = null;
            }
            updateLiveDataRegistration(43, highlightColorData);
            if (highlightColorData != null) {
                highlightColor = (Integer) highlightColorData.getValue();
            }
        }
        // Recomputed from dirtyFlags after the branch bits were added. The mask leaves out bits 46
        // to 51, so the result equals the value used in the first phase.
        long editableFlags = dirtyFlags & 0x390000000000L;
        // The nav right icon gets the highlight tint only while the log is editable. Otherwise
        // null is passed, so a stale color from an earlier editable state is replaced.
        Integer navTint = editableFlags != 0L && logEditable ? highlightColor : null;
        // The same holds here: bits 50 and 51 fall outside 0x300000060000, so adding them changed
        // nothing.
        long sectionsFlags = dirtyFlags & 0x300000060000L;
        // visibilityView is shown only if sections are visible and its own hidden flag is not
        // TRUE. For example, hidden=null gives true && !false = true. sectionsHidden=TRUE gives
        // false whatever the other flag holds.
        boolean visibilityViewVisible = sectionsFlags != 0L && sectionsVisible ? visibilityViewShown : false;
        // The same list decides visibility for all seven views.
        if ((dirtyFlags & 0x300400000000L) != 0L) {
            // The list from id 34 is passed as it is, null included, to each of the seven calls.
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(barrier, visibilityList);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(recyclerView1, visibilityList);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(statItem2, visibilityList);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(statItem10, visibilityList);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(textView4, visibilityList);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(view1, visibilityList);
            app.binding.ViewBindingAdaptersKt.hideIfEmpty(view2, visibilityList);
        }
        // Listeners are attached only on a full rebind, bit 45, and not on every model change. The
        // listener objects are final and send clicks through this.viewModel, so they do not need
        // replacing.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            actionButton1.setOnClickListener(mCallback9);
            actionButton2.setOnClickListener(mCallback10);
            actionButton3.setOnClickListener(mCallback3);
            actionButton4.setOnClickListener(mCallback2);
            actionButton5.setOnClickListener(mCallback7);
            actionButton6.setOnClickListener(mCallback6);
            // Of the buttons wired here, only actionButton7's click reaches a model call:
            // mCallback11 sends id 5, which calls emitLocalSearch. The other buttons reach cases
            // that make no call.
            actionButton7.setOnClickListener(mCallback11);
            // actionButton8 gets no click listener. It only takes text from id 16 and the
            // highlight tint below.
            actionButton9.setOnClickListener(mCallback13);
            actionButton10.setOnClickListener(mCallback5);
            actionButton11.setOnClickListener(mCallback1);
            // The left nav button sends id 1, which calls onNavLeftClick. The two right nav
            // buttons send ids 2 and 3.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, mCallback8);
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, mCallback12);
            AtmosBindingAdapters.setNavOnRight2ClickListener(navigation, mCallback14);
            // Pull-to-refresh on endPressure calls onRefresh through source id 4.
            app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(refreshLayout, mCallback10Refresh);
            // viewPagerTwo's click sends id 6. Its visibility is set together with
            // horizontalScroll's, from id 23.
            viewPagerTwo.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x302000000000L) != 0L) {
            actionButton4.setText(rowFourText);
        }
        if ((dirtyFlags & 0x300000200000L) != 0L) {
            actionButton6.setText(rowSixText);
        }
        if ((dirtyFlags & 0x300000000004L) != 0L) {
            // The value is a drawable resource id. When it is null, getDrawable is not called and
            // null is passed to setDrawableStart.
            actionButton6.setDrawableStart(rowSixIcon != null ? AppCompatResources.getDrawable(actionButton6.getContext(), rowSixIcon) : null);
        }
        // Only bit 17 and the model bits are checked here, not bit 18. The visibility flag affects
        // visibilityView alone, which is handled with its own mask further down.
        if ((0x300000020000L & dirtyFlags) != 0L) {
            // These four views all follow sectionsVisible. textView12 also takes its text from id
            // 25 further down, so its visibility and its text change through separate bits.
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(actionButton7, sectionsVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(imageView1, sectionsVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(imageView2, sectionsVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView12, sectionsVisible);
        }
        // The color tint on labelOne follows bit 43 directly. The nav icon tint is set separately,
        // through editableFlags.
        if ((dirtyFlags & 0x380000000000L) != 0L) {
            // The color value is a resource id resolved through ContextCompat. When it is null,
            // the lookup is skipped and null is passed on.
            actionButton8.setTextColor(highlightColor != null ? ContextCompat.getColorStateList(actionButton8.getContext(), highlightColor) : null);
        }
        if ((dirtyFlags & 0x300000010000L) != 0L) {
            actionButton8.setText(labelOneText);
        }
        if ((dirtyFlags & 0x300000000008L) != 0L) {
            // actionButton9, actionButton10 and actionButton11 take their label text from ids 3,
            // 32 and 12.
            actionButton9.setText(labelTwoText);
        }
        if ((dirtyFlags & 0x300100000000L) != 0L) {
            actionButton10.setText(labelThreeText);
        }
        if ((dirtyFlags & 0x300000001000L) != 0L) {
            actionButton11.setText(labelFourText);
        }
        if ((dirtyFlags & 0x300000800000L) != 0L) {
            // horizontalScroll and viewPagerTwo share the Boolean from id 23. It is passed without
            // unboxing, so a null value reaches setVisibleWhenTrue as null.
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(horizontalScroll, sectionTwoVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(viewPagerTwo, sectionTwoVisible);
        }
        if ((dirtyFlags & 0x310000000000L) != 0L) {
            AtmosBindingAdapters.setNavRight1Drawable(navigation, editDrawable);
        }
        // This uses the same mask that decided navTint, so the tint is sent whenever editability
        // or color changed.
        if (editableFlags != 0L) {
            // The color resource is resolved only when navTint is set. While the log is not
            // editable, or while the color is null, null is sent to setRight1TextColor.
            navigation.setRight1TextColor(navTint != null ? ContextCompat.getColorStateList(navigation.getContext(), navTint) : null);
        }
        if ((0x340000000000L & dirtyFlags) != 0L) {
            // The ski view model holds no enabled flag for the bar (null): the bar keeps its own state.
            if (navButtonEnabled != null) navigation.setEnabled(navButtonEnabled);
        }
        if ((dirtyFlags & 0x300000000040L) != 0L) {
            // The Boolean from id 6 is passed without unboxing, so null reaches setVisibleWhenTrue
            // for recyclerView3 and textView10.
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(recyclerView3, maxDepthVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView10, maxDepthVisible);
        }
        // The three plain titles are written only when the model changes or on a full rebind, the
        // same as when they are read.
        if ((0x300000000000L & dirtyFlags) != 0L) {
            statItem1.setTitleText(depthRangeTitle);
            statItem4.setTitleText(depthUnitDisplayTitle);
            statItem11.setTitleText(weightUnitTitle);
            // These two titles are set on every model change or full rebind, even with a null
            // model. The three titles resolved earlier are null when there is no model.
            statItem2.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.lbl_common_avg_speed));
            statItem7.setTitleText(getRoot().getContext().getString(com.renlavik.android.logbook.R.string.summary_heart_rate_avg));
        }
        if ((0x308000000000L & dirtyFlags) != 0L) {
            // Each statItem value setter tests exactly the bit of the registration that feeds it,
            // plus bits 44 and 45. For example, statItem1 uses bit 39 and statItem2 uses bit 31.
            statItem1.setValueText(depthRangeValue);
        }
        if ((0x300080000000L & dirtyFlags) != 0L) {
            statItem2.setValueText(bottomTimeValue);
        }
        if ((0x300010000000L & dirtyFlags) != 0L) {
            statItem3.setTitleText(timeInTitle);
        }
        if ((0x300000008000L & dirtyFlags) != 0L) {
            statItem3.setValueText(timeInValue);
        }
        if ((dirtyFlags & 0x300000000020L) != 0L) {
            statItem4.setValueText(depthUnitDisplayValue);
        }
        if ((0x300200000000L & dirtyFlags) != 0L) {
            statItem5.setTitleText(fenveTixNumberTitle);
        }
        if ((0x300000400000L & dirtyFlags) != 0L) {
            statItem5.setValueText(fenveTixNumberValue);
        }
        if ((dirtyFlags & 0x300000000200L) != 0L) {
            statItem6.setTitleText(durationHoursTitle);
        }
        if ((0x300000000800L & dirtyFlags) != 0L) {
            statItem6.setValueText(durationHoursValue);
        }
        if ((0x300008000000L & dirtyFlags) != 0L) {
            statItem7.setValueText(durationMinutesValue);
        }
        if ((0x320000000000L & dirtyFlags) != 0L) {
            statItem8.setTitleText(durationSecondsTitle);
        }
        if ((0x300001000000L & dirtyFlags) != 0L) {
            statItem8.setValueText(durationSecondsValue);
        }
        if ((dirtyFlags & 0x300000000080L) != 0L) {
            statItem9.setTitleText(startPressureTitle);
        }
        if ((0x300000004000L & dirtyFlags) != 0L) {
            statItem9.setValueText(startPressureValue);
        }
        if ((0x300020000000L & dirtyFlags) != 0L) {
            statItem10.setValueText(startPressureTextValue);
        }
        if ((dirtyFlags & 0x300000000001L) != 0L) {
            statItem11.setValueText(weightUnitValue);
        }
        if ((0x301000000000L & dirtyFlags) != 0L) {
            // The same resource-id rule applies as for the row-six icon: null skips getDrawable
            // and passes null to setIconDrawable.
            statItem12.setIconDrawable(airEndIcon != null ? AppCompatResources.getDrawable(statItem12.getContext(), airEndIcon) : null);
        }
        if ((dirtyFlags & 0x300000000400L) != 0L) {
            // The loading flag from id 10 is passed as a Boolean, so a null value reaches
            // bindRefreshing as null.
            app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(refreshLayout, loading);
        }
        if ((0x300800000000L & dirtyFlags) != 0L) {
            // Each bindNumberAndUnitText call in this method passes the text from one registration
            // id first and null as its second argument. Here the text comes from id 35.
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView1, endPressureTextValue, null);
        }
        if ((0x300000002000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView2, temperatureUnitText, null);
        }
        if ((dirtyFlags & 0x300000000100L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView3, temperatureText, null);
        }
        if ((0x300000100000L & dirtyFlags) != 0L) {
            // textView5 and textView7 take Spannable values from ids 20 and 4. They set them
            // directly, without the number-and-unit adapter that the other text views use.
            textView5.setText(startPressureLabelText);
        }
        if ((0x300040000000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView6, weightUnitTextValue, null);
        }
        if ((dirtyFlags & 0x300000000010L) != 0L) {
            textView7.setText(weightText);
        }
        if ((dirtyFlags & 0x300000000002L) != 0L) {
            // textView8 takes its visibility from id 1 and its text from id 38. The two blocks
            // have separate masks, so either can run without the other.
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView8, weightValueVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView9, weightValueVisible);
        }
        if ((0x304000000000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView8, weightValueText, null);
        }
        // This runs when either the sections flag or the visibility flag changed, because
        // visibilityViewVisible depends on both.
        if (sectionsFlags != 0L) {
            // textView11 takes its visibility from the combined sections result and its text from
            // id 19 in the next block. When both are dirty, the visibility is set first.
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView11, visibilityViewVisible);
        }
        if ((0x300000080000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView11, visibilityViewText, null);
        }
        if ((0x300002000000L & dirtyFlags) != 0L) {
            // textView12's text comes from id 25, while its visibility follows sectionsVisible
            // above.
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView12, surfaceIntervalText, null);
        }
        if ((dirtyFlags & 0x300004000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView13, temperatureCelsiusText, null);
        }
    }

    /**
     * Click listeners call this with the id they were built with, and the view argument is not
     * used. Ids with no case, such as 4 or anything above 15, fall to default and do nothing.
     * Every case also does nothing while the model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Only cases 1 and 5 make a call on the model. The other cases read the model and
            // stop.
            case 1: {
                // The field is read once into a local, so the null check and the call see the same
                // model.
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onNavLeftClick();
                }
                break;
            }
            case 2: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onNavRightClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 3: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onNavExtraClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            // Id 5 comes from mCallback11, which is set on actionButton7.
            case 5: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.emitLocalSearch();
                }
                break;
            }
            case 6: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onDiveNotesViewClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 7: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onRowSixClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 8: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onLabelTwoClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 9: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onRowOneClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 10: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onRowTwoClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 11: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onRowThreeClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 12: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onLabelThreeClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 13: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onLabelFourClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 14: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onRowFourClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            case 15: {
                AbstractDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // onRowFiveClick: the ski view model has no handler for this button, so it does nothing
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Here the field is read as NorroTraViewModel, while clicks read it as
     * AbstractDetailViewModel, so onRefresh is called on the ski model type. A null model drops
     * the refresh request. The spinner state itself is set only through the bindRefreshing call in
     * executeBindings.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        NorroTraViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
}
