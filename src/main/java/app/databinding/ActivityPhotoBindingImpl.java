/*
 * Binds a photo screen whose only dynamic part is the add button's click listener; the ViewPager
 * and indicator list are located by id but never set here. setViewModel stores the model and sets
 * bit 1, and invalidateAll sets bit 2. executeBindings attaches the listener only when bit 2 is
 * present. A click arrives in _internalCallbackOnClick, which posts an event on the model's
 * actionEvent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ble.Event;
import com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import androidx.databinding.DataBindingComponent;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import kotlin.Unit;

/**
 * Photo screen binding; it also acts as the click callback for the add button, forwarding clicks
 * to the view model.
 */
public final class ActivityPhotoBindingImpl extends ActivityPhotoBinding implements OnClickListener.Listener {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views without binding expressions are still looked up by id; the number is their slot in the
    // bindings array.
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.vp_photo, 2);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.rv_photo_indicator, 3);
  }

  /**
   * Starts with every bit set so the first pass rebinds everything.
   */
  public long mDirtyFlags = -1L;

  /**
   * Id 1; the click handler ignores the id, so every click posts the same event.
   */
  public final OnClickListener callback;

  /**
   * Read at click time, so a new model takes over the clicks without reattaching the listener.
   */
  public ActivityPhotoViewModel mViewModel;

  public ActivityPhotoBindingImpl(View root, DataBindingComponent bindingComponent) {
    // Collects 4 views (slots 0 to 3) from the layout into an array, in the order the casts below
    // expect.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root layout and slot 1 the add button; slots 2 and 3 come from sViewsWithIds.
    // A wrong cast fails with ClassCastException at construction.
    super(bindingComponent, root, (AtmosButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (ViewPager) bindings[2]
        );
    // Tags are cleared so the layout's binding tags do not remain on the views.
    this.addButton.setTag(null);
    this.photoLayout.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
    // listeners
    this.callback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    ActivityPhotoViewModel viewModel = this.mViewModel;
    // A null model means the click is ignored.
    if ((viewModel != null ? 1 : 0) != 0) {
      viewModel.actionEvent.setValue(new Event<>(Unit.INSTANCE));
    }
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData is ever registered, so there are no field slots to react to.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable id; any other id is refused with false.
    if (variableId == 7) {
      setViewModel((ActivityPhotoViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(ActivityPhotoViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 1 marks the model as changed.
      this.mDirtyFlags |= 1L;
    }
    // Notifies listeners of this binding under property id 7.
    this.notifyPropertyChanged(7);
    // A pass started by bit 1 alone changes no view, since executeBindings tests only bit 2.
    super.requestRebind();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Flags are read and cleared under the lock so a change arriving during binding is kept for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 2 is set only by the full invalidation, so the listener is attached once, not on every
    // model change.
    if ((dirtyFlags & 2L) != 0) {
      this.addButton.setOnClickListener(this.callback);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The initial -1 counts as pending until the first pass clears it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // Bit 2 requests the one-time listener setup; this overwrites the all-set initial value.
        mDirtyFlags = 2L;
    }
    super.requestRebind();
  }
}
