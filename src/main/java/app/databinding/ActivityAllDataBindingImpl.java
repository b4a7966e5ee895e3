/*
 * Wires the all-data screen's nav bar to its view model. The constructor maps the inflated views
 * into the base class fields, creates one click callback and schedules a first bind.
 * executeBindings attaches that callback to the nav bar's left button, but only on a full
 * invalidation. A click then sets an Event on the model's activity events LiveData if a model is
 * present. No LiveData is observed, so dirty bits change only through invalidateAll and
 * setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.generated.callback.OnClickListener;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public final class ActivityAllDataBindingImpl extends ActivityAllDataBinding implements OnClickListener.Listener {
  /**
   * Maps view ids that have no binding tag to slots 2 to 4 of the array that mapBindings fills.
   * Slots 0 and 1 hold the tagged root layout and nav bar, which is why 5 is passed as the slot
   * count.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.nsv, 2);
    VIEW_IDS.put(R.id.cl_content, 3);
    VIEW_IDS.put(R.id.rv_all_data, 4);
  }
  // click callbacks
  public final OnClickListener mCallback0;

  public ActivityAllDataBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }
  private ActivityAllDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (AtmosNav) bindings[1]
        , (RecyclerView) bindings[4]
        );
    // type checks of the bound views that get no field
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
    NestedScrollView scrollView = (NestedScrollView) bindings[2];
    this.rootLayout.setTag(null);
    this.navBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback0 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and bit 0x1 is set by setViewModel; only 0x2 makes
        // executeBindings attach the click listener.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((ActivityAllDataViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps any bit set while the views are being updated
      // for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.renlavik.android.logbook.view.AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, mCallback0);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    ActivityAllDataViewModel viewModel = mViewModel;

    // The model is read when the click happens, so a model set after the listener was attached is
    // still used; with no model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.getActivityEvents().setValue(new app.ble.Event<>(kotlin.Unit.INSTANCE));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
