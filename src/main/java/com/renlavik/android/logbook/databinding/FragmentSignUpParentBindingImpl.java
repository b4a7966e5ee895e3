/*
 * Keeps the sign-up screen's next button and progress bar in step with the bound values. A new
 * onNext listener is wrapped in a reusable forwarding object and set on btnNext, and
 * SignUpParentViewModel's MAX_PROGRESS becomes the progress bar's maximum. Setters set bits in
 * mDirtyFlags under the object's monitor and executeBindings consumes them; bit 0x2 marks a new
 * onNext and bit 0x4 a full invalidation.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel;

public class FragmentSignUpParentBindingImpl extends FragmentSignUpParentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 follow the root and the two tagged views in slots 0 to 2; the constructor
        // reads the same indices.
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private OnClickListenerImpl mOnNextOnClickAndroidViewViewOnClickListener;

    public FragmentSignUpParentBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 is the length of the lookup array, which covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSignUpParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because no LiveData or observable is watched; the casts take
        // btnNext from slot 1 and progressSignUp from slot 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressSignUp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which matches both the 0x4 and 0x6 masks, so the next pass
                // rewrites the listener and the progress maximum.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 goes to setViewModel and id 38 to setOnNext; any other id returns false.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel) variable);
        }
        else if (38 == variableId) {
            setOnNext((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel ViewModel) {
        // Stores the reference that getViewModel reads back; no flag is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }
    public void setOnNext(@Nullable android.view.View.OnClickListener OnNext) {
        this.mOnNext = OnNext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero observed fields no change callback can apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMAXPROGRESS = 0;
        android.view.View.OnClickListener onNext = mOnNext;
        android.view.View.OnClickListener onNextOnClickAndroidViewViewOnClickListener = null;

        // MAX_PROGRESS is read from the companion object rather than a model instance, so it is
        // fetched only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

                // read SignUpParentViewModel.MAX_PROGRESS
                viewModelMAXPROGRESS = SignUpParentViewModel.Companion.getMAX_PROGRESS();
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // The forwarding object is created once and then reused, and setValue returns it
                // for a non-null listener; a null onNext leaves the local variable null, so
                // btnNext's listener is cleared.
                if (onNext != null) {
                    // read onNextOnClickAndroidViewViewOnClickListener = onNext::onClick
                    onNextOnClickAndroidViewViewOnClickListener = (((mOnNextOnClickAndroidViewViewOnClickListener == null) ? (mOnNextOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOnNextOnClickAndroidViewViewOnClickListener).setValue(onNext));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnNext.setOnClickListener(onNextOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.progressSignUp.setMax(viewModelMAXPROGRESS);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value makes the binding install no listener instead of one
         * that would forward to null.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the listener most recently passed to setValue.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
