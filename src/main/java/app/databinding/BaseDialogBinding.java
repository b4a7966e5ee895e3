/*
 * Binds a dialog layout whose one variable, a nullable Boolean, shows or hides the icon and picks
 * the title's top margin, and gives the container a click listener that does nothing. setEnabled
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears those bits under the lock and updates only the views whose bits were set. Any binding
 * inflated into the view stub is brought up to date at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindingAdaptersKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import com.renlavik.android.logbook.generated.callback.OnClickListener;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.view.AtmosButton;

public final class BaseDialogBinding extends ConfirmDialogBinding implements OnClickListener.Listener {

    /**
     * Maps view ids to their slots in the array that mapBindings fills; slots 0 to 3 are reserved
     * for the views found by their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.view_stub, 6);
        sViewsWithIds.put(R.id.btn_positive, 7);
        sViewsWithIds.put(R.id.btn_negative, 8);
        sViewsWithIds.put(R.id.btn_neutral, 9);
        sViewsWithIds.put(R.id.space_bottom, 10);
    }
    public final OnClickListener mClickCallback;
    public long mDirtyFlags;

    public BaseDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /**
     * The casts depend on this slot order: slot 0 is the root layout, 1 the container, 2 the
     * title, 3 the icon, and 4 to 10 the ids listed above.
     */
    private BaseDialogBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AtmosButton) bindings[4],
                (Button) bindings[8], (Button) bindings[9], (Button) bindings[7], (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2],
                new ViewStubProxy((ViewStub) bindings[6]));
        // invalidateAll below replaces this with 0x2, so the first pass runs both the
        // click-listener branch and the enabled branch.
        mDirtyFlags = -1L;
        clRoot.setTag(null);
        clContainer.setTag(null);
        ivIcon.setTag(null);
        tvTitle.setTag(null);
        viewStub.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        mClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The bound click has no action.
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a bit set by another thread from
        // being lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledUnbox = false;
        java.lang.Boolean enabled = this.enabled;

        java.lang.Boolean valueBox = null;
        float topMargin = 0f;

        // Mask 0x3 covers both an enabled change (0x1) and a full invalidation (0x2). A null value
        // unboxes to false, so before setEnabled is called the icon is hidden and the iconless
        // padding is used.
        if ((dirtyFlags & 0x3L) != 0) {
            valueBox = enabled;
            enabledUnbox = ViewDataBinding.safeUnbox(valueBox);
            if ((dirtyFlags & 0x3L) != 0) {
                if (enabledUnbox) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            topMargin = ((enabledUnbox) ? tvTitle.getResources().getDimension(R.dimen.base_bottom_sheet_dialog_top_padding) : tvTitle.getResources().getDimension(R.dimen.base_bottom_sheet_dialog_iconless_top_padding));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation sets the listener. Setting one also makes the container
            // clickable, so taps on it are taken by the container even though the callback does
            // nothing.
            clContainer.setOnClickListener(mClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(ivIcon, (enabledUnbox));
            View view = tvTitle;
            Float margin = topMargin;
            ViewGroup.MarginLayoutParams params = null;
            ViewGroup.LayoutParams layoutParams;
            if (view != null) {
                layoutParams = view.getLayoutParams();
            } else {
                layoutParams = null;
            }
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                params = (ViewGroup.MarginLayoutParams) layoutParams;
            }
            if (params != null) {
                // The dimension is a float in pixels and the cast truncates it, so 23.7 becomes a
                // margin of 23.
                params.topMargin = margin != null ? (int) margin.floatValue() : 0;
            }
            if (view != null) {
                view.setLayoutParams(params);
            }
        }
        // This is null until the stub is inflated; once it is, its binding is rebound on every
        // pass, whatever the dirty bits.
        ViewDataBinding b_Safe = viewStub.getBinding();
        if (b_Safe != null) {
            b_Safe.executePendingBindings();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 1 is the enabled variable's id, the one setEnabled notifies.
        if (1 == variableId) {
            setEnabled((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
