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
import com.renlavik.android.logbook.view.AtmosBindingAdapters2;

import java.util.List;

/**
 * Binds the indoor run detail layout to a ZalmeRexDetailViewModel. Each observed LiveData has one
 * bit in mDirtyFlags (slots 0 to 39), plus bit 40 for a new view model and bit 41 for a full
 * rebind. Clicks and pull-to-refresh are sent back to the view model through numbered callbacks.
 */
public final class ZalmeRexDetailBindingImpl extends ZalmeRexDetailBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * These map view ids to binding slots 44 to 69. Those views are only located so they can be
     * exposed; nothing in executeBindings writes to them.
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
     * Each callback's number is the sourceId that it passes back. 4 is the refresh listener, and 1
     * to 3 and 5 to 14 are click listeners. The numbers must match the cases in the dispatch
     * methods.
     */
    public final OnRefreshListener mCallback4;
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

    public ZalmeRexDetailBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 70 is the total number of binding slots: 0 to 43 for views that are bound, and 44 to 69
        // for the id-only views registered above. Raising the highest index in the layout without
        // raising this number would make mapBindings index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 70, null, sViewsWithIds));
    }
    private ZalmeRexDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the parent constructor's parameter list exactly.
        // Each index picks the view that mapBindings placed in that slot.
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
        // Layout tags are cleared once the views are captured, so they do not remain as stray tag
        // values on the views.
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
        // Storing the binding under R.id.dataBinding lets the binding be found again from its root
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback13 = new OnClickListener(this, 13);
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
        mCallback4 = new OnRefreshListener(this, 4);
        // The callbacks must exist before this call, because the first rebind attaches them
        // through the bit-41 branch.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces all pending bits with bit 41 alone. Every mask in executeBindings
                // includes bit 41, so the next pass re-reads and re-applies everything.
                mDirtyFlags = 0x20000000000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch markers, counts as pending. Since those markers
            // never reach the field, in practice this reflects only real changes.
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
            setViewModel((ZalmeRexDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ZalmeRexDetailViewModel ViewModel) {
        // The assignment happens outside the lock, and bit 40 is set inside it. A rebind that runs
        // in between picks up the new view model with or without the bit.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000000000L;
        }
        // 7 is the property id announced for the view model, so that observers of this binding can
        // react to the change.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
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
                return onChangeViewModelItemThirdValue(fieldId);
            }
            case 13 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemFourthValue(fieldId);
            }
            case 14 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemFifthValue(fieldId);
            }
            case 15 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemSixthValue(fieldId);
            }
            case 16 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelInfoSecondText(fieldId);
            }
            case 17 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemSeventhValue(fieldId);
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
                // Slots 21 and 37 are cast to y_2 instead of LiveData. The registration in
                // executeBindings must keep supplying that type for these slots, or this cast
                // fails.
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeViewModelRefreshing(fieldId);
            }
            case 22 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemThirdTitle(fieldId);
            }
            case 23 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemSecondValue(fieldId);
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
                return onChangeViewModelItemTenthValue(fieldId);
            }
            case 33 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelEditable(fieldId);
            }
            case 34 : {
                LiveData liveData = (LiveData) object;
                return onChangeViewModelItemEleventhValue(fieldId);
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
            default :
                return false;
        }
    }
    /**
     * Each of these handlers sets the single bit equal to its slot number, for example slot 24 for
     * the list sets 0x1000000L. The bit must stay aligned with the slot used in
     * updateLiveDataRegistration and with the read masks in executeBindings.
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
    public final boolean onChangeViewModelItemThirdValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemFourthValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemFifthValue(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelItemSixthValue(int fieldId) {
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
    public final boolean onChangeViewModelItemSeventhValue(int fieldId) {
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
    public final boolean onChangeViewModelRefreshing(int fieldId) {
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
    public final boolean onChangeViewModelItemSecondValue(int fieldId) {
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
    public final boolean onChangeViewModelItemTenthValue(int fieldId) {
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
    public final boolean onChangeViewModelItemEleventhValue(int fieldId) {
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
        // The flags are copied and cleared under the lock before any work is done. A LiveData
        // change that arrives while binding is in progress sets a fresh bit in mDirtyFlags and
        // leads to another pass, instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local. Every field in this pass then comes from the
        // same instance, even if setViewModel runs on another thread meanwhile.
        AbstractDetailViewModel viewModel = mViewModel;
        String itemSixthTitle;
        String itemEighthValue;
        String itemListSecondValue;
        String infoFirstText;
        String itemTenthTitle;
        String itemSeventhTitle;
        String itemFirstValue;
        String itemFifthTitle;
        boolean editable;
        String itemListFirstValue;
        String itemEleventhTitle;
        String actionFirstText;
        String chipSecondText;
        String itemThirdValue;
        String itemFourthValue;
        String itemFifthValue;
        String itemSixthValue;
        Spannable infoSecondText;
        String itemSeventhValue;
        String footerSecondText;
        String itemSecondTitle;
        Boolean refreshing;
        String itemThirdTitle;
        String itemSecondValue;
        List listItems;
        String footerFirstText;
        String headerText;
        Integer itemNinthInteger;
        String actionThirdText;
        String bottomButtonText;
        String footerValueText;
        String itemTenthValue;
        String itemFourthTitle;
        String itemEleventhValue;
        Spannable infoThirdText;
        String chipFirstText;
        Boolean headerVisible;
        Drawable navActionIcon;
        Integer chipFirstValue;
        String footerThirdText;
        String actionSecondText;
        LiveData actionTintLiveData;
        Boolean navActionVisible;
        Integer actionTint;
        Boolean itemsVisible;
        Boolean footerVisible;

        // 0x3ffffffffff covers bits 0 to 41: one bit per observed LiveData (0 to 39), plus bit 40
        // for a new view model and bit 41 for a full rebind. If none of these is set, every value
        // falls back to null or false in the else branch below.
        if ((0x3ffffffffffL & dirtyFlags) != 0L) {
            // Each field test has the form 0x300_0000_0000 | (1 << slot). A field is re-read when
            // its own LiveData fired, when the view model was replaced (bit 40), or on a full
            // rebind (bit 41). For example, a change on footerThirdText sets only bit 0, so only
            // this block and the tvFooterThird update run.
            if ((dirtyFlags & 0x30000000001L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getFooterThirdText() : null;
                // The slot number given to updateLiveDataRegistration must equal the localFieldId
                // handled in A0, and the bit that A0 sets for that id. Otherwise a change
                // notification dirties the wrong field or none. Passing null drops the observer
                // held in that slot.
                updateLiveDataRegistration(0, liveData);
                footerThirdText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                footerThirdText = null;
            }
            // These four item titles are plain fields on the view model, not LiveData. They are
            // refreshed only when the view model is replaced or on a full rebind, so a later
            // change to them is not shown until one of those happens.
            if ((dirtyFlags & 0x30000000000L) != 0L && viewModel != null) {
                itemSeventhTitle = viewModel.getItemSeventhTitle();
                itemFifthTitle = viewModel.getItemFifthTitle();
                itemTenthTitle = viewModel.getItemTenthTitle();
                itemSixthTitle = viewModel.getItemSixthTitle();
            } else {
                itemSixthTitle = null;
                itemTenthTitle = null;
                itemSeventhTitle = null;
                itemFifthTitle = null;
            }
            if ((dirtyFlags & 0x30000000002L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemEighthValue() : null;
                updateLiveDataRegistration(1, liveData);
                itemEighthValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemEighthValue = null;
            }
            if ((dirtyFlags & 0x30000000004L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemFirstValue() : null;
                updateLiveDataRegistration(2, liveData);
                itemFirstValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemFirstValue = null;
            }
            if ((dirtyFlags & 0x30000000008L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemListSecondValue() : null;
                updateLiveDataRegistration(3, liveData);
                itemListSecondValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemListSecondValue = null;
            }
            if ((dirtyFlags & 0x30000000010L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getInfoFirstText() : null;
                updateLiveDataRegistration(4, liveData);
                infoFirstText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                infoFirstText = null;
            }
            if ((dirtyFlags & 0x30000000020L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemListFirstValue() : null;
                updateLiveDataRegistration(5, liveData);
                itemListFirstValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemListFirstValue = null;
            }
            if ((dirtyFlags & 0x30000000040L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemFourthTitle() : null;
                updateLiveDataRegistration(6, liveData);
                itemFourthTitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemFourthTitle = null;
            }
            if ((dirtyFlags & 0x30000000080L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getFooterVisible() : null;
                updateLiveDataRegistration(7, liveData);
                footerVisible = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                footerVisible = null;
            }
            if ((dirtyFlags & 0x30000000100L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemEleventhTitle() : null;
                updateLiveDataRegistration(8, liveData);
                itemEleventhTitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemEleventhTitle = null;
            }
            if ((dirtyFlags & 0x30000000200L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getChipFirstValue() : null;
                updateLiveDataRegistration(9, liveData);
                chipFirstValue = liveData != null ? (Integer) liveData.getValue() : null;
            } else {
                chipFirstValue = null;
            }
            if ((dirtyFlags & 0x30000000400L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getActionFirstText() : null;
                updateLiveDataRegistration(10, liveData);
                actionFirstText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                actionFirstText = null;
            }
            if ((dirtyFlags & 0x30000000800L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getChipSecondText() : null;
                updateLiveDataRegistration(11, liveData);
                chipSecondText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                chipSecondText = null;
            }
            if ((dirtyFlags & 0x30000001000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemThirdValue() : null;
                updateLiveDataRegistration(12, liveData);
                itemThirdValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemThirdValue = null;
            }
            if ((dirtyFlags & 0x30000002000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemFourthValue() : null;
                updateLiveDataRegistration(13, liveData);
                itemFourthValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemFourthValue = null;
            }
            if ((dirtyFlags & 0x30000004000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemFifthValue() : null;
                updateLiveDataRegistration(14, liveData);
                itemFifthValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemFifthValue = null;
            }
            if ((dirtyFlags & 0x30000008000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemSixthValue() : null;
                updateLiveDataRegistration(15, liveData);
                itemSixthValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemSixthValue = null;
            }
            if ((dirtyFlags & 0x30000010000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getInfoSecondText() : null;
                updateLiveDataRegistration(16, liveData);
                infoSecondText = liveData != null ? (Spannable) liveData.getValue() : null;
            } else {
                infoSecondText = null;
            }
            if ((dirtyFlags & 0x30000020000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemSeventhValue() : null;
                updateLiveDataRegistration(17, liveData);
                itemSeventhValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemSeventhValue = null;
            }
            if ((dirtyFlags & 0x30000040000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemsVisible() : null;
                updateLiveDataRegistration(18, liveData);
                itemsVisible = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                itemsVisible = null;
            }
            if ((dirtyFlags & 0x30000080000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getFooterSecondText() : null;
                updateLiveDataRegistration(19, liveData);
                footerSecondText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                footerSecondText = null;
            }
            if ((dirtyFlags & 0x30000100000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemSecondTitle() : null;
                updateLiveDataRegistration(20, liveData);
                itemSecondTitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemSecondTitle = null;
            }
            if ((dirtyFlags & 0x30000200000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getRefreshing() : null;
                updateLiveDataRegistration(21, liveData);
                refreshing = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                refreshing = null;
            }
            if ((dirtyFlags & 0x30000400000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemThirdTitle() : null;
                updateLiveDataRegistration(22, liveData);
                itemThirdTitle = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemThirdTitle = null;
            }
            if ((dirtyFlags & 0x30000800000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemSecondValue() : null;
                updateLiveDataRegistration(23, liveData);
                itemSecondValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemSecondValue = null;
            }
            if ((dirtyFlags & 0x30001000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getListItems() : null;
                updateLiveDataRegistration(24, liveData);
                listItems = liveData != null ? (List) liveData.getValue() : null;
            } else {
                listItems = null;
            }
            if ((dirtyFlags & 0x30002000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getActionSecondText() : null;
                updateLiveDataRegistration(25, liveData);
                actionSecondText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                actionSecondText = null;
            }
            if ((dirtyFlags & 0x30004000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getFooterFirstText() : null;
                updateLiveDataRegistration(26, liveData);
                footerFirstText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                footerFirstText = null;
            }
            if ((dirtyFlags & 0x30008000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getHeaderText() : null;
                updateLiveDataRegistration(27, liveData);
                headerText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                headerText = null;
            }
            if ((dirtyFlags & 0x30010000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemNinthInteger() : null;
                updateLiveDataRegistration(28, liveData);
                itemNinthInteger = liveData != null ? (Integer) liveData.getValue() : null;
            } else {
                itemNinthInteger = null;
            }
            if ((dirtyFlags & 0x30020000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getActionThirdText() : null;
                updateLiveDataRegistration(29, liveData);
                actionThirdText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                actionThirdText = null;
            }
            if ((dirtyFlags & 0x30040000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getBottomButtonText() : null;
                updateLiveDataRegistration(30, liveData);
                bottomButtonText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                bottomButtonText = null;
            }
            if ((dirtyFlags & 0x30080000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getFooterValueText() : null;
                updateLiveDataRegistration(31, liveData);
                footerValueText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                footerValueText = null;
            }
            if ((dirtyFlags & 0x30100000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemTenthValue() : null;
                updateLiveDataRegistration(32, liveData);
                itemTenthValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemTenthValue = null;
            }
            // The editable field drives three things at once: its own bit 33, the action tint bit
            // 39, and the view-model and full-rebind bits 40 and 41. That is why this mask is
            // 0x38200000000 and not the single-field form 0x30200000000. A change to the tint
            // alone must still re-evaluate editable, because the navigation bar only takes the
            // tint while editable is true.
            if ((dirtyFlags & 0x38200000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getEditable() : null;
                updateLiveDataRegistration(33, liveData);
                // safeUnbox turns a missing LiveData or a null value into false. A view model with
                // no editable value therefore shows no pen icon and no action colour, and no
                // unboxing exception is thrown.
                editable = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if ((dirtyFlags & 0x30200000000L) != 0L) {
                    // These two bits are local branch markers: 0x80000000000 (bit 43) records
                    // editable true and 0x40000000000 (bit 42) records editable false. They are
                    // only set on the local copy of the flags and never written back to
                    // mDirtyFlags, so they last for this pass only.
                    dirtyFlags |= editable ? 8796093022208L : 4398046511104L;
                }
                // marks whether the action tint has to be read for the navigation bar
                if ((dirtyFlags & 0x38200000000L) != 0L) {
                    if (editable) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // The pen drawable is loaded only when editable or the whole view model changed. A
                // change to the tint alone leaves the icon as it was, which is why the tighter
                // 0x30200000000 mask is used here.
                if ((dirtyFlags & 0x30200000000L) != 0L) {
                    if (editable) {
                        navActionIcon = AppCompatResources.getDrawable(mNav.getContext(), R.drawable.ic_pen_white);
                    } else {
                        navActionIcon = null;
                    }
                } else {
                    navActionIcon = null;
                }
            } else {
                // With the editable mask clear, false and no icon are used. The nav updates that
                // depend on them are then skipped, because editableDirtyFlags is zero.
                editable = false;
                navActionIcon = null;
            }
            if ((dirtyFlags & 0x30400000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getItemEleventhValue() : null;
                updateLiveDataRegistration(34, liveData);
                itemEleventhValue = liveData != null ? (String) liveData.getValue() : null;
            } else {
                itemEleventhValue = null;
            }
            if ((dirtyFlags & 0x30800000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getInfoThirdText() : null;
                updateLiveDataRegistration(35, liveData);
                infoThirdText = liveData != null ? (Spannable) liveData.getValue() : null;
            } else {
                infoThirdText = null;
            }
            if ((dirtyFlags & 0x31000000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getChipFirstText() : null;
                updateLiveDataRegistration(36, liveData);
                chipFirstText = liveData != null ? (String) liveData.getValue() : null;
            } else {
                chipFirstText = null;
            }
            if ((dirtyFlags & 0x32000000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getNavActionVisible() : null;
                updateLiveDataRegistration(37, liveData);
                navActionVisible = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                navActionVisible = null;
            }
            if ((dirtyFlags & 0x34000000000L) != 0L) {
                LiveData liveData = viewModel != null ? viewModel.getHeaderVisible() : null;
                updateLiveDataRegistration(38, liveData);
                headerVisible = liveData != null ? (Boolean) liveData.getValue() : null;
            } else {
                headerVisible = null;
            }
            // The LiveData itself is kept in actionTintLiveData, not only its value. The editable
            // step below can then re-register and re-read the same instance.
            if ((dirtyFlags & 0x38000000000L) != 0L) {
                actionTintLiveData = viewModel != null ? viewModel.getActionTint() : null;
                updateLiveDataRegistration(39, actionTintLiveData);
                actionTint = actionTintLiveData != null ? (Integer) actionTintLiveData.getValue() : null;
            } else {
                actionTint = null;
                actionTintLiveData = null;
            }
        } else {
            // With nothing dirty in bits 0 to 41, all values are null or false. Every later update
            // is also guarded by a mask that contains at least bit 40 or 41, so none of them fires
            // with these defaults.
            navActionIcon = null;
            headerVisible = null;
            actionSecondText = null;
            actionFirstText = null;
            navActionVisible = null;
            bottomButtonText = null;
            chipSecondText = null;
            listItems = null;
            actionThirdText = null;
            chipFirstText = null;
            chipFirstValue = null;
            editable = false;
            actionTintLiveData = null;
            actionTint = null;
            footerThirdText = null;
            footerValueText = null;
            footerVisible = null;
            infoSecondText = null;
            itemsVisible = null;
            itemTenthTitle = null;
            itemFifthTitle = null;
            itemSeventhTitle = null;
            itemSixthTitle = null;
            itemTenthValue = null;
            itemEleventhTitle = null;
            itemEleventhValue = null;
            itemFifthValue = null;
            itemListFirstValue = null;
            itemThirdTitle = null;
            itemThirdValue = null;
            itemSeventhValue = null;
            itemSecondTitle = null;
            itemSecondValue = null;
            itemFirstValue = null;
            itemSixthValue = null;
            itemListSecondValue = null;
            itemFourthTitle = null;
            itemFourthValue = null;
            itemEighthValue = null;
            itemNinthInteger = null;
            refreshing = null;
            headerText = null;
            footerFirstText = null;
            footerSecondText = null;
            infoThirdText = null;
            infoFirstText = null;
        }
        // the action tint is also needed by the navigation bar while editable
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (viewModel != null) {
                actionTintLiveData = viewModel.getActionTint();
            }
            updateLiveDataRegistration(39, actionTintLiveData);
            if (actionTintLiveData != null) {
                actionTint = (Integer) actionTintLiveData.getValue();
            }
        }
        // This captures whether anything touching editable, the tint, the view model or a full
        // rebind changed. The navigation bar colour is re-applied exactly when this is non-zero,
        // including when editable turned false and the colour has to be cleared to null.
        long editableDirtyFlags = dirtyFlags & 0x38200000000L;
        Integer navActionTint;
        // The tint reaches the navigation bar only while editable. A non-editable screen passes
        // null, so the bottom button can carry a tint while the nav action does not.
        if (editableDirtyFlags != 0L && editable) {
            navActionTint = actionTint;
        } else {
            navActionTint = null;
        }
        // batch finished
        if ((dirtyFlags & 0x30001000000L) != 0L) {
            // listItems drives the visibility of the whole list section as one unit: barrier,
            // recycler, both list items, title and the two separator views. They appear and
            // disappear together based on whether the list is empty or null.
            ViewBindingAdaptersKt.hideIfEmpty(this.mBarrier, listItems);
            ViewBindingAdaptersKt.hideIfEmpty(this.mRecyclerView1, listItems);
            ViewBindingAdaptersKt.hideIfEmpty(this.mStatistics4, listItems);
            ViewBindingAdaptersKt.hideIfEmpty(this.mStatistics10, listItems);
            ViewBindingAdaptersKt.hideIfEmpty(this.mTextView4, listItems);
            ViewBindingAdaptersKt.hideIfEmpty(this.mViewOne, listItems);
            ViewBindingAdaptersKt.hideIfEmpty(this.mViewTwo, listItems);
        }
        // Listeners are attached only on a full rebind (bit 41). invalidateAll sets this bit from
        // the constructor, so every click and refresh target is wired exactly once, on the first
        // pass.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            this.mBtnOne.setOnClickListener(mCallback8);
            this.mBtnTwo.setOnClickListener(mCallback9);
            this.mBtnThree.setOnClickListener(mCallback10);
            this.mBtnFour.setOnClickListener(mCallback13);
            this.mBtnFive.setOnClickListener(mCallback14);
            this.mBtnSix.setOnClickListener(mCallback6);
            this.mBtnEight.setOnClickListener(mCallback7);
            this.mBtnNine.setOnClickListener(mCallback11);
            this.mBtnTen.setOnClickListener(mCallback12);
            // Callback ids 1 to 3 go to the navigation bar, 4 to the swipe refresh and 5 to the
            // header pager. These numbers must stay in step with the cases in
            // _internalCallbackOnClick and with the instances built in the constructor.
            AtmosBindingAdapters2.setNavOnLeft1ClickListener(this.mNav, mCallback1);
            AtmosBindingAdapters2.setNavOnRight1ClickListener(this.mNav, mCallback2);
            AtmosBindingAdapters2.setNavOnRight2ClickListener(this.mNav, mCallback3);
            SwipeRefreshLayoutBindingKt.bindOnRefresh(this.mSwipeRefresh, mCallback4);
            this.mPagerTwo.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x30020000000L) != 0L) {
            this.mBtnFour.setText(actionThirdText);
        }
        if ((dirtyFlags & 0x31000000000L) != 0L) {
            this.mBtnSix.setText(chipFirstText);
        }
        if ((dirtyFlags & 0x30000000200L) != 0L) {
            ViewBindingAdaptersKt.setButtonBackground(this.mBtnSix, chipFirstValue);
        }
        // The bottom button is tinted whenever the tint, editable, the view model or a full rebind
        // changed. This is broader than strictly needed, but it keeps the button in step with the
        // nav action colour.
        if ((dirtyFlags & 0x38000000000L) != 0L) {
            this.mBtnSeven.setTextColor(actionTint != null ? ContextCompat.getColorStateList(this.mBtnSeven.getContext(), actionTint) : null);
        }
        if ((dirtyFlags & 0x30040000000L) != 0L) {
            this.mBtnSeven.setText(bottomButtonText);
        }
        if ((dirtyFlags & 0x30000000800L) != 0L) {
            this.mBtnEight.setText(chipSecondText);
        }
        if ((dirtyFlags & 0x30000000400L) != 0L) {
            this.mBtnNine.setText(actionFirstText);
        }
        if ((dirtyFlags & 0x30002000000L) != 0L) {
            this.mBtnTen.setText(actionSecondText);
        }
        // Header visibility controls the chip scroller and the header pager together.
        if ((dirtyFlags & 0x34000000000L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.mScrollView, headerVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.mPagerTwo, headerVisible);
        }
        if ((dirtyFlags & 0x30200000000L) != 0L) {
            AtmosBindingAdapters2.setNavRight1Drawable(this.mNav, navActionIcon);
        }
        // This uses the mask captured before the branch bits were added. The colour is therefore
        // reset both when editable becomes true and when it becomes false.
        if (editableDirtyFlags != 0L) {
            this.mNav.setRight1TextColor(navActionTint != null ? ContextCompat.getColorStateList(this.mNav.getContext(), navActionTint) : null);
        }
        if ((dirtyFlags & 0x32000000000L) != 0L) {
            AtmosBindingAdapters2.setNavRight1Drawable(this.mNav, Boolean.TRUE.equals(navActionVisible) ? navActionIcon : null);
        }
        if ((dirtyFlags & 0x30000040000L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.mRecyclerView3, itemsVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.mTextView10, itemsVisible);
        }
        // The four static titles are written only on view-model replacement or a full rebind,
        // matching how they are read above.
        if ((dirtyFlags & 0x30000000000L) != 0L) {
            this.mStatistics1.setTitleText(itemTenthTitle);
            this.mStatistics3.setTitleText(itemFifthTitle);
            this.mStatistics6.setTitleText(itemSeventhTitle);
            this.mStatistics9.setTitleText(itemSixthTitle);
        }
        if ((dirtyFlags & 0x30100000000L) != 0L) {
            this.mStatistics1.setValueText(itemTenthValue);
        }
        if ((dirtyFlags & 0x30000000100L) != 0L) {
            this.mStatistics2.setTitleText(itemEleventhTitle);
        }
        if ((0x30400000000L & dirtyFlags) != 0L) {
            this.mStatistics2.setValueText(itemEleventhValue);
        }
        if ((0x30000004000L & dirtyFlags) != 0L) {
            this.mStatistics3.setValueText(itemFifthValue);
        }
        if ((dirtyFlags & 0x30000000020L) != 0L) {
            this.mStatistics4.setValueText(itemListFirstValue);
        }
        if ((0x30000400000L & dirtyFlags) != 0L) {
            this.mStatistics5.setTitleText(itemThirdTitle);
        }
        if ((0x30000001000L & dirtyFlags) != 0L) {
            this.mStatistics5.setValueText(itemThirdValue);
        }
        if ((0x30000020000L & dirtyFlags) != 0L) {
            this.mStatistics6.setValueText(itemSeventhValue);
        }
        if ((0x30000100000L & dirtyFlags) != 0L) {
            this.mStatistics7.setTitleText(itemSecondTitle);
        }
        if ((0x30000800000L & dirtyFlags) != 0L) {
            this.mStatistics7.setValueText(itemSecondValue);
        }
        if ((dirtyFlags & 0x30000000004L) != 0L) {
            this.mStatistics8.setValueText(itemFirstValue);
        }
        if ((0x30000008000L & dirtyFlags) != 0L) {
            this.mStatistics9.setValueText(itemSixthValue);
        }
        if ((dirtyFlags & 0x30000000008L) != 0L) {
            this.mStatistics10.setValueText(itemListSecondValue);
        }
        if ((dirtyFlags & 0x30000000040L) != 0L) {
            this.mStatistics11.setTitleText(itemFourthTitle);
        }
        if ((0x30000002000L & dirtyFlags) != 0L) {
            this.mStatistics11.setValueText(itemFourthValue);
        }
        if ((dirtyFlags & 0x30000000002L) != 0L) {
            this.mStatistics12.setValueText(itemEighthValue);
        }
        if ((0x30010000000L & dirtyFlags) != 0L) {
            this.mStatistics13.setValueText(itemNinthInteger != null ? itemNinthInteger.toString() : null);
        }
        if ((0x30000200000L & dirtyFlags) != 0L) {
            SwipeRefreshLayoutBindingKt.bindRefreshing(this.mSwipeRefresh, refreshing);
        }
        if ((0x30008000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.mTextView1, headerText, null);
        }
        if ((0x30004000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.mTextView2, footerFirstText, null);
        }
        if ((0x30000080000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.mTextView3, footerSecondText, null);
        }
        if ((0x30800000000L & dirtyFlags) != 0L) {
            this.mTextView5.setText(infoThirdText);
        }
        if ((dirtyFlags & 0x30000000010L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.mTextView6, infoFirstText, null);
        }
        if ((0x30000010000L & dirtyFlags) != 0L) {
            this.mTextView7.setText(infoSecondText);
        }
        // footerVisible controls the value and label views together. The value text is bound
        // separately below, so hidden footers can still receive text.
        if ((dirtyFlags & 0x30000000080L) != 0L) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.mTextView8, footerVisible);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.mTextView9, footerVisible);
        }
        if ((0x30080000000L & dirtyFlags) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.mTextView8, footerValueText, null);
        }
        if ((dirtyFlags & 0x30000000001L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.mTextView11, footerThirdText, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // viewModel
        ZalmeRexDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh before a view model is attached is dropped silently.
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every click is forwarded to the current view model, and a click before one is attached
        // does nothing. Id 4 is absent because it belongs to the refresh listener, and unknown ids
        // fall through to the default case.
        switch(sourceId) {
            case 1: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNavBackClick();
                }
                break;
            }
            case 2: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNavActionClick();
                }
                break;
            }
            case 3: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onNavSecondActionClick();
                }
                break;
            }
            case 5: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onHeaderClick();
                }
                break;
            }
            case 6: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChipFirstClick();
                }
                break;
            }
            case 7: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChipSecondClick();
                }
                break;
            }
            case 8: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChipThirdClick();
                }
                break;
            }
            case 9: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChipFourthClick();
                }
                break;
            }
            case 10: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChipFifthClick();
                }
                break;
            }
            case 11: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActionFirstClick();
                }
                break;
            }
            case 12: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActionSecondClick();
                }
                break;
            }
            case 13: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActionThirdClick();
                }
                break;
            }
            case 14: {
                AbstractDetailViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onActionFourthClick();
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
