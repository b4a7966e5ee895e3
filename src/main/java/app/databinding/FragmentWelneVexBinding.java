/*
 * Keeps the views of a swim activity detail layout in step with a WelneVexViewModel, and sends
 * taps and pull-to-refresh back to it. The constructor maps 77 views, creates fifteen callbacks
 * and then calls invalidateAll(). After that, a LiveData change reaches onFieldChange, which sets
 * that field's bit in mDirtyFlags; setViewModel() sets bit 44 and invalidateAll() sets bit 45.
 * executeBindings() takes the flags and clears them under the lock. It then re-reads and
 * re-registers only the LiveData whose bits are set, and writes those values into the matching
 * views. Callbacks look up the current view model at the moment of the tap.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.swim.WelneVexViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

import java.util.List;

/**
 * Data-binding class for the swim detail screen. It copies values from WelneVexViewModel
 * LiveData into the views and forwards pull-to-refresh and the nav icons, buttons and photo
 * pager (the handlers the view model has) back to the view model. All
 * pending work is tracked as bits in mDirtyFlags.
 */
public final class FragmentWelneVexBinding extends WelneVexBinding implements OnClickListener.Listener, OnRefreshListener.Listener {
    /**
     * Maps the resource ids of views that carry no binding expression to fixed slots 50 to 76 of
     * the array that mapBindings() returns; slots 0 to 49 come from the layout's binding tags
     * instead. The constructor reads these slots only to cast them, so each id-to-slot pair here
     * must stay in step with the matching cast in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Attached in executeBindings() as the navigation bar's left icon listener; its id 1 makes
     * _internalCallbackOnClick call emitUnitChange() on the view model.
     */
    public final OnClickListener mCallback1;

    /**
     * Attached to button2 during a full rebind; its taps reach _internalCallbackOnClick with id
     * 10.
     */
    public final OnClickListener mCallback10;

    /**
     * Attached to button3 during a full rebind; its taps arrive with id 11.
     */
    public final OnClickListener mCallback11;

    /**
     * Attached to button10, whose text is the mode label; id 12 leads to populateModeOptions() on
     * the view model.
     */
    public final OnClickListener mCallback12;

    /**
     * Attached to button11, whose text comes from field 15; its taps arrive with id 13.
     */
    public final OnClickListener mCallback13;

    /**
     * Attached to button4, which shows the detail options label; id 14 leads to
     * populateDetailOptions().
     */
    public final OnClickListener mCallback14;

    /**
     * Attached to button5 during a full rebind; its taps arrive with id 15.
     */
    public final OnClickListener mCallback15;

    /**
     * The navigation bar's first right icon listener, whose icon is the editable pen; id 2 leads
     * to emitSearchChange().
     */
    public final OnClickListener mCallback2;

    /**
     * The navigation bar's second right icon listener; its taps arrive with id 3.
     */
    public final OnClickListener mCallback3;

    /**
     * The only refresh callback, bound to swipeRefresh; its id 4 is passed to
     * _internalCallbackOnRefresh, which calls onRefresh() on the view model.
     */
    public final OnRefreshListener mCallback4;

    /**
     * Attached to button7, which is shown and hidden together with the point block; id 5 leads to
     * emitLocalSearch().
     */
    public final OnClickListener mCallback5;

    /**
     * Attached to viewPager2, the photo pager, which is shown only with the photos flag; id 6
     * leads to emitLocalSearchAgain().
     */
    public final OnClickListener mCallback6;

    /**
     * Attached to button6, which shows the main chart label and the background from field 2; id 7
     * leads to populateFenvetixTypes().
     */
    public final OnClickListener mCallback7;

    /**
     * Attached to button9, which shows the second chart label; id 8 leads to
     * populateFenvetixSheets().
     */
    public final OnClickListener mCallback8;

    /**
     * Attached to button1 during a full rebind; its taps arrive with id 9.
     */
    public final OnClickListener mCallback9;

    /**
     * Each bit marks one input that must be re-read on the next p0() pass. Bits 0 to 43 are the
     * observed LiveData fields, where field k is bit 1<<k. Bit 44 (0x100000000000) is the view
     * model and bit 45 (0x200000000000) is a full rebind. Higher bits are set only inside p0() to
     * pick which branch values to read. Starting at -1 leaves every bit set until invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slot numbers start at 50 because the tagged views take 0 to 49. The highest slot here is
        // 76, and that is why the public constructor asks mapBindings() for 77 slots; the count
        // must stay above every slot listed, or a view mapped by id has no place in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.nsv, 50);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.cl_content, 51);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_point_bottom, 52);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.rv_photo_indicator, 53);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_chart_title, 54);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_chart_background, 55);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.chart, 56);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_chart_indicator_background, 57);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.vp_chart_indicator, 58);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_chart_indicator, 59);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_chart_reminder, 60);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_chart_bottom, 61);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_info_title, 62);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_info_background, 63);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_info_bottom, 64);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_conditions_title, 65);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_conditions_background, 66);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_conditions_bottom, 67);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_laps_title, 68);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.view_laps_background, 69);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.btn_first_laps_column_type, 70);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_laps_header_first_column, 71);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_laps_header_bottom, 72);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.rv_laps, 73);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_laps_bottom, 74);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_device_icon, 75);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.br_device_bottom, 76);
    }

    /**
     * Inflation entry point. mapBindings() walks the view tree once and fills one array of 77
     * slots, by binding tag for slots 0 to 49 and by resource id through sViewsWithIds for 50 to
     * 76. The array is handed to the private constructor, because the superclass call has to come
     * first and needs those views as arguments.
     */
    public FragmentWelneVexBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 77, null, sViewsWithIds));
    }

    // The mapped views must exist before the super constructor can be called.
    private FragmentWelneVexBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the type the superclass constructor expects and passed in that
        // constructor's parameter order. If a view in the layout becomes another type, the cast
        // throws ClassCastException here; if two arguments are swapped, data is bound to the wrong
        // view.
        super(bindingComponent, view, (Barrier) bindings[22], (AtmosButton) bindings[13], (AtmosButton) bindings[14],
                (AtmosButton) bindings[15], (AtmosButton) bindings[37], (AtmosButton) bindings[38],
                (AtmosButton) bindings[11], (AtmosButton) bindings[4], (AtmosButton) bindings[49],
                (AtmosButton) bindings[12], (AtmosButton) bindings[35], (AtmosButton) bindings[36],
                (LineChart) bindings[56], (ConstraintLayout) bindings[0], (HorizontalScrollView) bindings[10],
                (ImageView) bindings[8], (ImageView) bindings[5], (AtmosNav) bindings[1],
                (RecyclerView) bindings[21], (RecyclerView) bindings[73], (RecyclerView) bindings[43],
                (RecyclerView) bindings[53], (AtmosStatisticsItem) bindings[33], (AtmosStatisticsItem) bindings[18],
                (AtmosStatisticsItem) bindings[25], (AtmosStatisticsItem) bindings[27],
                (AtmosStatisticsItem) bindings[30], (AtmosStatisticsItem) bindings[31],
                (AtmosStatisticsItem) bindings[24], (AtmosStatisticsItem) bindings[23],
                (AtmosStatisticsItem) bindings[19], (AtmosStatisticsItem) bindings[26],
                (AtmosStatisticsItem) bindings[28], (AtmosStatisticsItem) bindings[29],
                (AtmosStatisticsItem) bindings[34], (AtmosStatisticsItem) bindings[32],
                (SwipeRefreshLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[46],
                (TextView) bindings[47], (TextView) bindings[16], (TextView) bindings[41], (TextView) bindings[39],
                (TextView) bindings[40], (TextView) bindings[45], (TextView) bindings[44], (TextView) bindings[42],
                (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[48], (View) bindings[20],
                (View) bindings[17], (ViewPager) bindings[58], (ViewPager) bindings[9]);
        Barrier brChartBottom = (Barrier) bindings[61];
        Barrier brConditionsBottom = (Barrier) bindings[67];
        Barrier brDeviceBottom = (Barrier) bindings[76];
        Barrier brInfoBottom = (Barrier) bindings[64];
        Barrier brLapsBottom = (Barrier) bindings[74];
        Barrier brLapsHeaderBottom = (Barrier) bindings[72];
        Barrier brPointBottom = (Barrier) bindings[52];
        AtmosButton btnFirstLapsColumnType = (AtmosButton) bindings[70];
        ConstraintLayout clContent = (ConstraintLayout) bindings[51];
        ImageView ivChartIndicator = (ImageView) bindings[59];
        ImageView ivDeviceIcon = (ImageView) bindings[75];
        NestedScrollView nsv = (NestedScrollView) bindings[50];
        TextView tvChartReminder = (TextView) bindings[60];
        TextView tvChartTitle = (TextView) bindings[54];
        TextView tvConditionsTitle = (TextView) bindings[65];
        TextView tvInfoTitle = (TextView) bindings[62];
        TextView tvLapsHeaderFirstColumn = (TextView) bindings[71];
        TextView tvLapsTitle = (TextView) bindings[68];
        View viewChartBackground = (View) bindings[55];
        View viewChartIndicatorBackground = (View) bindings[57];
        View viewConditionsBackground = (View) bindings[66];
        View viewInfoBackground = (View) bindings[63];
        View viewLapsBackground = (View) bindings[69];
        // mapBindings() found these views through their layout binding tags. Now that every slot
        // is filled, those tags are set to null, so no view keeps the marker after mapping.
        barrier.setTag(null);
        button1.setTag(null);
        button2.setTag(null);
        button3.setTag(null);
        button4.setTag(null);
        button5.setTag(null);
        button6.setTag(null);
        button7.setTag(null);
        button8.setTag(null);
        button9.setTag(null);
        button10.setTag(null);
        button11.setTag(null);
        constraintLayout.setTag(null);
        horizontalScroll.setTag(null);
        imageView1.setTag(null);
        imageView2.setTag(null);
        navigation.setTag(null);
        recyclerView1.setTag(null);
        recyclerView3.setTag(null);
        statisticsItem1.setTag(null);
        statisticsItem2.setTag(null);
        statisticsItem3.setTag(null);
        statisticsItem4.setTag(null);
        statisticsItem5.setTag(null);
        statisticsItem6.setTag(null);
        statisticsItem7.setTag(null);
        statisticsItem8.setTag(null);
        statisticsItem9.setTag(null);
        statisticsItem10.setTag(null);
        statisticsItem11.setTag(null);
        statisticsItem12.setTag(null);
        statisticsItem13.setTag(null);
        statisticsItem14.setTag(null);
        swipeRefresh.setTag(null);
        textView1.setTag(null);
        textView2.setTag(null);
        textView3.setTag(null);
        textView4.setTag(null);
        textView5.setTag(null);
        textView6.setTag(null);
        textView7.setTag(null);
        textView8.setTag(null);
        textView9.setTag(null);
        textView10.setTag(null);
        textView11.setTag(null);
        textView12.setTag(null);
        textView13.setTag(null);
        view1.setTag(null);
        view2.setTag(null);
        viewPager2.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets the data binding
        // library find the existing binding from that view, instead of mapping the tree a second
        // time.
        view.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
        // Each listener gets the id that _internalCallbackOnClick or _internalCallbackOnRefresh
        // later switches on, so ids must stay unique and match the cases there. Creation order
        // does not matter, but every listener must exist before the first pass sees bit 45 and
        // attaches them all to their views.
        mCallback12 = new OnClickListener(this, 12);
        mCallback1 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 13);
        mCallback10 = new OnClickListener(this, 10);
        mCallback11 = new OnClickListener(this, 11);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnRefreshListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback15 = new OnClickListener(this, 15);
        mCallback14 = new OnClickListener(this, 14);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        // Runs last, so every callback field is assigned before the scheduled pass reads them. It
        // leaves only bit 45 in mDirtyFlags, which is enough to make that first pass read every
        // field and attach every listener.
        invalidateAll();
    }

    /**
     * Called when a registered LiveData reports a change. i is the field index given to
     * updateLiveDataRegistration (0 to 43), and i2 is the property id, where 0 means the whole
     * value changed. Only i2 == 0 sets bit 1<<i and returns true, which asks for a rebind; any
     * other i2 returns false and leaves the flags alone. Example: field 14 changes with i2 0,
     * markDirty14 sets 0x4000, and the next pass re-reads the duration text and rewrites
     * statisticsItem7.
     */
    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            // Field 0 is handled here directly rather than through a markDirty method, but it
            // follows the same rule: bit 0x1 is set under the lock only when i2 is 0.
            case 0: {
                LiveData liveData = (LiveData) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                        z = true;
                    }
                }
                return z;
            }
            case 1: {
                LiveData liveData = (LiveData) obj;
                return markDirty1(i2);
            }
            case 2: {
                LiveData liveData = (LiveData) obj;
                return markDirty2(i2);
            }
            case 3: {
                LiveData liveData = (LiveData) obj;
                return markDirty3(i2);
            }
            case 4: {
                LiveData liveData = (LiveData) obj;
                return markDirty4(i2);
            }
            case 5: {
                LiveData liveData = (LiveData) obj;
                return markDirty5(i2);
            }
            case 6: {
                // Fields 6 and 42 are cast to MutableLiveData, so whatever is registered at those
                // indices must be a MutableLiveData or the cast throws when it reports a change.
                // Field 42 is the LiveData from the view model's getLoadingFlag().
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return markDirty6(i2);
            }
            case 7: {
                LiveData liveData = (LiveData) obj;
                return markDirty7(i2);
            }
            case 8: {
                LiveData liveData = (LiveData) obj;
                return markDirty8(i2);
            }
            case 9: {
                LiveData liveData = (LiveData) obj;
                return markDirty9(i2);
            }
            case 10: {
                LiveData liveData = (LiveData) obj;
                return markDirty10(i2);
            }
            case 11: {
                LiveData liveData = (LiveData) obj;
                return markDirty11(i2);
            }
            case 12: {
                LiveData liveData = (LiveData) obj;
                return markDirty12(i2);
            }
            case 13: {
                LiveData liveData = (LiveData) obj;
                return markDirty13(i2);
            }
            case 14: {
                LiveData liveData = (LiveData) obj;
                return markDirty14(i2);
            }
            case 15: {
                LiveData liveData = (LiveData) obj;
                return markDirty15(i2);
            }
            case 16: {
                LiveData liveData = (LiveData) obj;
                return markDirty16(i2);
            }
            case 17: {
                LiveData liveData = (LiveData) obj;
                return markDirty17(i2);
            }
            case 18: {
                LiveData liveData = (LiveData) obj;
                return markDirty18(i2);
            }
            case 19: {
                LiveData liveData = (LiveData) obj;
                return markDirty19(i2);
            }
            case 20: {
                LiveData liveData = (LiveData) obj;
                return markDirty20(i2);
            }
            case 21: {
                LiveData liveData = (LiveData) obj;
                return markDirty21(i2);
            }
            case 22: {
                LiveData liveData = (LiveData) obj;
                return markDirty22(i2);
            }
            case 23: {
                LiveData liveData = (LiveData) obj;
                return markDirty23(i2);
            }
            case 24: {
                LiveData liveData = (LiveData) obj;
                return markDirty24(i2);
            }
            case 25: {
                LiveData liveData = (LiveData) obj;
                return markDirty25(i2);
            }
            case 26: {
                LiveData liveData = (LiveData) obj;
                return markDirty26(i2);
            }
            case 27: {
                LiveData liveData = (LiveData) obj;
                return markDirty27(i2);
            }
            case 28: {
                LiveData liveData = (LiveData) obj;
                return markDirty28(i2);
            }
            case 29: {
                LiveData liveData = (LiveData) obj;
                return markDirty29(i2);
            }
            case 30: {
                LiveData liveData = (LiveData) obj;
                return markDirty30(i2);
            }
            case 31: {
                LiveData liveData = (LiveData) obj;
                return markDirty31(i2);
            }
            case 32: {
                LiveData liveData = (LiveData) obj;
                return markDirty32(i2);
            }
            case 33: {
                LiveData liveData = (LiveData) obj;
                return markDirty33(i2);
            }
            case 34: {
                LiveData liveData = (LiveData) obj;
                return markDirty34(i2);
            }
            case 35: {
                LiveData liveData = (LiveData) obj;
                return markDirty35(i2);
            }
            case 36: {
                LiveData liveData = (LiveData) obj;
                return markDirty36(i2);
            }
            case 37: {
                LiveData liveData = (LiveData) obj;
                return markDirty37(i2);
            }
            case 38: {
                LiveData liveData = (LiveData) obj;
                return markDirty38(i2);
            }
            case 39: {
                LiveData liveData = (LiveData) obj;
                return markDirty39(i2);
            }
            case 40: {
                LiveData liveData = (LiveData) obj;
                return markDirty40(i2);
            }
            case 41: {
                LiveData liveData = (LiveData) obj;
                return markDirty41(i2);
            }
            case 42: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
                return markDirty42(i2);
            }
            case 43: {
                LiveData liveData = (LiveData) obj;
                return markDirty43(i2);
            }
            // An index above 43 belongs to no field of this binding, so the change is reported as
            // not handled and no bit is set.
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once for the whole pass. If it is null, every getter branch
        // yields a null LiveData, so each value falls back to null, or to false for the two
        // negated visibility flags.
        WelneVexViewModel welneVexViewModel = this.viewModel;
        boolean pointVisible;
        Boolean refreshing;
        String infoMiddleLeftValue;
        String conditionsTopLeftValue;
        String infoMiddleRightValue;
        Spannable lapsHeaderThirdColumn;
        String conditionsBottomRightTitle;
        String conditionsBottomLeftTitle;
        String infoBottomLeftTitle;
        String conditionsMiddleLeftTitle;
        String infoBottomRightTitle;
        String conditionsMiddleLeftValue;
        String deviceDetail;
        String infoTopRightTitle;
        String infoMiddleLeftTitle;
        String infoTopRightValue;
        String deviceName;
        String conditionsTopRightValue;
        String infoMiddleRightTitle;
        Spannable lapsHeaderFourthColumn;
        String fenvetixTypeLabel;
        String pointSubtitle;
        String infoBottomLeftValue;
        String deviceNote;
        String infoTopLeftValue;
        String lapsSummaryRightValue;
        String lapsHeaderSecondColumn;
        String lapsSummaryLeftValue;
        String conditionsBottomRightValue;
        List laps;
        String title;
        Integer conditionsMiddleRightValue;
        String detailOptionsLabel;
        String lapsFooterValue;
        String conditionsBottomLeftValue;
        String pointTitle;
        boolean editable;
        String infoBottomRightValue;
        Integer fenvetixTypeBackground;
        String fenvetixSheetLabel;
        String obvelioOptionsLabel;
        String deviceButtonLabel;
        Boolean photosVisible;
        String modeLabel;
        Drawable navEndIcon;
        Boolean navEndVisible;
        LiveData actionColorData;
        Integer actionColor;
        Boolean extraLapsVisible;
        Boolean lapsFooterVisible;
        // 0x3fffffffffff covers bits 0 to 45, which are the only bits set outside this method. If
        // none of them is set, the else branch gives every local a default. No later guard can
        // then match, so those defaults never reach a view and exist only to satisfy Java's
        // definite assignment.
        if ((0x3fffffffffffL & dirtyFlags) != 0L) {
            // Each block's mask is its field bit ORed with 0x300000000000, which holds the view
            // model flag (bit 44) and the full rebind flag (bit 45). Example: 0x300000000001 is
            // bit 0 plus bits 44 and 45, so field 0 is read again when it changes, when a new view
            // model arrives, or after invalidateAll().
            if ((dirtyFlags & 0x300000000001L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                // Registering under index 0 is what makes a later change of this LiveData come
                // back as onFieldChange(0, ...); the index must match the bit tested by the guard
                // above.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    infoMiddleRightTitle = (String) liveData.getValue();
                } else {
                    infoMiddleRightTitle = null;
                }
            } else {
                infoMiddleRightTitle = null;
            }
            if ((dirtyFlags & 0x300000000002L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    lapsFooterVisible = (Boolean) liveData.getValue();
                } else {
                    lapsFooterVisible = null;
                }
            } else {
                lapsFooterVisible = null;
            }
            if ((dirtyFlags & 0x300000000004L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    fenvetixTypeBackground = (Integer) liveData.getValue();
                } else {
                    fenvetixTypeBackground = null;
                }
            } else {
                fenvetixTypeBackground = null;
            }
            // Fields with a getter all follow this shape: fetch the LiveData from the view model,
            // register it under the field's index, then read getValue(), which stays null until a
            // value has been set. Here field 3's water temperature text ends up in
            // statisticsItem12.
            if ((dirtyFlags & 0x300000000008L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getWaterTemperatureText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    conditionsTopLeftValue = (String) liveData.getValue();
                } else {
                    conditionsTopLeftValue = null;
                }
            } else {
                conditionsTopLeftValue = null;
            }
            // Field 4, the second chart label, becomes button9's text; a null value is passed to
            // setText unchanged.
            if ((dirtyFlags & 0x300000000010L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getSecondChartLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    fenvetixSheetLabel = (String) liveData.getValue();
                } else {
                    fenvetixSheetLabel = null;
                }
            } else {
                fenvetixSheetLabel = null;
            }
            // Field 5, the pace text, is written into statisticsItem3 as its value text.
            if ((dirtyFlags & 0x300000000020L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getPaceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    infoMiddleLeftValue = (String) liveData.getValue();
                } else {
                    infoMiddleLeftValue = null;
                }
            } else {
                infoMiddleLeftValue = null;
            }
            // This mask also contains bit 40 (0x10000000000), the editable flag. The end icon
            // written together with navEndVisible is the one built in the editable block, so when
            // editable changes, visibility has to be read again for that same write.
            if ((dirtyFlags & 0x310000000040L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    navEndVisible = (Boolean) liveData.getValue();
                } else {
                    navEndVisible = null;
                }
            } else {
                navEndVisible = null;
            }
            // Field 7, the strokes text, is written into statisticsItem10.
            if ((dirtyFlags & 0x300000000080L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getStrokesText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    infoMiddleRightValue = (String) liveData.getValue();
                } else {
                    infoMiddleRightValue = null;
                }
            } else {
                infoMiddleRightValue = null;
            }
            if ((dirtyFlags & 0x300000000100L) != 0L) {
                LiveData<Spannable> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    lapsHeaderThirdColumn = liveData.getValue();
                } else {
                    lapsHeaderThirdColumn = null;
                }
            } else {
                lapsHeaderThirdColumn = null;
            }
            // Field 9, the pool length text, is written into statisticsItem6.
            if ((dirtyFlags & 0x300000000200L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getPoolLengthText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    conditionsMiddleLeftValue = (String) liveData.getValue();
                } else {
                    conditionsMiddleLeftValue = null;
                }
            } else {
                conditionsMiddleLeftValue = null;
            }
            // Field 10's content-visible flag decides whether recyclerView3 and textView10 are
            // shown; a null value is passed unchanged to setVisibleWhenTrue.
            if ((dirtyFlags & 0x300000000400L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getContentVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    extraLapsVisible = (Boolean) liveData.getValue();
                } else {
                    extraLapsVisible = null;
                }
            } else {
                extraLapsVisible = null;
            }
            if ((dirtyFlags & 0x300000000000L) != 0L && welneVexViewModel != null) {
                conditionsBottomRightTitle = null;
                conditionsBottomLeftTitle = null;
                infoBottomLeftTitle = null;
                conditionsMiddleLeftTitle = null;
                infoBottomRightTitle = null;
            } else {
                conditionsBottomRightTitle = null;
                conditionsBottomLeftTitle = null;
                infoBottomLeftTitle = null;
                conditionsMiddleLeftTitle = null;
                infoBottomRightTitle = null;
            }
            if ((dirtyFlags & 0x300000000800L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    deviceDetail = liveData.getValue();
                } else {
                    deviceDetail = null;
                }
            } else {
                deviceDetail = null;
            }
            if ((dirtyFlags & 0x300000001000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    infoTopRightTitle = (String) liveData.getValue();
                } else {
                    infoTopRightTitle = null;
                }
            } else {
                infoTopRightTitle = null;
            }
            if ((dirtyFlags & 0x300000002000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    infoMiddleLeftTitle = (String) liveData.getValue();
                } else {
                    infoMiddleLeftTitle = null;
                }
            } else {
                infoMiddleLeftTitle = null;
            }
            // Field 14, the duration text, is written into statisticsItem7.
            if ((dirtyFlags & 0x300000004000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getDurationText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    infoTopRightValue = (String) liveData.getValue();
                } else {
                    infoTopRightValue = null;
                }
            } else {
                infoTopRightValue = null;
            }
            if ((dirtyFlags & 0x300000008000L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    obvelioOptionsLabel = liveData.getValue();
                } else {
                    obvelioOptionsLabel = null;
                }
            } else {
                obvelioOptionsLabel = null;
            }
            // Field 16, the device text, goes into textView2 through bindNumberAndUnitText.
            if ((dirtyFlags & 0x300000010000L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getDeviceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    deviceName = liveData.getValue();
                } else {
                    deviceName = null;
                }
            } else {
                deviceName = null;
            }
            // Field 17, the air temperature text, is written into statisticsItem5.
            if ((dirtyFlags & 0x300000020000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getAirTemperatureText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    conditionsTopRightValue = (String) liveData.getValue();
                } else {
                    conditionsTopRightValue = null;
                }
            } else {
                conditionsTopRightValue = null;
            }
            if ((dirtyFlags & 0x300000040000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    deviceButtonLabel = (String) liveData.getValue();
                } else {
                    deviceButtonLabel = null;
                }
            } else {
                deviceButtonLabel = null;
            }
            // Bits 19 (0x80000) and 20 (0x100000) both drive the point block. Field 19 gives
            // pointVisible directly, and field 20 is read only once pointVisible is known.
            // safeUnbox turns null into false before the negation, so pointVisible is true unless
            // field 19 holds TRUE. Bits above the field range record the result: bit 51
            // (0x8000000000000) when true, which makes the pass read field 20 further down, and
            // bit 50 (0x4000000000000) when false.
            long pointFlags = dirtyFlags & 0x300000180000L;
            if (pointFlags != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(19, liveData);
                pointVisible = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                // Bits above the field range select which dependent value still has to be read.
                if (pointFlags != 0L) {
                    if (pointVisible) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                pointVisible = false;
            }
            // Field 21, the place text, becomes textView11's text. textView11's visibility is
            // decided separately, from fields 19 and 20.
            if ((0x300000200000L & dirtyFlags) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getPlaceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(21, liveData);
                if (liveData != null) {
                    pointTitle = liveData.getValue();
                } else {
                    pointTitle = null;
                }
            } else {
                pointTitle = null;
            }
            if ((dirtyFlags & 0x300000400000L) != 0L) {
                LiveData<Spannable> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(22, liveData);
                if (liveData != null) {
                    lapsHeaderFourthColumn = liveData.getValue();
                } else {
                    lapsHeaderFourthColumn = null;
                }
            } else {
                lapsHeaderFourthColumn = null;
            }
            // Field 23, the main chart label, is written to button6 as it is, null included.
            if ((dirtyFlags & 0x300000800000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getMainChartLabel();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(23, liveData);
                if (liveData != null) {
                    fenvetixTypeLabel = (String) liveData.getValue();
                } else {
                    fenvetixTypeLabel = null;
                }
            } else {
                fenvetixTypeLabel = null;
            }
            // Field 24 controls both horizontalScroll and viewPager2, so the photo strip and the
            // pager appear and disappear together.
            if ((dirtyFlags & 0x300001000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getPhotosVisible();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(24, liveData);
                if (liveData != null) {
                    photosVisible = (Boolean) liveData.getValue();
                } else {
                    photosVisible = null;
                }
            } else {
                photosVisible = null;
            }
            // Field 25, the date text, goes into textView12, which is shown or hidden with the
            // point block.
            if ((dirtyFlags & 0x300002000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getDateText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(25, liveData);
                if (liveData != null) {
                    pointSubtitle = (String) liveData.getValue();
                } else {
                    pointSubtitle = null;
                }
            } else {
                pointSubtitle = null;
            }
            // Field 26, the value from getSwolfText(), is written into statisticsItem4.
            if ((dirtyFlags & 0x300004000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getSwolfText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(26, liveData);
                if (liveData != null) {
                    infoBottomLeftValue = (String) liveData.getValue();
                } else {
                    infoBottomLeftValue = null;
                }
            } else {
                infoBottomLeftValue = null;
            }
            // Field 27, the notes text, goes into textView13 through bindNumberAndUnitText.
            if ((dirtyFlags & 0x300008000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getNotesText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(27, liveData);
                if (liveData != null) {
                    deviceNote = (String) liveData.getValue();
                } else {
                    deviceNote = null;
                }
            } else {
                deviceNote = null;
            }
            // Field 28, the distance text, is written into statisticsItem8.
            if ((dirtyFlags & 0x300010000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getDistanceText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(28, liveData);
                if (liveData != null) {
                    infoTopLeftValue = (String) liveData.getValue();
                } else {
                    infoTopLeftValue = null;
                }
            } else {
                infoTopLeftValue = null;
            }
            if ((dirtyFlags & 0x300020000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(29, liveData);
                if (liveData != null) {
                    lapsSummaryRightValue = (String) liveData.getValue();
                } else {
                    lapsSummaryRightValue = null;
                }
            } else {
                lapsSummaryRightValue = null;
            }
            if ((dirtyFlags & 0x300040000000L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(30, liveData);
                if (liveData != null) {
                    lapsHeaderSecondColumn = liveData.getValue();
                } else {
                    lapsHeaderSecondColumn = null;
                }
            } else {
                lapsHeaderSecondColumn = null;
            }
            if ((dirtyFlags & 0x300080000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(31, liveData);
                if (liveData != null) {
                    lapsSummaryLeftValue = (String) liveData.getValue();
                } else {
                    lapsSummaryLeftValue = null;
                }
            } else {
                lapsSummaryLeftValue = null;
            }
            if ((dirtyFlags & 0x300100000000L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(32, liveData);
                if (liveData != null) {
                    modeLabel = liveData.getValue();
                } else {
                    modeLabel = null;
                }
            } else {
                modeLabel = null;
            }
            // Field 33, the maximum heart rate text, is written into statisticsItem13.
            if ((dirtyFlags & 0x300200000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getMaxHeartRateText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(33, liveData);
                if (liveData != null) {
                    conditionsBottomRightValue = (String) liveData.getValue();
                } else {
                    conditionsBottomRightValue = null;
                }
            } else {
                conditionsBottomRightValue = null;
            }
            if ((dirtyFlags & 0x300400000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(34, liveData);
                if (liveData != null) {
                    laps = (List) liveData.getValue();
                } else {
                    laps = null;
                }
            } else {
                laps = null;
            }
            // Field 35, the title text, goes into textView1 through bindNumberAndUnitText, with a
            // null third argument.
            if ((dirtyFlags & 0x300800000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getTitleText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(35, liveData);
                if (liveData != null) {
                    title = (String) liveData.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x301000000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(36, liveData);
                if (liveData != null) {
                    conditionsMiddleRightValue = (Integer) liveData.getValue();
                } else {
                    conditionsMiddleRightValue = null;
                }
            } else {
                conditionsMiddleRightValue = null;
            }
            if ((dirtyFlags & 0x302000000000L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(37, liveData);
                if (liveData != null) {
                    detailOptionsLabel = liveData.getValue();
                } else {
                    detailOptionsLabel = null;
                }
            } else {
                detailOptionsLabel = null;
            }
            if ((dirtyFlags & 0x304000000000L) != 0L) {
                LiveData<String> liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(38, liveData);
                if (liveData != null) {
                    lapsFooterValue = liveData.getValue();
                } else {
                    lapsFooterValue = null;
                }
            } else {
                lapsFooterValue = null;
            }
            // Field 39, the heart rate text, is written into statisticsItem1.
            if ((dirtyFlags & 0x308000000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getHeartRateText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(39, liveData);
                if (liveData != null) {
                    conditionsBottomLeftValue = (String) liveData.getValue();
                } else {
                    conditionsBottomLeftValue = null;
                }
            } else {
                conditionsBottomLeftValue = null;
            }
            // 0x390000000040 is editable (bit 40), actionColor (bit 43), end visibility (bit 6),
            // view model and rebind.
            // The end text colour depends on both editable and actionColor, so a change to either
            // must recompute it.
            long editableFlags = dirtyFlags & 0x390000000040L;
            // safeUnbox turns a null field 40 into false, so the screen counts as not editable
            // until the value is TRUE. The result sets bit 47 (0x800000000000) when true, which
            // later makes the pass read field 43 again, or bit 46 (0x400000000000) when false.
            if (editableFlags != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = null;
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(40, liveData);
                editable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (editableFlags != 0L) {
                    if (editable) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0x310000000000L) != 0L) {
                    dirtyFlags |= editable ? 562949953421312L : 281474976710656L;
                }
                // The pen drawable is loaded through AppCompatResources with the navigation bar's
                // own context. That happens only when editable is true and bit 6, 40, 44 or 45 is
                // dirty; otherwise navEndIcon is null, and the end icon writes further down clear
                // the icon.
                if ((dirtyFlags & 0x310000000040L) != 0L && editable) {
                    navEndIcon = AppCompatResources.getDrawable(navigation.getContext(), com.renlavik.android.logbook.R.drawable.ic_pen_white);
                } else {
                    navEndIcon = null;
                }
            } else {
                editable = false;
                navEndIcon = null;
            }
            // Field 41, the calories text, is written into statisticsItem11.
            if ((dirtyFlags & 0x320000000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getCaloriesText();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(41, liveData);
                if (liveData != null) {
                    infoBottomRightValue = (String) liveData.getValue();
                } else {
                    infoBottomRightValue = null;
                }
            } else {
                infoBottomRightValue = null;
            }
            // Field 42 comes from getLoadingFlag(); its Boolean is handed to bindRefreshing, which
            // sets swipeRefresh's refreshing state, null included.
            if ((dirtyFlags & 0x340000000000L) != 0L) {
                LiveData liveData;
                if (welneVexViewModel != null) {
                    liveData = welneVexViewModel.getLoadingFlag();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(42, liveData);
                if (liveData != null) {
                    refreshing = (Boolean) liveData.getValue();
                } else {
                    refreshing = null;
                }
            } else {
                refreshing = null;
            }
            if ((dirtyFlags & 0x380000000000L) != 0L) {
                if (welneVexViewModel != null) {
                    actionColorData = null;
                } else {
                    actionColorData = null;
                }
                updateLiveDataRegistration(43, actionColorData);
                if (actionColorData != null) {
                    actionColor = (Integer) actionColorData.getValue();
                } else {
                    actionColor = null;
                }
            } else {
                actionColorData = null;
                actionColor = null;
            }
        } else {
            // Nothing in bits 0 to 45 is dirty. These assignments only satisfy definite
            // assignment, because no guard further down can match in this case.
            editable = false;
            fenvetixSheetLabel = null;
            deviceButtonLabel = null;
            modeLabel = null;
            photosVisible = null;
            obvelioOptionsLabel = null;
            navEndIcon = null;
            fenvetixTypeLabel = null;
            navEndVisible = null;
            fenvetixTypeBackground = null;
            laps = null;
            detailOptionsLabel = null;
            actionColorData = null;
            actionColor = null;
            deviceNote = null;
            pointSubtitle = null;
            pointTitle = null;
            lapsFooterVisible = null;
            infoMiddleRightTitle = null;
            pointVisible = false;
            extraLapsVisible = null;
            conditionsBottomLeftTitle = null;
            infoBottomLeftTitle = null;
            conditionsMiddleLeftTitle = null;
            infoBottomRightTitle = null;
            conditionsBottomRightTitle = null;
            conditionsBottomLeftValue = null;
            lapsSummaryLeftValue = null;
            infoMiddleLeftTitle = null;
            infoMiddleLeftValue = null;
            infoBottomLeftValue = null;
            conditionsTopRightValue = null;
            conditionsMiddleLeftValue = null;
            infoTopRightTitle = null;
            infoTopRightValue = null;
            infoTopLeftValue = null;
            lapsSummaryRightValue = null;
            infoMiddleRightValue = null;
            infoBottomRightValue = null;
            conditionsTopLeftValue = null;
            conditionsBottomRightValue = null;
            conditionsMiddleRightValue = null;
            refreshing = null;
            title = null;
            deviceName = null;
            deviceDetail = null;
            lapsHeaderFourthColumn = null;
            lapsHeaderSecondColumn = null;
            lapsHeaderThirdColumn = null;
            lapsFooterValue = null;
        }
        // Read only in passes where bit 51 was set above, that is, when pointVisible is true.
        // Otherwise updateLiveDataRegistration(20, ...) is not called in this pass and the value
        // defaults to false. As with field 19, null counts as false before the negation, so
        // pointTitleVisible is true unless field 20 holds TRUE.
        boolean pointTitleVisible;
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            LiveData liveData;
            if (welneVexViewModel != null) {
                liveData = null;
            } else {
                liveData = null;
            }
            updateLiveDataRegistration(20, liveData);
            pointTitleVisible = !ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
        } else {
            pointTitleVisible = false;
        }
        // Bit 47 is set only when editable came out true. Field 43 is therefore registered and its
        // colour read here even when the pass began from field 40 alone and the bit 43 block above
        // did not run.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (welneVexViewModel != null) {
                actionColorData = null;
            }
            updateLiveDataRegistration(43, actionColorData);
            if (actionColorData != null) {
                actionColor = (Integer) actionColorData.getValue();
            }
        }
        long editableFlags = dirtyFlags & 0x390000000000L;
        Integer navEndTextColor = editableFlags != 0L && editable ? actionColor : null;
        long pointFlags = dirtyFlags & 0x300000180000L;
        // textView11 is shown only when both checks pass. Example: field 19 is FALSE and field 20
        // is null, so pointVisible is true, bit 51 is set, pointTitleVisible is true, and
        // textView11 appears. If field 19 were TRUE instead, pointVisible would be false and
        // textView11 would stay hidden whatever field 20 holds.
        boolean pointTitleShown = pointFlags != 0L && pointVisible ? pointTitleVisible : false;
        if ((dirtyFlags & 0x300400000000L) != 0L) {
        }
        // Listeners are attached only on a full rebind (bit 45), not when only the view model
        // changes. Each callback reads this.viewModel at the moment of the tap, so swapping the
        // view model needs no new listeners. button8 gets no listener in this block.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            button1.setOnClickListener(this.mCallback9);
            button2.setOnClickListener(mCallback10);
            button3.setOnClickListener(mCallback11);
            button4.setOnClickListener(mCallback14);
            button5.setOnClickListener(mCallback15);
            button6.setOnClickListener(mCallback7);
            button7.setOnClickListener(mCallback5);
            button9.setOnClickListener(mCallback8);
            button10.setOnClickListener(mCallback12);
            button11.setOnClickListener(mCallback13);
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, mCallback1);
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, mCallback2);
            AtmosBindingAdapters.setNavOnRight2ClickListener(navigation, mCallback3);
            // The refresh callback goes in through a binding adapter rather than a setter on the
            // view; the refreshing state is written separately by bindRefreshing further down.
            app.binding.SwipeRefreshLayoutBindingKt.bindOnRefresh(swipeRefresh, mCallback4);
            viewPager2.setOnClickListener(mCallback6);
        }
        // A null label leaves button4's current text in place, whereas button6, button8, button9
        // and button11 are passed null as it is.
        if ((dirtyFlags & 0x302000000000L) != 0L) {
            if (detailOptionsLabel != null) button4.setText(detailOptionsLabel);
        }
        if ((dirtyFlags & 0x300000800000L) != 0L) {
            button6.setText(fenvetixTypeLabel);
        }
        // fenvetixTypeBackground is an Integer taken from field 2; it can be null when field 2 has
        // no value, and setButtonBackground receives it unchanged.
        if ((dirtyFlags & 0x300000000004L) != 0L) {
            ViewBindingAdaptersKt.setButtonBackground(button6, fenvetixTypeBackground);
        }
        // This mask holds bit 19 but not bit 20. A change in field 20 alone therefore leaves these
        // four views as they are, and only affects textView11's visibility further down.
        if ((0x300000080000L & dirtyFlags) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(button7, pointVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(imageView1, pointVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(imageView2, pointVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView12, pointVisible);
        }
        if ((dirtyFlags & 0x300000040000L) != 0L) {
            button8.setText(deviceButtonLabel);
        }
        if ((dirtyFlags & 0x300000000010L) != 0L) {
            button9.setText(fenvetixSheetLabel);
        }
        // Like button4, button10 keeps its previous text when the mode label is null.
        if ((dirtyFlags & 0x300100000000L) != 0L) {
            if (modeLabel != null) button10.setText(modeLabel);
        }
        if ((dirtyFlags & 0x300000008000L) != 0L) {
            button11.setText(obvelioOptionsLabel);
        }
        if ((dirtyFlags & 0x300001000000L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(horizontalScroll, photosVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(viewPager2, photosVisible);
        }
        // This write and the next one set the same right icon. When bit 40, 44 or 45 is dirty,
        // both run and the second one decides. Example: editable is true and navEndVisible is
        // null, so this call sets the pen and the next call clears it again; the pen stays only
        // when navEndVisible is TRUE.
        if ((dirtyFlags & 0x310000000000L) != 0L) {
            AtmosBindingAdapters.setNavRight1Drawable(navigation, navEndIcon);
        }
        if (editableFlags != 0L) {
        }
        // With only bit 6 dirty, the editable block still runs, because its mask 0x390000000040
        // includes bit 6. navEndIcon is therefore rebuilt before this write and does not arrive as
        // a default null.
        if ((dirtyFlags & 0x310000000040L) != 0L) {
            AtmosBindingAdapters.setNavRight1Drawable(navigation, Boolean.TRUE.equals(navEndVisible) ? navEndIcon : null);
        }
        if ((dirtyFlags & 0x300000000400L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(recyclerView3, extraLapsVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView10, extraLapsVisible);
        }
        // The statistics items that follow each take one field's text under that field's own
        // guard, so a change in one value rewrites only its own item.
        if ((0x308000000000L & dirtyFlags) != 0L) {
            statisticsItem1.setValueText(conditionsBottomLeftValue);
        }
        if ((0x300080000000L & dirtyFlags) != 0L) {
            statisticsItem2.setValueText(lapsSummaryLeftValue);
        }
        if ((dirtyFlags & 0x300000000020L) != 0L) {
            statisticsItem3.setValueText(infoMiddleLeftValue);
        }
        if ((0x300004000000L & dirtyFlags) != 0L) {
            statisticsItem4.setValueText(infoBottomLeftValue);
        }
        if ((0x300000020000L & dirtyFlags) != 0L) {
            statisticsItem5.setValueText(conditionsTopRightValue);
        }
        if ((dirtyFlags & 0x300000000200L) != 0L) {
            statisticsItem6.setValueText(conditionsMiddleLeftValue);
        }
        if ((0x300000004000L & dirtyFlags) != 0L) {
            statisticsItem7.setValueText(infoTopRightValue);
        }
        if ((0x300010000000L & dirtyFlags) != 0L) {
            statisticsItem8.setValueText(infoTopLeftValue);
        }
        if ((0x300020000000L & dirtyFlags) != 0L) {
            statisticsItem9.setValueText(lapsSummaryRightValue);
        }
        if ((dirtyFlags & 0x300000000080L) != 0L) {
            statisticsItem10.setValueText(infoMiddleRightValue);
        }
        if ((0x320000000000L & dirtyFlags) != 0L) {
            statisticsItem11.setValueText(infoBottomRightValue);
        }
        if ((dirtyFlags & 0x300000000008L) != 0L) {
            statisticsItem12.setValueText(conditionsTopLeftValue);
        }
        if ((0x300200000000L & dirtyFlags) != 0L) {
            statisticsItem13.setValueText(conditionsBottomRightValue);
        }
        // Field 36 holds an Integer; it is turned into text with toString(), and a null value
        // stays null.
        if ((0x301000000000L & dirtyFlags) != 0L) {
            statisticsItem14.setValueText(conditionsMiddleRightValue != null ? conditionsMiddleRightValue.toString() : null);
        }
        // refreshing is the Boolean from field 42, passed on even when null.
        if ((0x340000000000L & dirtyFlags) != 0L) {
            app.binding.SwipeRefreshLayoutBindingKt.bindRefreshing(swipeRefresh, refreshing);
        }
        // Every text written through bindNumberAndUnitText in this method gets null as the third
        // argument.
        if ((0x300800000000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView1, title, null);
        }
        if ((0x300000010000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView2, deviceName, null);
        }
        if ((0x300000000800L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView3, deviceDetail, null);
        }
        // textView5 and, further down, textView7 receive their Spannable directly through setText,
        // which keeps any spans the value carries.
        if ((0x300000400000L & dirtyFlags) != 0L) {
            textView5.setText(lapsHeaderFourthColumn);
        }
        if ((0x300040000000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView6, lapsHeaderSecondColumn, null);
        }
        if ((dirtyFlags & 0x300000000100L) != 0L) {
            textView7.setText(lapsHeaderThirdColumn);
        }
        // textView8 takes its visibility from field 1 and its text from field 38, under separate
        // guards, so either one can change without touching the other. textView9 follows field 1
        // only.
        if ((dirtyFlags & 0x300000000002L) != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView8, lapsFooterVisible);
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView9, lapsFooterVisible);
        }
        if ((0x304000000000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView8, lapsFooterValue, null);
        }
        // pointFlags was recomputed with the same mask after the point block, so this guard
        // matches exactly the passes in which pointTitleShown was computed from real values.
        if (pointFlags != 0L) {
            app.binding.ViewBindingAdaptersKt.setVisibleWhenTrue(textView11, pointTitleShown);
        }
        if ((0x300000200000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView11, pointTitle, null);
        }
        if ((0x300002000000L & dirtyFlags) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView12, pointSubtitle, null);
        }
        if ((dirtyFlags & 0x300008000000L) != 0L) {
            app.binding.TextBindingAdapter.bindNumberAndUnitText(textView13, deviceNote, null);
        }
    }

    /**
     * True while any bit is set, that is, from a change, setViewModel() or invalidateAll() until
     * the pass that clears the flags. The read uses the same lock as every writer.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs, so pending bits are replaced by bit 45 alone. Nothing is lost,
     * because bit 45 is in every block mask; the next pass re-reads every field and attaches every
     * listener again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x200000000000L;
        }
        // Schedules the pass that consumes the flag; until it runs, hasPendingBindings() reports
        // true.
        requestRebind();
    }

    /**
     * Field 37, the detail options label shown on button4, sets bit 37 (0x2000000000), and only
     * for property id 0; any other id reports no change.
     */
    public final boolean markDirty37(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 38 sets bit 38 (0x4000000000); the next pass rewrites textView8's text without
     * touching its visibility.
     */
    public final boolean markDirty38(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 41, the calories text, sets bit 41 (0x20000000000), so statisticsItem11 is refreshed
     * on the next pass.
     */
    public final boolean markDirty41(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 42 sets bit 42 (0x40000000000), which makes the next pass push the loading flag to
     * swipeRefresh.
     */
    public final boolean markDirty42(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 43 sets bit 43 (0x80000000000). The same field is also read again whenever editable
     * comes out true, through bit 47.
     */
    public final boolean markDirty43(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * The markDirty methods from here on share one rule: property id 0 sets bit k for field k
     * under the lock and returns true, and anything else returns false. Field 1 controls the
     * visibility of textView8 and textView9.
     */
    public final boolean markDirty1(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 2 sets 0x4, which repaints button6's background on the next pass.
     */
    public final boolean markDirty2(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 3 sets 0x8, so the water temperature in statisticsItem12 is read again.
     */
    public final boolean markDirty3(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty4(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 5 sets 0x20, so the pace in statisticsItem3 is read again.
     */
    public final boolean markDirty5(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 6 sets 0x40. The pass then rebuilds both the editable value and the end icon, because
     * the editable mask 0x390000000040 also contains bit 6.
     */
    public final boolean markDirty6(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty7(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty8(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty9(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 10 sets 0x400, which shows or hides recyclerView3 and textView10 together.
     */
    public final boolean markDirty10(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty11(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty12(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty13(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty14(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty15(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty16(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty17(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty18(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 19 sets 0x80000. The pass recomputes pointVisible, toggles button7, imageView1,
     * imageView2 and textView12, and decides again whether field 20 is read.
     */
    public final boolean markDirty19(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 20 sets 0x100000. This enters the point block through its mask 0x300000180000, even
     * though field 20 itself is read again only when pointVisible is true.
     */
    public final boolean markDirty20(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 21 sets 0x200000, so textView11's text is rewritten without its visibility being
     * recomputed.
     */
    public final boolean markDirty21(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty22(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty23(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 24 sets 0x1000000, which shows or hides horizontalScroll and viewPager2 together.
     */
    public final boolean markDirty24(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty25(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty26(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty27(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty28(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty29(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty30(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty31(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty32(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty33(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty34(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 35 sets 0x800000000, so textView1's title is written again.
     */
    public final boolean markDirty35(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty36(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000000L;
                return true;
            }
        }
        return false;
    }

    public final boolean markDirty39(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Field 40 sets 0x10000000000. That bit is also part of the field 6 mask and of the editable
     * masks, so one change reads editable and end visibility again and, if editable is true, the
     * action colour too.
     */
    public final boolean markDirty40(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Called by mCallback4 with id 4; the id is not checked, because this binding creates no other
     * refresh callback. With no view model set, the refresh gesture is ignored here.
     */
    @Override
    public final void _internalCallbackOnRefresh(int i) {
        WelneVexViewModel welneVexViewModel = this.viewModel;
        boolean viewModelNotNull = welneVexViewModel != null;
        if (viewModelNotNull) {
            welneVexViewModel.onRefresh();
        }
    }

    /**
     * Dispatches on the callback id given at construction. this.viewModel is read at the moment of
     * the tap, so the latest view model receives the call, and with no view model set a tap does
     * nothing. Id 4 never arrives here, because it belongs to the refresh callback.
     */
    @Override
    public final void _internalCallbackOnClick(int i, View callbackArg_0) {
        WelneVexViewModel welneVexViewModel;
        switch (i) {
            case 1:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.emitUnitChange();
                }
                break;
            case 2:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.emitSearchChange();
                }
                break;
            case 3:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                }
                break;
            case 5:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.emitLocalSearch();
                }
                break;
            case 6:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.emitLocalSearchAgain();
                }
                break;
            case 7:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.populateFenvetixTypes();
                }
                break;
            case 8:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.populateFenvetixSheets();
                }
                break;
            case 9:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                }
                break;
            case 10:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                }
                break;
            case 11:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                }
                break;
            case 12:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.populateModeOptions();
                }
                break;
            case 13:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                }
                break;
            case 14:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                    welneVexViewModel.populateDetailOptions();
                }
                break;
            case 15:
                welneVexViewModel = this.viewModel;
                if (welneVexViewModel != null) {
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            // A value that is neither null nor a WelneVexViewModel makes this cast throw
            // ClassCastException.
            setViewModel((WelneVexViewModel) variable);
            return true;
        }
        // Any other id returns false, telling the caller that this layout has no variable with
        // that id.
        return false;
    }

    /**
     * Assigns the field before setting bit 44, so the pass reads the new model. Because bit 44 is
     * in every block mask, that pass fetches and registers every LiveData again from the new
     * model. notifyPropertyChanged(7) tells observers of this binding that the variable changed,
     * and requestRebind() schedules the pass.
     */
    @Override
    public final void setViewModel(WelneVexViewModel welneVexViewModel) {
        this.viewModel = welneVexViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x100000000000L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }
}
