/*
 * Binds the all-devices screen: the constructor maps nine view slots, clears their mapping tags
 * and schedules a full bind. State moves through the mDirtyFlags bitmask: setViewModel and
 * LiveData change notifications set bits under the object lock, and executeBindings later
 * snapshots and clears them, re-reads the device list, re-registers observation on it and updates
 * the scroll views' visibility. The two click callbacks go through _internalCallbackOnClick, which
 * posts an Event into one of the view model's navigation values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.Event;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import kotlin.Unit;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosNav;

import java.util.List;

public final class AllDeviceBindingImpl extends AllDeviceBinding implements
    OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.nsv, 4);
    sViewsWithIds.put(R.id.cl_content, 5);
    sViewsWithIds.put(R.id.cl_empty_content, 6);
    sViewsWithIds.put(R.id.iv_empty, 7);
    sViewsWithIds.put(R.id.tv_empty, 8);
  }

  public final OnClickListener mCallback2;
  public final OnClickListener mCallback1;

  public AllDeviceBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Slots 0 to 3 are filled from tagged views in the layout and slots 4 to 8 from the ids in
    // sViewsWithIds, so the array needs nine entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private AllDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AtmosNav) bindings[1]
        , (NestedScrollView) bindings[3]
        , (RecyclerView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.navigation.setTag(null);
    this.scrollView.setTag(null);
    this.recyclerView.setTag(null);
    // Storing this under R.id.dataBinding lets DataBindingUtil.getBinding(root) find this binding
    // again.
    root.setTag(R.id.dataBinding, this);
    // Each listener carries the id that _internalCallbackOnClick switches on: 1 posts the pair
    // event, 2 the navigate-up event.
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // The field initializer has already run by now, so the all-ones starting value is replaced by
    // 0x4 before the first bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 2 is set, but every block in executeBindings tests a mask containing 0x4, so a
        // full invalidation recomputes everything and also installs the click listeners.
        mDirtyFlags = 0x4L;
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
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((AllDeviceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(AllDeviceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * ViewDataBinding calls this when a value observed in a local slot changes; slot 0 is the
   * device-list LiveData registered in executeBindings, and returning true makes the base class
   * schedule a rebind, while other slots report no change.
   */
  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // field id 0 stands for a change of the whole observed value
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so bits set by another thread during binding are kept for
    // the next pass instead of being wiped afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List viewModelDeviceItemGroupsValue = null;
    AllDeviceViewModel viewModel = this.viewModel;
    LiveData viewModelDeviceItemGroups = null;

    // Example: a new list value sets only 0x1; 0x1 & 0x7 is nonzero, so the list is re-read, but
    // 0x1 & 0x4 is zero, so the click listeners are left alone.
    if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.deviceItems
                viewModelDeviceItemGroups = viewModel.getDeviceItems();
            }
            // Called even with null so that losing the view model drops the earlier LiveData
            // observation instead of keeping it.
            updateLiveDataRegistration(0, viewModelDeviceItemGroups);

            if (viewModelDeviceItemGroups != null) {
                // read viewModel.deviceItems.getValue()
                viewModelDeviceItemGroupsValue = (List) viewModelDeviceItemGroups.getValue();
            }
    }
    // Set only by invalidateAll, so listeners are installed on the first bind and after each
    // explicit full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {
        AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigation, mCallback1);
        AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigation, mCallback2);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null or empty list hides the scroll view.
        // The fragment hands the rows to the list's adapter itself.
        ViewBindingAdaptersKt.hideIfEmpty(this.scrollView, viewModelDeviceItemGroupsValue);
        // the empty panel (slot 4) shows only while the list is hidden
        ViewBindingAdaptersKt.showIfNotEmpty(getRoot().findViewById(R.id.nsv), viewModelDeviceItemGroupsValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // With no view model the click does nothing; otherwise a new Event wrapping Unit is set on
    // each click.
    switch(sourceId) {
      case 2: {
        AllDeviceViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getNavigateUpEvent().setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        AllDeviceViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getNavigatePairEvent().setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.deviceItems
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): all bindings
    flag mapping end*/
}
