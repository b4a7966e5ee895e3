/*
 * Binds a point-of-interest search row: a type icon goes into the image view, and the POI name and
 * region go into two text views. The setters store a value, set bit 0x1 (icon) or 0x2 (response),
 * notify and request a rebind. executeBindings copies and clears those bits under the lock, then
 * updates only the views whose inputs changed. Bit 0x4 forces a full refresh and is set by
 * invalidateAll from the constructor.
 */
package com.renlavik.android.logbook.databinding;

public class RowSearchPelsaLinBindingImpl extends RowSearchPelsaLinBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no views are mapped by ID alone. All four slots come from tagged views in the
     * layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RowSearchPelsaLinBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: index 0 is the root ConstraintLayout, 1 is the icon, and 2 and 3 are the
        // name and region texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowSearchPelsaLinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.appCompatImageView3.setTag(null);
        this.appCompatTextView42.setTag(null);
        this.appCompatTextView43.setTag(null);
        // The root is held here because the base class has no field for it. Its tag is cleared
        // like the others.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is one bit above typeIcon (0x1) and poiResponse (0x2), and it is part of
                // both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // IDs 52 and 47 are the generated numbers for typeIcon and poiResponse. Any other ID
        // returns false.
        if (52 == variableId) {
            setTypeIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (47 == variableId) {
            setPoiResponse((com.renlavik.android.logbook.model.dto.response.poi.PoiResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeIcon(@androidx.annotation.Nullable android.graphics.drawable.Drawable TypeIcon) {
        // The field is set before the dirty bit, so the next pass reads the new drawable.
        this.mTypeIcon = TypeIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setPoiResponse(@androidx.annotation.Nullable com.renlavik.android.logbook.model.dto.response.poi.PoiResponse PoiResponse) {
        this.mPoiResponse = PoiResponse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during a pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable typeIcon = mTypeIcon;
        java.lang.String poiRegionPoiResponse = null;
        java.lang.String poiResponsePoiName = null;
        com.renlavik.android.logbook.model.dto.response.poi.PoiResponse poiResponse = mPoiResponse;

        // 0x6 is poiResponse (0x2) plus 0x4. A null response leaves both strings null, which
        // clears the texts.
        if ((dirtyFlags & 0x6L) != 0) {
            if (poiResponse != null) {
                // read poiResponse._poiName
                poiResponsePoiName = poiResponse.get_poiName();

                // read poiResponse._poiRegion
                poiRegionPoiResponse = poiResponse.get_poiRegion();
            }
        }

        // 0x5 is typeIcon (0x1) plus 0x4, so a new response alone does not reset the icon.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.appCompatImageView3, typeIcon);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Name and region are always written together, because both depend on the one response
            // bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView42, poiResponsePoiName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView43, poiRegionPoiResponse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
