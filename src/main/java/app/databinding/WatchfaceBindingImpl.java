/*
 * Binds the watch face screen. The constructor maps the inflated views, keeps the image view at
 * slot 1 as mboundView1, creates one click callback and schedules a first bind. executeBindings
 * attaches that callback to the image view on a full invalidation. A click posts an Event on the
 * model's navigate-up LiveData when a model is set. The nav bar is only type-checked here, and no
 * listener is attached to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.generated.callback.OnClickListener;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public final class WatchfaceBindingImpl extends WatchfaceBinding implements OnClickListener.Listener {
  /**
   * Ids without binding tags go to slots 2 and 3; slots 0 and 1 are the tagged root layout and
   * image view, so mapBindings is asked for 4 slots.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.nav, 2);
    VIEW_IDS.put(R.id.rv_watchface, 3);
  }
  // views
  public final ImageView mboundView1;
  // click callbacks
  public final OnClickListener mCallback1;

  public WatchfaceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }
  private WatchfaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        );
    // type check of the bound view that gets no field
    AtmosNav nav = (AtmosNav) bindings[2];
    this.rootLayout.setTag(null);
    // This image view has no field in WatchfaceBinding, so it is kept here; clearing its tag, like
    // the root's, removes the marker mapBindings used to find it.
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((WatchfaceViewModel) variable);
      return true;
    }
    return false;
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
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit attaches the listener; setViewModel's bit 0x1 on its own leaves it
    // alone, which is enough because the click handler reads mViewModel at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int callbackArg_0, View callbackArg_1) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    WatchfaceViewModel viewModel = mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        // postValue, unlike setValue, may be called off the main thread; observers receive the
        // value later on the main thread.
        viewModel.getNavigateUpEvent().postValue(new app.ble.Event<>(kotlin.Unit.INSTANCE));
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
