/*
 * Binds the dive log detail layout to a FenvetixDetailViewModel and a set of click listeners,
 * rebinding only the views whose inputs have changed since the last pass. Every setter and every
 * LiveData change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings takes the
 * pending bits under the lock, rereads only the LiveData whose bits are set, and then writes text,
 * visibility, images and listeners to the views whose masks match. Bits 0–13 belong to the 14
 * observed LiveData slots. Bits 14–22 belong to the listeners, bit 23 to the view model, and bit
 * 24 forces every view to refresh.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.FenvetixDetailViewModel;
import com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt;
import com.renlavik.android.logbook.util.widgets.chart.DepthChartView;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;

import xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt;

/**
 * Binds the dive log detail layout to a FenvetixDetailViewModel and a set of click listeners,
 * rebinding only the views whose inputs have changed since the last pass.
 */
public class FragmentFenveTixDetailBindingImpl extends FragmentFenveTixDetailBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to inflate into child bindings and
     * hasPendingBindings only has to look at this binding's own flags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array that mapBindings fills. Only views
     * that carry an id appear here, at slots 24–36.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0–23 are not listed; those views are found through their layout tags, which the
        // constructor clears after lookup.
        sViewsWithIds.put(R.id.title_bar, 24);
        sViewsWithIds.put(R.id.guideline_title_top, 25);
        sViewsWithIds.put(R.id.guideline_title_start, 26);
        sViewsWithIds.put(R.id.guideline_title_end, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.deletePoi, 29);
        sViewsWithIds.put(R.id.fenvetix_detail_weather_type, 30);
        sViewsWithIds.put(R.id.fenvetix_detail_wave, 31);
        sViewsWithIds.put(R.id.fenvetix_detail_current, 32);
        sViewsWithIds.put(R.id.fenvetix_detail_visibility, 33);
        sViewsWithIds.put(R.id.fenvetix_detail_entry_time, 34);
        sViewsWithIds.put(R.id.fenvetix_detail_exit_time, 35);
        sViewsWithIds.put(R.id.fenvetix_detail_depth_chart, 36);
    }
    // views
    private final ScrollView mboundView0;
    /**
     * Views at tag-located slots that have no public field in the superclass. They are kept here
     * only so executeBindings can write text, visibility or listeners to them; the index in each
     * name is its slot in the bindings array.
     */
    private final AppCompatTextView mboundView1;
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final AppCompatImageView mboundView12;
    private final AppCompatTextView mboundView13;
    private final AppCompatImageView mboundView14;
    private final AppCompatTextView mboundView15;
    private final AppCompatImageView mboundView16;
    private final AppCompatTextView mboundView17;
    private final AppCompatTextView mboundView19;
    private final LinearLayout mboundView2;
    private final AppCompatTextView mboundView21;
    private final AppCompatTextView mboundView23;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final LinearLayout mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;
    private final LinearLayout mboundView9;
    /**
     * Pending-change bitmask, guarded by synchronized(this). It starts with all bits set, but the
     * constructor's invalidateAll call replaces that with the single full-refresh bit 0x1000000
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: collects the layout's views into an array, then hands off to the private
     * constructor that casts and stores them.
     */
    public FragmentFenveTixDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 37 is the array size, covering slots 0 through 36, which is one past the highest slot
        // (36) used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of the bindings array to its view type and stores it; a slot whose cast does
     * not match the inflated layout would throw ClassCastException here.
     */
    private FragmentFenveTixDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots the base class allocates, matching local field ids
        // 0–13 used by updateLiveDataRegistration and onFieldChange. The remaining arguments fill
        // the superclass's public view fields in declaration order.
        super(bindingComponent, root, 14
            , (ImageButton) bindings[29]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (AppCompatTextView) bindings[32]
            , (DepthChartView) bindings[36]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[35]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[33]
            , (LinearLayout) bindings[22]
            , (AppCompatTextView) bindings[31]
            , (AppCompatImageView) bindings[30]
            , (Guideline) bindings[27]
            , (Guideline) bindings[26]
            , (Guideline) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (Toolbar) bindings[28]
            );
        // The tags on these views were used to find them during mapBindings; clearing them after
        // lookup leaves each view's tag free for other code.
        this.fenvetixDetailAirIn.setTag(null);
        this.fenvetixDetailAirOut.setTag(null);
        this.fenvetixDetailSpotPoiStaticMap.setTag(null);
        this.fenvetixDetailVolume.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (AppCompatImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (AppCompatTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (AppCompatTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // Must run last, after every view field is assigned, because the rebind it schedules
        // writes to all of them.
        invalidateAll();
    }

    /**
     * Marks the full-refresh bit and schedules a rebind. Every mask tested in executeBindings
     * includes 0x1000000, so the next pass rereads all LiveData and rewrites every bound view and
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: any finer bits already pending are covered by the
                // full-refresh bit anyway.
                mDirtyFlags = 0x1000000L;
        }
        // Called outside the lock so the rebind scheduling in the base class does not run while
        // holding this binding's monitor.
        requestRebind();
    }

    /**
     * True while any bit is pending, that is, after a setter or a LiveData change and before
     * executeBindings has consumed the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when variables are assigned by id; routes each known id to its typed
     * setter and returns false for any other id so the caller can tell the variable was not
     * accepted. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(33, listener) calls setOnClickVolume, which marks bit 0x4000
        // and notifies property 33, so the same id appears on both the way in and the way out.
        if (33 == variableId) {
            setOnClickVolume((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setOnClickCurrent((View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setOnClickAirOut((View.OnClickListener) variable);
        }
        else if (35 == variableId) {
            setOnClickWeather((View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setOnClickVisibility((View.OnClickListener) variable);
        }
        else if (25 == variableId) {
            setOnClickDeletePoi((View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setOnClickSearchPoi((View.OnClickListener) variable);
        }
        else if (34 == variableId) {
            setOnClickWave((View.OnClickListener) variable);
        }
        else if (20 == variableId) {
            setOnClickAirIn((View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModel((FenvetixDetailViewModel) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, then marks bit 0x4000. Only the 0x1004000 mask in executeBindings
     * includes that bit, so the next pass reattaches this listener to fenvetixDetailVolume and
     * skips all LiveData rereads.
     */
    public void setOnClickVolume(View.OnClickListener OnClickVolume) {
        this.mOnClickVolume = OnClickVolume;
        synchronized(this) {
            // The field is written before taking the lock; executeBindings copies the field into a
            // local after reading the flags, so it picks up the latest value.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies observers of this binding that the variable with id 33 changed; the id matches
        // the one setVariable routes here.
        notifyPropertyChanged(33);
        // Schedules executeBindings; repeated setter calls before it runs only OR more bits, so
        // they merge into one pass.
        super.requestRebind();
    }
    /**
     * Bit 0x8000 is tested only by the 0x1008000 mask, which reattaches the listener on
     * mboundView10.
     */
    public void setOnClickCurrent(View.OnClickListener OnClickCurrent) {
        this.mOnClickCurrent = OnClickCurrent;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x10000 is tested only by the 0x1010000 mask, which reattaches the listener on
     * fenvetixDetailAirOut.
     */
    public void setOnClickAirOut(View.OnClickListener OnClickAirOut) {
        this.mOnClickAirOut = OnClickAirOut;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x20000 is tested only by the 0x1020000 mask, which reattaches the listener on
     * mboundView6.
     */
    public void setOnClickWeather(View.OnClickListener OnClickWeather) {
        this.mOnClickWeather = OnClickWeather;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    /**
     * Bit 0x40000 is tested only by the 0x1040000 mask, which reattaches the listener on
     * mboundView11.
     */
    public void setOnClickVisibility(View.OnClickListener OnClickVisibility) {
        this.mOnClickVisibility = OnClickVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setOnClickDeletePoi(View.OnClickListener OnClickDeletePoi) {
        this.mOnClickDeletePoi = OnClickDeletePoi;
    }
    public void setOnClickSearchPoi(View.OnClickListener OnClickSearchPoi) {
        this.mOnClickSearchPoi = OnClickSearchPoi;
    }
    /**
     * Bit 0x200000 is tested only by the 0x1200000 mask, which reattaches the listener on
     * mboundView9.
     */
    public void setOnClickWave(View.OnClickListener OnClickWave) {
        this.mOnClickWave = OnClickWave;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Bit 0x400000 is tested only by the 0x1400000 mask, which reattaches the listener on
     * fenvetixDetailAirIn.
     */
    public void setOnClickAirIn(View.OnClickListener OnClickAirIn) {
        this.mOnClickAirIn = OnClickAirIn;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x800000 is part of every LiveData mask, so swapping the view model makes the next pass
     * refetch all 14 LiveData from the new instance and move each observer registration over to
     * it. Passing null leaves every fetched LiveData null, so texts are set to null and the
     * flag-driven views get their false or GONE values.
     */
    public void setViewModel(FenvetixDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData registered under localFieldId emits. A true result tells
     * the base class the change matters and a rebind should be scheduled. Slot numbers here must
     * match the first argument of each updateLiveDataRegistration call in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast is unchecked; it holds only because each slot is registered with the LiveData
        // of the matching type below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFenvetix((MediatorLiveData<FenvetixEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelAirOut((MediatorLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelDiveTime((MediatorLiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelFenvetixDate((MediatorLiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAirTemp((MediatorLiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPoiStaticMapUri((MediatorLiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelAvgDepth((MediatorLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelHasPoiInfo((MediatorLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWaterTemp((MediatorLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelMaxDepth((MediatorLiveData<String>) object, fieldId);
            case 10 :
                return onChangeViewModelPoiRegionCountry((MediatorLiveData<String>) object, fieldId);
            case 11 :
                return onChangeViewModelVolume((MediatorLiveData<String>) object, fieldId);
            case 12 :
                return onChangeViewModelPoiName((MediatorLiveData<String>) object, fieldId);
            case 13 :
                return onChangeViewModelAirIn((MediatorLiveData<String>) object, fieldId);
        }
        // Ids outside 0–13 are ignored and cause no rebind.
        return false;
    }
    /**
     * Each handler in this group marks the bit equal to 1 shifted by its slot number; here slot 0
     * maps to bit 0x1. Only fieldId 0, the whole-value change a LiveData reports, is treated as a
     * change.
     */
    private boolean onChangeViewModelFenvetix(MediatorLiveData<FenvetixEntity> ViewModelFenvetix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 maps to bit 0x2, which drives the text of mboundView21.
     */
    private boolean onChangeViewModelAirOut(MediatorLiveData<String> ViewModelAirOut, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiveTime(MediatorLiveData<String> ViewModelDiveTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 maps to bit 0x8, which drives the text of mboundView1.
     */
    private boolean onChangeViewModelFenvetixDate(MediatorLiveData<String> ViewModelFenvetixDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirTemp(MediatorLiveData<String> ViewModelAirTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which drives the remote image load into
     * fenvetixDetailSpotPoiStaticMap.
     */
    private boolean onChangeViewModelPoiStaticMapUri(MediatorLiveData<String> ViewModelPoiStaticMapUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvgDepth(MediatorLiveData<String> ViewModelAvgDepth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 maps to bit 0x80, the one Boolean slot; it controls two views at once, the static map
     * and mboundView2.
     */
    private boolean onChangeViewModelHasPoiInfo(MediatorLiveData<Boolean> ViewModelHasPoiInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWaterTemp(MediatorLiveData<String> ViewModelWaterTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxDepth(MediatorLiveData<String> ViewModelMaxDepth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiRegionCountry(MediatorLiveData<String> ViewModelPoiRegionCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 maps to bit 0x800, which drives the text of mboundView23.
     */
    private boolean onChangeViewModelVolume(MediatorLiveData<String> ViewModelVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoiName(MediatorLiveData<String> ViewModelPoiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 maps to bit 0x2000, the highest LiveData bit, which drives the text of mboundView19.
     */
    private boolean onChangeViewModelAirIn(MediatorLiveData<String> ViewModelAirIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: takes the pending bits, reads from the view model only what those
     * bits need, then pushes values to the views whose masks match. It is always scheduled through
     * requestRebind, so it runs as one pass per batch of changes.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so any change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each listener is read into a local once, so a setter racing with this pass cannot make
        // one view see two different listeners.
        View.OnClickListener onClickVolume = mOnClickVolume;
        View.OnClickListener onClickCurrent = mOnClickCurrent;
        View.OnClickListener onClickAirOut = mOnClickAirOut;
        View.OnClickListener onClickWeather = mOnClickWeather;
        View.OnClickListener onClickVisibility = mOnClickVisibility;
        View.OnClickListener onClickWave = mOnClickWave;
        View.OnClickListener onClickAirIn = mOnClickAirIn;
        FenvetixDetailViewModel viewModel = mViewModel;
        // The defaults are what the views receive when the view model or a LiveData is null: null
        // text, a false flag and a visibility of 0.
        MediatorLiveData<FenvetixEntity> viewModelFenvetix = null;
        FenvetixEntity viewModelFenvetixValue = null;
        boolean viewModelFenvetixSyncedFromDevice = false;
        int viewModelFenvetixSyncedFromDeviceViewVISIBLEViewGONE = 0;
        MediatorLiveData<String> viewModelAirOut = null;
        String viewModelAirOutValue = null;
        MediatorLiveData<String> viewModelDiveTime = null;
        String viewModelDiveTimeValue = null;
        MediatorLiveData<String> viewModelFenvetixDate = null;
        String viewModelFenvetixDateValue = null;
        MediatorLiveData<String> viewModelAirTemp = null;
        String viewModelAirTempValue = null;
        MediatorLiveData<String> viewModelPoiStaticMapUri = null;
        String viewModelPoiStaticMapUriValue = null;
        MediatorLiveData<String> viewModelAvgDepth = null;
        String viewModelAvgDepthValue = null;
        MediatorLiveData<Boolean> viewModelHasPoiInfo = null;
        Boolean viewModelHasPoiInfoValue = null;
        boolean viewModelHasPoiInfoSafeUnbox = false;
        MediatorLiveData<String> viewModelWaterTemp = null;
        String viewModelWaterTempValue = null;
        MediatorLiveData<String> viewModelMaxDepth = null;
        String viewModelMaxDepthValue = null;
        MediatorLiveData<String> viewModelPoiRegionCountry = null;
        String viewModelPoiRegionCountryValue = null;
        MediatorLiveData<String> viewModelVolume = null;
        String viewModelVolumeValue = null;
        MediatorLiveData<String> viewModelPoiName = null;
        String viewModelPoiNameValue = null;
        MediatorLiveData<String> viewModelAirIn = null;
        String viewModelAirInValue = null;

        // Skips every view model read when only listener bits are pending. For example, after
        // setOnClickWave the flags are 0x200000, and 0x200000 & 0x1803fff is 0, so only the
        // 0x1200000 block further down runs.
        if ((dirtyFlags & 0x1803fffL) != 0) {


                // Each block below uses a mask of its own LiveData bit plus the view model bit
                // 0x800000 and the full-refresh bit 0x1000000, so a LiveData is refetched when it
                // emitted, when the view model was replaced, or on invalidateAll.
                if ((dirtyFlags & 0x1800001L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fenvetix
                            viewModelFenvetix = viewModel.getFenvetix();
                        }
                    // Re-registers slot 0 with whatever LiveData the view model now returns; with
                    // a null view model this passes null, and the slot stops observing the old
                    // LiveData.
                    updateLiveDataRegistration(0, viewModelFenvetix);


                    // A LiveData that has not yet received a value returns null here, leaving the
                    // entity null.
                    if (viewModelFenvetix != null) {
                        // read viewModel.fenvetix.getValue()
                        viewModelFenvetixValue = viewModelFenvetix.getValue();
                    }


                    // With no entity the flag stays false, so the three dependent views resolve to
                    // GONE.
                    if (viewModelFenvetixValue != null) {
                        // read viewModel.fenvetix.getValue().syncedFromDevice
                        viewModelFenvetixSyncedFromDevice = viewModelFenvetixValue.isSyncedFromDevice();
                    }
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(viewModelFenvetixSyncedFromDevice) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.fenvetix.value.syncedFromDevice ? View.VISIBLE : View.GONE
                    viewModelFenvetixSyncedFromDeviceViewVISIBLEViewGONE = ((viewModelFenvetixSyncedFromDevice) ? (View.VISIBLE) : (View.GONE));
                }

                // This and the following blocks repeat the same three steps for their own slot:
                // fetch the LiveData from the view model, re-register the observer slot, and read
                // the current value when the LiveData is not null.
                if ((dirtyFlags & 0x1800002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.airOut
                            viewModelAirOut = viewModel.getAirOut();
                        }
                    updateLiveDataRegistration(1, viewModelAirOut);


                    if (viewModelAirOut != null) {
                        // read viewModel.airOut.getValue()
                        viewModelAirOutValue = viewModelAirOut.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800004L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.diveTime
                            viewModelDiveTime = viewModel.getDiveTime();
                        }
                    updateLiveDataRegistration(2, viewModelDiveTime);


                    if (viewModelDiveTime != null) {
                        // read viewModel.diveTime.getValue()
                        viewModelDiveTimeValue = viewModelDiveTime.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800008L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fenvetixDate
                            viewModelFenvetixDate = viewModel.getFenvetixDate();
                        }
                    updateLiveDataRegistration(3, viewModelFenvetixDate);


                    if (viewModelFenvetixDate != null) {
                        // read viewModel.fenvetixDate.getValue()
                        viewModelFenvetixDateValue = viewModelFenvetixDate.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800010L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.airTemp
                            viewModelAirTemp = viewModel.getAirTemp();
                        }
                    updateLiveDataRegistration(4, viewModelAirTemp);


                    if (viewModelAirTemp != null) {
                        // read viewModel.airTemp.getValue()
                        viewModelAirTempValue = viewModelAirTemp.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800020L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.poiStaticMapUri
                            viewModelPoiStaticMapUri = viewModel.getPoiStaticMapUri();
                        }
                    updateLiveDataRegistration(5, viewModelPoiStaticMapUri);


                    if (viewModelPoiStaticMapUri != null) {
                        // read viewModel.poiStaticMapUri.getValue()
                        viewModelPoiStaticMapUriValue = viewModelPoiStaticMapUri.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800040L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.avgDepth
                            viewModelAvgDepth = viewModel.getAvgDepth();
                        }
                    updateLiveDataRegistration(6, viewModelAvgDepth);


                    if (viewModelAvgDepth != null) {
                        // read viewModel.avgDepth.getValue()
                        viewModelAvgDepthValue = viewModelAvgDepth.getValue();
                    }
                }

                // The hasPoiInfo block also converts the value to a primitive, because the
                // visibility helper below takes a boolean.
                if ((dirtyFlags & 0x1800080L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hasPoiInfo
                            viewModelHasPoiInfo = viewModel.getHasPoiInfo();
                        }
                    updateLiveDataRegistration(7, viewModelHasPoiInfo);


                    // A LiveData that has not yet received a value yields a null Boolean here.
                    if (viewModelHasPoiInfo != null) {
                        // read viewModel.hasPoiInfo.getValue()
                        viewModelHasPoiInfoValue = viewModelHasPoiInfo.getValue();
                    }


                    // read safeUnbox(viewModel.hasPoiInfo.getValue())
                    viewModelHasPoiInfoSafeUnbox = ViewDataBinding.safeUnbox(viewModelHasPoiInfoValue);
                }

                if ((dirtyFlags & 0x1800100L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.waterTemp
                            viewModelWaterTemp = viewModel.getWaterTemp();
                        }
                    updateLiveDataRegistration(8, viewModelWaterTemp);


                    if (viewModelWaterTemp != null) {
                        // read viewModel.waterTemp.getValue()
                        viewModelWaterTempValue = viewModelWaterTemp.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800200L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.maxDepth
                            viewModelMaxDepth = viewModel.getMaxDepth();
                        }
                    updateLiveDataRegistration(9, viewModelMaxDepth);


                    if (viewModelMaxDepth != null) {
                        // read viewModel.maxDepth.getValue()
                        viewModelMaxDepthValue = viewModelMaxDepth.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800400L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.poiRegionCountry
                            viewModelPoiRegionCountry = viewModel.getPoiRegionCountry();
                        }
                    updateLiveDataRegistration(10, viewModelPoiRegionCountry);


                    if (viewModelPoiRegionCountry != null) {
                        // read viewModel.poiRegionCountry.getValue()
                        viewModelPoiRegionCountryValue = viewModelPoiRegionCountry.getValue();
                    }
                }

                if ((dirtyFlags & 0x1800800L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.volume
                            viewModelVolume = viewModel.getVolume();
                        }
                    updateLiveDataRegistration(11, viewModelVolume);


                    if (viewModelVolume != null) {
                        // read viewModel.volume.getValue()
                        viewModelVolumeValue = viewModelVolume.getValue();
                    }
                }

                if ((dirtyFlags & 0x1801000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.poiName
                            viewModelPoiName = viewModel.getPoiName();
                        }
                    updateLiveDataRegistration(12, viewModelPoiName);


                    if (viewModelPoiName != null) {
                        // read viewModel.poiName.getValue()
                        viewModelPoiNameValue = viewModelPoiName.getValue();
                    }
                }

                if ((dirtyFlags & 0x1802000L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.airIn
                            viewModelAirIn = viewModel.getAirIn();
                        }
                    updateLiveDataRegistration(13, viewModelAirIn);


                    if (viewModelAirIn != null) {
                        // read viewModel.airIn.getValue()
                        viewModelAirInValue = viewModelAirIn.getValue();
                    }
                }
        }

        // This and the other listener blocks fire on the listener's own bit or on the full-refresh
        // bit only; view model and LiveData changes never reattach listeners.
        if ((dirtyFlags & 0x1400000L) != 0) {

            this.fenvetixDetailAirIn.setOnClickListener(onClickAirIn);
        }
        if ((dirtyFlags & 0x1010000L) != 0) {

            this.fenvetixDetailAirOut.setOnClickListener(onClickAirOut);
        }
        // Both views receive the same unboxed flag under the same mask, so they always change
        // together.
        if ((dirtyFlags & 0x1800080L) != 0) {

            ViewBindingAdapterKt.goneUnless(this.fenvetixDetailSpotPoiStaticMap, viewModelHasPoiInfoSafeUnbox);
            ViewBindingAdapterKt.goneUnless(this.mboundView2, viewModelHasPoiInfoSafeUnbox);
        }
        // Loads the URI through the Glide helper with no placeholder, transformation or
        // transition; a null URI is passed through unchanged when the LiveData is empty.
        if ((dirtyFlags & 0x1800020L) != 0) {

            GlideBindingAdapterKt.setRemoteImageToView(this.fenvetixDetailSpotPoiStaticMap, viewModelPoiStaticMapUriValue, (Drawable) null, (Transformation) null, false, (TransitionOptions) null);
        }
        // Listener on the volume view, driven by bit 0x4000 from setOnClickVolume.
        if ((dirtyFlags & 0x1004000L) != 0) {

            this.fenvetixDetailVolume.setOnClickListener(onClickVolume);
        }
        // The date text is rewritten on a date emission, a view model swap or a full refresh.
        if ((dirtyFlags & 0x1800008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelFenvetixDateValue);
        }
        if ((dirtyFlags & 0x1008000L) != 0) {

            this.mboundView10.setOnClickListener(onClickCurrent);
        }
        if ((dirtyFlags & 0x1040000L) != 0) {

            this.mboundView11.setOnClickListener(onClickVisibility);
        }
        // This shares the fenvetix mask because visibility derives only from the entity's
        // syncedFromDevice flag.
        if ((dirtyFlags & 0x1800001L) != 0) {

            // One computed visibility value is shared by all three image views, so they are shown
            // or hidden together.
            this.mboundView12.setVisibility(viewModelFenvetixSyncedFromDeviceViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(viewModelFenvetixSyncedFromDeviceViewVISIBLEViewGONE);
            this.mboundView16.setVisibility(viewModelFenvetixSyncedFromDeviceViewVISIBLEViewGONE);
        }
        // Max depth text, mask 0x1800200 matching LiveData slot 9.
        if ((dirtyFlags & 0x1800200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelMaxDepthValue);
        }
        // Average depth text, mask 0x1800040 matching LiveData slot 6.
        if ((dirtyFlags & 0x1800040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelAvgDepthValue);
        }
        // Dive time text, mask 0x1800004 matching LiveData slot 2.
        if ((dirtyFlags & 0x1800004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, viewModelDiveTimeValue);
        }
        // The air-in text is on mboundView19 while its listener sits on fenvetixDetailAirIn, so
        // value and click target are separate views with separate masks.
        if ((dirtyFlags & 0x1802000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelAirInValue);
        }
        // The air-out text is on mboundView21 while its listener sits on fenvetixDetailAirOut.
        if ((dirtyFlags & 0x1800002L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelAirOutValue);
        }
        // The volume text is on mboundView23 while its listener sits on fenvetixDetailVolume.
        if ((dirtyFlags & 0x1800800L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, viewModelVolumeValue);
        }
        // Point-of-interest name, slot 12; a null value clears the text.
        if ((dirtyFlags & 0x1801000L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPoiNameValue);
        }
        // Region and country text, slot 10.
        if ((dirtyFlags & 0x1800400L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPoiRegionCountryValue);
        }
        // Weather listener on the mboundView6 row, bit 0x20000.
        if ((dirtyFlags & 0x1020000L) != 0) {

            this.mboundView6.setOnClickListener(onClickWeather);
        }
        // Air temperature text, slot 4.
        if ((dirtyFlags & 0x1800010L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelAirTempValue);
        }
        // Water temperature text, slot 8.
        if ((dirtyFlags & 0x1800100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelWaterTempValue);
        }
        // Last block: the wave listener on mboundView9, bit 0x200000. Every block in this pass is
        // independent, so their order does not change the result.
        if ((dirtyFlags & 0x1200000L) != 0) {

            this.mboundView9.setOnClickListener(onClickWave);
        }
    }
}
