/*
 * Refreshes the measurement settings screen from MeasurementUnitViewModel. An integer in the
 * model's isMetric LiveData picks which of the two rows shows ic_check and which shows ic_uncheck,
 * and the model's two click listeners are attached to the metric and imperial rows. Setters and
 * change callbacks only set bits in mDirtyFlags under the object's monitor and request a rebind;
 * executeBindings later takes the bits and touches only the views whose inputs changed. Bit 0x1
 * marks a LiveData change, 0x2 a new model and 0x4 a full invalidation.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.renlavik.android.logbook.R;

public class FragmentSettingsMeasurementBindingImpl extends FragmentSettingsMeasurementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views found by id to fixed slots in the array that mapBindings returns. Slots 0 to
        // 4 hold the root and the four views whose tags the constructor clears, so these entries
        // start at 5 and must match the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nested_scroll_view, 7);
        sViewsWithIds.put(R.id.guideline_item_start, 8);
        sViewsWithIds.put(R.id.guideline_item_end, 9);
        sViewsWithIds.put(R.id.tv_metric, 10);
        sViewsWithIds.put(R.id.tv_metric_description, 11);
        sViewsWithIds.put(R.id.tv_imperial, 12);
        sViewsWithIds.put(R.id.tv_imperial_description, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentSettingsMeasurementBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 14 is the length of the lookup array, one slot for each index from 0 to 13 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsMeasurementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 declares one observed field, slot 0, which holds the isMetric LiveData.
        // Each cast reads the index set in sViewsWithIds, so guideline_item_end at 9 becomes
        // guidelineItemEnd and guideline_item_start at 8 becomes guidelineItemStart, in the order
        // the base constructor expects.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.imgImperial.setTag(null);
        this.imgMetric.setTag(null);
        this.itemImperial.setTag(null);
        this.itemMetric.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag lets the binding be found again from its root view, and invalidateAll
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it in; both the 0x7 and the 0x6 masks in
                // executeBindings match this bit, so every bound view is rewritten on the next
                // pass. When it is called from the constructor, the field initializer has already
                // run and set every bit, and this call narrows the flags to 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Only variable id 55 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.setting.MeasurementUnitViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.setting.MeasurementUnitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x2 makes the next pass reread both click listeners and isMetric;
        // notifyPropertyChanged(55) reports the new model to observers of this binding.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMetric((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMetric(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIsMetric, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Bit 0x1 refreshes only the icons,
        // because the 0x6 mask that guards the listeners excludes it, and returning true lets the
        // base class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable imgImperialDrawable = null;
        android.view.View.OnClickListener viewModelOnClickImperial = null;
        android.view.View.OnClickListener viewModelOnClickMetric = null;
        int unboxViewModelIsMetricValue = 0;
        com.renlavik.android.logbook.ui.main.setting.MeasurementUnitViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIsMetric = null;
        java.lang.Integer viewModelIsMetricValue = null;
        boolean viewModelIsMetricValueIs0 = false;
        boolean viewModelIsMetricValueIs1 = false;
        android.graphics.drawable.Drawable imgMetricDrawable = null;

        // Any of the three bits leads here, so the LiveData registration and both icons are
        // recomputed whether the model, its value or everything changed.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both listeners stay null and are cleared from the rows further
                // down.
                if (viewModel != null) {
                    // read viewModel.getOnClickImperial()
                    viewModelOnClickImperial = viewModel.getOnClickImperial();
                    // read viewModel.getOnClickMetric()
                    viewModelOnClickMetric = viewModel.getOnClickMetric();
                }
            }


                if (viewModel != null) {
                    // read viewModel.isMetric()
                    viewModelIsMetric = viewModel.isMetric();
                }
            // Runs on every pass through this block, so swapping the model moves observation to
            // the new LiveData, and a null LiveData leaves nothing observed. The LiveData delivers
            // changes only while a LifecycleOwner is set on the binding.
            updateLiveDataRegistration(0, viewModelIsMetric);


                // safeUnbox turns a null model, a null LiveData or an unset value into 0, so each
                // of these cases checks the metric row.
                if (viewModelIsMetric != null) {
                    // read viewModel.isMetric().getValue()
                    viewModelIsMetricValue = viewModelIsMetric.getValue();
                }


                // read safeUnbox(viewModel.isMetric().getValue())
                unboxViewModelIsMetricValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMetricValue);
            // 0 selects metric, 1 selects imperial
            // read safeUnbox(viewModel.isMetric().getValue()) == 0
            viewModelIsMetricValueIs0 = ((unboxViewModelIsMetricValue) == (0));
            // read safeUnbox(viewModel.isMetric().getValue()) == 1
            viewModelIsMetricValueIs1 = ((unboxViewModelIsMetricValue) == (1));
        // The branch bits are set only in the local copy and are gone when the method returns;
        // mDirtyFlags is not touched.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsMetricValueIs0) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsMetricValueIs1) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


                // read safeUnbox(viewModel.isMetric().getValue()) == 0 ? @drawable/ic_check : @drawable/ic_uncheck
                imgMetricDrawable = ((viewModelIsMetricValueIs0) ? (AppCompatResources.getDrawable(imgMetric.getContext(), R.drawable.ic_check)) : (AppCompatResources.getDrawable(imgMetric.getContext(), R.drawable.ic_uncheck)));
                // read safeUnbox(viewModel.isMetric().getValue()) == 1 ? @drawable/ic_check : @drawable/ic_uncheck
                imgImperialDrawable = ((viewModelIsMetricValueIs1) ? (AppCompatResources.getDrawable(imgImperial.getContext(), R.drawable.ic_check)) : (AppCompatResources.getDrawable(imgImperial.getContext(), R.drawable.ic_uncheck)));
        }

        // Both icons are written together. For example, a value of 1 gives imgMetric ic_uncheck
        // and imgImperial ic_check, while 2 or any other value gives both rows ic_uncheck.
        if ((dirtyFlags & 0x7L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgImperial, imgImperialDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imgMetric, imgMetricDrawable);
        }
        // Listeners are rewritten only for a new model or a full invalidation, so a LiveData
        // change alone (bit 0x1) leaves them in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemImperial.setOnClickListener(viewModelOnClickImperial);
            this.itemMetric.setOnClickListener(viewModelOnClickMetric);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
