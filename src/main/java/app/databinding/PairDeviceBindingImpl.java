/*
 * Binds the device-pairing screen, whose visible panels follow four view-model LiveData values: a
 * show-list flag, a permission flag, a location flag and the bluetooth state. Each change
 * notification sets its own bit in mDirtyFlags through onFieldChange, setViewModel sets bit 4 and
 * invalidateAll bit 5; executeBindings then snapshots the bits, re-reads only the LiveData whose
 * masks match, re-registers observation and toggles the scroll views and the list. The bluetooth
 * value is read only on a pass where the permission value is true. Clicks post Events to the view
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.Event;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import kotlin.Unit;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;

public final class PairDeviceBindingImpl extends PairDeviceBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_content, 7);
    sViewsWithIds.put(R.id.cl_location_content, 8);
    sViewsWithIds.put(R.id.iv_location, 9);
    sViewsWithIds.put(R.id.tv_location_title, 10);
    sViewsWithIds.put(R.id.tv_location_message, 11);
    sViewsWithIds.put(R.id.cl_bluetooth_content, 12);
    sViewsWithIds.put(R.id.iv_bluetooth, 13);
    sViewsWithIds.put(R.id.tv_bluetooth_title, 14);
    sViewsWithIds.put(R.id.tv_bluetooth_message, 15);
    sViewsWithIds.put(R.id.cl_empty_content, 16);
    sViewsWithIds.put(R.id.iv_empty, 17);
    sViewsWithIds.put(R.id.tv_empty_title, 18);
    sViewsWithIds.put(R.id.tv_empty_message, 19);
  }

  public final OnClickListener mCallback2;
  public final OnClickListener mCallback1;

  public PairDeviceBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Twenty slots: the layout's tagged views fill 0 to 6 and sViewsWithIds fills 7 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private PairDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (AtmosButton) bindings[6]
        , (AtmosNav) bindings[1]
        , (NestedScrollView) bindings[4]
        , (NestedScrollView) bindings[5]
        , (NestedScrollView) bindings[3]
        , (RecyclerView) bindings[2]
        );
    this.actionButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.navigation.setTag(null);
    this.scrollView.setTag(null);
    this.scrollView1.setTag(null);
    this.scrollView2.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback2 = new OnClickListener(this, 2);
    mCallback1 = new OnClickListener(this, 1);
    // The field initializer has already run, so the all-ones starting value becomes 0x20 before
    // the first bind.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 5 alone forces a full pass: 0x20 lies inside every block mask (0x3f, 0x31, 0x3a,
        // 0x34, 0x32), and it is the only bit that installs the click listeners.
        mDirtyFlags = 0x20L;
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
      setViewModel((PairDeviceViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(PairDeviceViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  /**
   * Slot numbers match the updateLiveDataRegistration indexes in executeBindings: 0 show list, 1
   * permission, 2 location, 3 bluetooth; each sets its own dirty bit and returns true so the base
   * class schedules a rebind.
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
      case 1 :
        return onChangeViewModelPermissionGranted(fieldId);
      case 2 :
        return onChangeViewModelLocationEnabled(fieldId);
      case 3 :
        return onChangeViewModelBluetoothEnabled(fieldId);
    }
    return false;
  }
  /**
   * Only whole-value changes, field id 0, count; any other field id leaves the flags alone and
   * reports no change.
   */
  public final boolean onChangeViewModelPermissionGranted(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLocationEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBluetoothEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean viewModelShowListGetValue = null;
    LiveData viewModelPermissionGranted = null;
    Boolean viewModelLocationEnabledGetValue = null;
    LiveData viewModelBluetoothEnabled = null;
    PairDeviceViewModel viewModel = this.viewModel;
    LiveData viewModelShowList = null;
    boolean viewModelPermissionGrantedValue = false;
    boolean viewModelPermissionNotGranted = false;
    boolean viewModelBluetoothDisabled = false;
    LiveData viewModelLocationEnabled = null;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Block masks: 0x31 covers the show-list bit, 0x3a the permission and bluetooth bits, 0x34
        // the location bit, and each also includes bits 4 and 5, so a new view model or a full
        // invalidation re-reads all of them.
        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showList
                    viewModelShowList = viewModel.getShowList();
                }
                // Passing null when there is no view model drops the observation registered in
                // slot 0 on an earlier pass.
                updateLiveDataRegistration(0, viewModelShowList);

                if (viewModelShowList != null) {
                    // read viewModel.showList.getValue()
                    viewModelShowListGetValue = (Boolean) viewModelShowList.getValue();
                }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.permissionGranted
                    viewModelPermissionGranted = viewModel.getLocationAvailable();
                }
                updateLiveDataRegistration(1, viewModelPermissionGranted);

                // safeUnbox turns a null LiveData or a null value into false, so a missing
                // permission value counts as not granted.
                viewModelPermissionGrantedValue = ViewDataBinding.safeUnbox(viewModelPermissionGranted != null ? (Boolean) viewModelPermissionGranted.getValue() : null);
                // the bluetooth state is only read while the permission is granted
                if (viewModelPermissionGrantedValue) {
                    // Bits 6 and 7 live only in this local copy; no method here sets them in
                    // mDirtyFlags, so they just record which branch this pass took.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // Example: only the bluetooth bit 0x8 is dirty; 0x8 & 0x32 is zero, so this stays
                // false, and scrollView2 is not touched because its block tests the same mask.
                viewModelPermissionNotGranted = (dirtyFlags & 0x32L) != 0 && !viewModelPermissionGrantedValue;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationEnabled
                    viewModelLocationEnabled = viewModel.getLocationAvailable();
                }
                updateLiveDataRegistration(2, viewModelLocationEnabled);

                if (viewModelLocationEnabled != null) {
                    // read viewModel.locationEnabled.getValue()
                    viewModelLocationEnabledGetValue = (Boolean) viewModelLocationEnabled.getValue();
                }
        }
    }
    // Example: a true permission value set 0x80, so the bluetooth LiveData is read and registered
    // in slot 3; a false value set 0x40 instead and this block is skipped.
    if ((dirtyFlags & 0x80L) != 0) {

            if (viewModel != null) {
                // read viewModel.bluetoothEnabled
                viewModelBluetoothEnabled = viewModel.getBluetoothConnected();
            }
            updateLiveDataRegistration(3, viewModelBluetoothEnabled);

            // A null bluetooth LiveData or value unboxes to false, which makes
            // viewModelBluetoothDisabled true.
            viewModelBluetoothDisabled = !ViewDataBinding.safeUnbox(viewModelBluetoothEnabled != null ? (Boolean) viewModelBluetoothEnabled.getValue() : null);
    }
    // && binds tighter than ?:, so this reads (mask hit && permission granted) ? bluetoothDisabled
    // : false. Example: permission true and bluetooth false pass true to setVisibleWhenTrue for
    // scrollView; permission false always passes false.
    boolean showBluetoothContent = (dirtyFlags & 0x3aL) != 0 && viewModelPermissionGrantedValue ? viewModelBluetoothDisabled : false;
    if ((dirtyFlags & 0x20L) != 0) {
        this.actionButton.setOnClickListener(mCallback2);
        // The bar's event listener is its right button, as on the all-devices screen: support.
        AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigation, mCallback1);
    }
    if ((dirtyFlags & 0x3aL) != 0) {
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.scrollView, showBluetoothContent);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.scrollView1, viewModelShowListGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.scrollView2, viewModelPermissionNotGranted);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ViewBindingAdaptersKt.setVisibleWhenTrue(this.recyclerView, viewModelLocationEnabledGetValue);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Source id 2 comes from the action button and 1 from the navigation bar's right button; with
    // no view model the click is dropped.
    switch(sourceId) {
      case 2: {
        PairDeviceViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getBackEvents().setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
      case 1: {
        boolean viewModelJavaLangObjectNull = false;
        PairDeviceViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getSupportEvents().setValue(new Event<>(Unit.INSTANCE));
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.showList
      flag 1 (0x2L): viewModel.permissionGranted
      flag 2 (0x4L): viewModel.locationEnabled
      flag 3 (0x8L): viewModel.bluetoothEnabled
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): all bindings
      flag 6 (0x40L): permission not granted
      flag 7 (0x80L): permission granted
    flag mapping end*/
}
