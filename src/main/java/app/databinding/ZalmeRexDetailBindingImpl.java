/*
 * Keeps an activity detail screen's views in step with a ZalmeRexDetailViewModel. When a watched
 * LiveData changes, onFieldChange sets that source's bit in mDirtyFlags, and requestRebind later
 * leads to executeBindings. executeBindings copies and clears the bits, then rereads only the
 * sources whose own bit, or whose view-model or full-rebind bit, is set. The constructor wires the
 * views that mapBindings found into the superclass fields, creates numbered callbacks and ends
 * with invalidateAll, so the first pass binds everything. Every read and write of mDirtyFlags in
 * the methods here goes through synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.activitydetail.AbstractDetailViewModel;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import app.binding.SwipeRefreshLayoutBindingKt;
import app.binding.TextBindingAdapter;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;

import java.util.List;

/**
 * Binds the indoor run detail layout to a ZalmeRexDetailViewModel. Each observed LiveData has one
 * bit in mDirtyFlags (slots 0 to 39), plus bit 40 for a new view model and bit 41 for a full
 * rebind. Pull-to-refresh is sent back to the view model through a numbered callback.
 */
public final class ZalmeRexDetailBindingImpl extends ZalmeRexDetailBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Maps layout view ids to fixed slots 44 to 69 of the array that mapBindings fills, for views
     * that have an id but no binding tag. The constructor reads those views back by the same
     * slots, so R.id.chart, put at 49, is what bindings[49] hands to the superclass as the
     * LineChart. A slot changed here must also change in the constructor's casts.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 44);
        sViewsWithIds.put(R.id.cl_content, 45);
        sViewsWithIds.put(R.id.rv_photo_indicator, 46);
        sViewsWithIds.put(R.id.tv_chart_title, 47);
        sViewsWithIds.put(R.id.view_chart_background, 48);
        sViewsWithIds.put(R.id.chart, 49);
        sViewsWithIds.put(R.id.view_chart_indicator_background, 50);
        sViewsWithIds.put(R.id.vp_chart_indicator, 51);
        sViewsWithIds.put(R.id.iv_chart_indicator, 52);
        sViewsWithIds.put(R.id.tv_chart_reminder, 53);
        sViewsWithIds.put(R.id.br_chart_bottom, 54);
        sViewsWithIds.put(R.id.tv_info_title, 55);
        sViewsWithIds.put(R.id.view_info_background, 56);
        sViewsWithIds.put(R.id.br_info_bottom, 57);
        sViewsWithIds.put(R.id.tv_conditions_title, 58);
        sViewsWithIds.put(R.id.view_conditions_background, 59);
        sViewsWithIds.put(R.id.br_conditions_bottom, 60);
        sViewsWithIds.put(R.id.tv_laps_title, 61);
        sViewsWithIds.put(R.id.view_laps_background, 62);
        sViewsWithIds.put(R.id.btn_first_laps_column_type, 63);
        sViewsWithIds.put(R.id.tv_laps_header_first_column, 64);
        sViewsWithIds.put(R.id.br_laps_header_bottom, 65);
        sViewsWithIds.put(R.id.rv_laps, 66);
        sViewsWithIds.put(R.id.br_laps_bottom, 67);
        sViewsWithIds.put(R.id.iv_device_icon, 68);
        sViewsWithIds.put(R.id.br_device_bottom, 69);
    }
    /**
     * Refresh callback number 4. executeBindings attaches it to the swipe-refresh layout on a full
     * rebind, and each refresh it reports comes back through _internalCallbackOnRefresh.
     */
    public final OnRefreshListener mCallback4;
    /**
     * Each click callback carries its number as the sourceId passed to _internalCallbackOnClick.
     * Of these fields, executeBindings attaches mCallback1, to the nav bar's left icon, during a
     * full rebind.
     */
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;

    /**
     * Builds the view array with mapBindings and hands it to the private constructor. The size 70
     * gives a place to every index from 0 to 69: the tagged views and the id-only views listed in
     * sViewsWithIds.
     */
    public ZalmeRexDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
    }
    /**
     * Takes the filled array and passes its entries to the superclass. It then clears the tags,
     * registers this binding on the root, creates the callbacks and schedules the first bind, in
     * that order.
     */
    private ZalmeRexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot where mapBindings put that view. A mismatch throws
        // ClassCastException at inflation, or quietly hands a different view of the same type to a
        // field.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[8]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[9]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[10]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[31]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[32]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[6]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[43]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[7]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[29]
            , (com.renlavik.android.logbook.view.AtmosButton) bindings[30]
            , (com.github.mikephil.charting.charts.LineChart) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.renlavik.android.logbook.view.AtmosNav) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[66]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[27]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[28]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[22]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[13]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[20]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[24]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[19]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[18]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[23]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[14]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[21]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[25]
            , (com.renlavik.android.logbook.view.AtmosStatisticsItem) bindings[26]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[51]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // mapBindings located these views by their tag strings. Now that each one is held in a
        // field, those tags are cleared from the views.
        this.mBarrier.setTag(null);
        this.mBtnOne.setTag(null);
        this.mBtnTwo.setTag(null);
        this.mBtnThree.setTag(null);
        this.mBtnFour.setTag(null);
        this.mBtnFive.setTag(null);
        this.mBtnSix.setTag(null);
        this.mBtnSeven.setTag(null);
        this.mBtnEight.setTag(null);
        this.mBtnNine.setTag(null);
        this.mBtnTen.setTag(null);
        this.mRootLayout.setTag(null);
        this.mScrollView.setTag(null);
        this.mNav.setTag(null);
        this.mRecyclerView1.setTag(null);
        this.mRecyclerView3.setTag(null);
        this.mStatistics1.setTag(null);
        this.mStatistics2.setTag(null);
        this.mStatistics3.setTag(null);
        this.mStatistics4.setTag(null);
        this.mStatistics5.setTag(null);
        this.mStatistics6.setTag(null);
        this.mStatistics7.setTag(null);
        this.mStatistics8.setTag(null);
        this.mStatistics9.setTag(null);
        this.mStatistics10.setTag(null);
        this.mStatistics11.setTag(null);
        this.mStatistics12.setTag(null);
        this.mStatistics13.setTag(null);
        this.mSwipeRefresh.setTag(null);
        this.mTextView1.setTag(null);
        this.mTextView2.setTag(null);
        this.mTextView3.setTag(null);
        this.mTextView4.setTag(null);
        this.mTextView5.setTag(null);
        this.mTextView6.setTag(null);
        this.mTextView7.setTag(null);
        this.mTextView8.setTag(null);
        this.mTextView9.setTag(null);
        this.mTextView10.setTag(null);
        this.mTextView11.setTag(null);
        this.mViewOne.setTag(null);
        this.mViewTwo.setTag(null);
        this.mPagerTwo.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // return this object from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback13 = new OnClickListener(this, 13);
        // The callbacks are created before invalidateAll below. That way the first executeBindings
        // pass finds mCallback1 and mCallback4 already set.
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 8);
        mCallback11 = new OnClickListener(this, 11);
        mCallback14 = new OnClickListener(this, 14);
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback12 = new OnClickListener(this, 12);
        mCallback6 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // This one wraps a swipe-refresh listener rather than a click listener. Its number 4 is
        // the sourceId that _internalCallbackOnRefresh receives, although that method does not
        // branch on it.
        mCallback4 = new OnRefreshListener(this, 4);
        // Last step of construction: it marks a full rebind and requests it, so every section of
        // executeBindings runs once, titles and listeners included.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the view model's variable id, as setViewModel announces it.
        if (7 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under id 7.
            // A null passes the cast and leaves the binding with no view model.
            setViewModel((ZalmeRexDetailViewModel) variable);
            return true;
        }
        // Returning false for any other id tells the generic caller that this layout has no such
        // variable; the value is not stored.
        return false;
    }

    @Override
    public final void setViewModel(ZalmeRexDetailViewModel ViewModel) {
        // The field is written before bit 40 is set, so the pass triggered by that bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 40 on its own makes executeBindings reread the nine statistic and loading
            // sources from the new model. It does not reapply titles or listeners; only bit 41
            // does that.
            mDirtyFlags |= 0x10000000000L;
        }
        // notifyPropertyChanged(7) informs observers of this binding that the view-model property
        // changed. requestRebind then schedules executeBindings.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0 sets bit 0x1 inline rather than through a helper, but follows the same rule
            // as the helpers. Field id 0 marks the slot dirty; any other field id changes nothing.
            case 0 : {
                LiveData liveData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemEighthValue(fieldId);
            }
            case 2 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemFirstValue(fieldId);
            }
            case 3 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemListSecondValue(fieldId);
            }
            case 4 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelInfoFirstText(fieldId);
            }
            case 5 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemListFirstValue(fieldId);
            }
            case 6 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemFourthTitle(fieldId);
            }
            case 7 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFooterVisible(fieldId);
            }
            case 8 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemEleventhTitle(fieldId);
            }
            case 9 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelChipFirstValue(fieldId);
            }
            case 10 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelActionFirstText(fieldId);
            }
            case 11 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelChipSecondText(fieldId);
            }
            case 12 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelAverageHeartRateText(fieldId);
            }
            case 13 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCaloriesText(fieldId);
            }
            case 14 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelAveragePaceText(fieldId);
            }
            case 15 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelStepsText(fieldId);
            }
            case 16 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelInfoSecondText(fieldId);
            }
            case 17 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelMaxHeartRateText(fieldId);
            }
            case 18 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemsVisible(fieldId);
            }
            case 19 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFooterSecondText(fieldId);
            }
            case 20 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemSecondTitle(fieldId);
            }
            case 21 : {
                // Slots 21 and 37 are cast to MutableLiveData instead of LiveData. The registration in
                // executeBindings must keep supplying that type for these slots, or this cast
                // fails.
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelLoadingFlag(fieldId);
            }
            case 22 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemThirdTitle(fieldId);
            }
            case 23 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelCadenceText(fieldId);
            }
            case 24 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelListItems(fieldId);
            }
            case 25 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelActionSecondText(fieldId);
            }
            case 26 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFooterFirstText(fieldId);
            }
            case 27 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHeaderText(fieldId);
            }
            case 28 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemNinthInteger(fieldId);
            }
            case 29 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelActionThirdText(fieldId);
            }
            case 30 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelBottomButtonText(fieldId);
            }
            case 31 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelFooterValueText(fieldId);
            }
            case 32 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelDistanceText(fieldId);
            }
            case 33 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelEditable(fieldId);
            }
            case 34 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelDurationText(fieldId);
            }
            case 35 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelInfoThirdText(fieldId);
            }
            case 36 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelChipFirstText(fieldId);
            }
            case 37 : {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelNavActionVisible(fieldId);
            }
            case 38 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelHeaderVisible(fieldId);
            }
            case 39 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelActionTint(fieldId);
            }
            // An unknown slot does not belong to this binding, so it is ignored and no rebind
            // follows.
            default :
                return false;
        }
    }
    /**
     * Each helper below sets bit 1 shifted left by its slot number, so slot 1 gives 0x2 and slot
     * 39 gives 0x8000000000. The bit and the slot must stay in step with the masks in
     * executeBindings.
     */
    public final boolean onChangeViewModelItemEighthValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemFirstValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemListSecondValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelInfoFirstText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemListFirstValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemFourthTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFooterVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemEleventhTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelChipFirstValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelActionFirstText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelChipSecondText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000. executeBindings tests it with 0x30000001000, then rereads the average
     * heart rate text and updates mStatistics5 alone.
     */
    public final boolean onChangeViewModelAverageHeartRateText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCaloriesText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000. This matches only the mask 0x30000004000, so a pace change rereads the
     * pace text and touches mStatistics3 and nothing else.
     */
    public final boolean onChangeViewModelAveragePaceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelStepsText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelInfoSecondText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelMaxHeartRateText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemsVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFooterSecondText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemSecondTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 21 gives 1 << 21 = 0x200000. executeBindings tests it through 0x30000200000 before it
     * reads the loading flag and sets the swipe spinner.
     */
    public final boolean onChangeViewModelLoadingFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemThirdTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCadenceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelListItems(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelActionSecondText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFooterFirstText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemNinthInteger(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelActionThirdText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelBottomButtonText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFooterValueText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 32 lies beyond the int range, so its bit 0x100000000 needs the long literal. As an int
     * shift, 1 << 32 would wrap to 1 and collide with slot 0.
     */
    public final boolean onChangeViewModelDistanceText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelEditable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelDurationText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelInfoThirdText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelChipFirstText(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNavActionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelHeaderVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 39 is the highest slot with its own bit. Bits 40 and 41, directly above, belong to
     * setViewModel and invalidateAll, so the mask 0x3ffffffffff in executeBindings covers exactly
     * slots 0 to 39 plus those two.
     */
    public final boolean onChangeViewModelActionTint(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local. If it is null, every getter below is skipped,
        // each slot is registered with null, and each statistic value is set to null.
        ZalmeRexDetailViewModel viewModel = mViewModel;
        // A local stays null when its section does not run. This does no harm, because each setter
        // further down uses the same mask as the section that fills its local.
        String distanceText = null;
        String durationText = null;
        String averagePaceText = null;
        String averageHeartRateText = null;
        String maxHeartRateText = null;
        String cadenceText = null;
        String stepsText = null;
        String caloriesText = null;
        Boolean refreshing = null;

        // 0x3ffffffffff has bits 0 to 41 set, so this block is entered on any slot change, on a
        // new view model or on a full rebind.
        if ((0x3ffffffffffL & dirtyFlags) != 0L) {
            // Each mask is the source's own bit plus bits 40 and 41. 0x30100000000 = 0x20000000000
            // | 0x10000000000 | 0x100000000, so the distance text is reread on a slot 32 change,
            // on setViewModel or on invalidateAll, and not when, say, the pace changes.
            if ((dirtyFlags & 0x30100000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getDistanceText() : null;
                // Registering again with the LiveData the view model returns now keeps slot 32
                // tied to the current source. After a model swap, the new model's LiveData reports
                // through onFieldChange as slot 32.
                updateLiveDataRegistration(32, liveData);
                // The value is cast to String, so a LiveData holding another type throws here. A
                // LiveData with no value yet gives null.
                distanceText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30400000000L) != 0L) {
                // Same pattern for the duration: slot 34, bit 0x400000000, reread when the mask
                // 0x30400000000 matches.
                LiveData liveData = viewModel != null ? viewModel.getDurationText() : null;
                updateLiveDataRegistration(34, liveData);
                durationText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000004000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getAveragePaceText() : null;
                updateLiveDataRegistration(14, liveData);
                averagePaceText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000001000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getAverageHeartRateText() : null;
                updateLiveDataRegistration(12, liveData);
                averageHeartRateText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000020000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getMaxHeartRateText() : null;
                updateLiveDataRegistration(17, liveData);
                maxHeartRateText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000800000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCadenceText() : null;
                updateLiveDataRegistration(23, liveData);
                cadenceText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000008000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getStepsText() : null;
                updateLiveDataRegistration(15, liveData);
                stepsText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000002000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getCaloriesText() : null;
                updateLiveDataRegistration(13, liveData);
                caloriesText = liveData != null ? (String) liveData.getValue() : null;
            }
            if ((dirtyFlags & 0x30000200000L) != 0L) {
                // Slot 21 is the view model's loading flag, a MutableLiveData as onFieldChange casts it.
                LiveData liveData = viewModel != null ? viewModel.getLoadingFlag() : null;
                updateLiveDataRegistration(21, liveData);
                // The value is cast to Boolean rather than unboxed. A loading flag with no value
                // therefore stays null and reaches bindRefreshing as null, with no
                // NullPointerException here.
                refreshing = liveData != null ? (Boolean) liveData.getValue() : null;
            }
        }
        // Only bit 41 opens this section. The refresh and back listeners and the titles are set
        // once per invalidateAll, not on setViewModel. The titles come from string resources
        // through the root view's context.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            // Attaches mCallback4. Its refreshes reach whichever view model is current when the
            // refresh happens, not the one that was set at bind time.
            SwipeRefreshLayoutBindingKt.bindOnRefresh(this.mSwipeRefresh, mCallback4);
            com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(this.mNav, mCallback1);
            // The statistics' titles are fixed texts; their values come from the view model.
            this.mStatistics1.setTitleText(getRoot().getContext().getString(R.string.lbl_common_distance));
            this.mStatistics2.setTitleText(getRoot().getContext().getString(R.string.lbl_common_duration));
            this.mStatistics3.setTitleText(getRoot().getContext().getString(R.string.lbl_common_avg_pace));
            this.mStatistics5.setTitleText(getRoot().getContext().getString(R.string.summary_heart_rate_avg));
            this.mStatistics6.setTitleText(getRoot().getContext().getString(R.string.summary_heart_rate_max));
            this.mStatistics7.setTitleText(getRoot().getContext().getString(R.string.lbl_data_type_cadence));
            this.mStatistics9.setTitleText(getRoot().getContext().getString(R.string.lbl_common_steps));
            this.mStatistics11.setTitleText(getRoot().getContext().getString(R.string.lbl_detail_calories));
        }
        // Each setter uses the same mask as the read above it, so a view is touched only when its
        // value was just read. For example, a steps change sets 0x8000, matches only
        // 0x30000008000, and updates mStatistics9 alone.
        if ((dirtyFlags & 0x30100000000L) != 0L) {
            this.mStatistics1.setValueText(distanceText);
        }
        if ((dirtyFlags & 0x30400000000L) != 0L) {
            this.mStatistics2.setValueText(durationText);
        }
        if ((dirtyFlags & 0x30000004000L) != 0L) {
            this.mStatistics3.setValueText(averagePaceText);
        }
        if ((dirtyFlags & 0x30000001000L) != 0L) {
            this.mStatistics5.setValueText(averageHeartRateText);
        }
        if ((dirtyFlags & 0x30000020000L) != 0L) {
            this.mStatistics6.setValueText(maxHeartRateText);
        }
        if ((dirtyFlags & 0x30000800000L) != 0L) {
            this.mStatistics7.setValueText(cadenceText);
        }
        if ((dirtyFlags & 0x30000008000L) != 0L) {
            this.mStatistics9.setValueText(stepsText);
        }
        if ((dirtyFlags & 0x30000002000L) != 0L) {
            this.mStatistics11.setValueText(caloriesText);
        }
        if ((dirtyFlags & 0x30000200000L) != 0L) {
            // Receives null when no view model is set or the loading flag holds no value yet.
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.mSwipeRefresh, refreshing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        ZalmeRexDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh that arrives while no view model is set is dropped. sourceId is not checked.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }
    /**
     * mViewModel is read at click time, so after setViewModel a back click goes to the new model.
     * The clicked view, callbackArg_0, is not consulted.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Only the nav bar's back icon (id 1) is bound to the view model.
        if (sourceId == 1 && mViewModel != null) mViewModel.onNavBackClick();
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 41.
     * After that, the methods here set only bits 0 to 41, and each executeBindings pass resets the
     * field to 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
