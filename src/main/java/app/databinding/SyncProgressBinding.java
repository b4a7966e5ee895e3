/*
 * Drives a progress bar and a percentage label from a LiveData pair whose first value is the
 * progress and second the maximum. setProgress registers that LiveData in slot 0, marks bit 0
 * dirty and requests a rebind; later value changes arrive through onFieldChange and mark the same
 * bit. executeBindings takes and clears the bits under the lock, reads the current pair and writes
 * max, progress and text. invalidateAll sets bit 1 to force a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Pair;

public final class SyncProgressBinding extends ProgressBarBinding {

  /**
   * Lists views that carry an id but no binding expression, along with their slot in the array
   * that mapBindings fills. Slots 0 to 2 hold the root, the bar and the label.
   */
  @NonNull
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline_start, 3);
    sViewsWithIds.put(R.id.guideline_end, 4);
    sViewsWithIds.put(R.id.iv_sync, 5);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to bit 1, and
   * executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1L;

  public SyncProgressBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                                                             sViewsWithIds));
  }

  private SyncProgressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[1], (TextView) bindings[2]);
    // Views without fields are still type-checked
    Guideline guidelineEnd = (Guideline) bindings[4];
    Guideline guidelineStart = (Guideline) bindings[3];
    AppCompatImageView syncIcon = (AppCompatImageView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    this.textProgress.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first executeBindings so the bar and label show a value before any LiveData is
    // set: 0 and "0%" when none is.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4 is the property id for Progress, the one setProgress notifies.
    if (4 == variableId) {
      setProgress((LiveData<Pair<Integer, Integer>>) variable);
      return true;
    }
    // Any other id is not a variable of this layout, and returning false tells the caller it was
    // ignored.
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        // Slot 0 is the one setProgress registers; returning true makes ViewDataBinding request a
        // rebind.
        return onChangeProgress((LiveData<Pair<Integer, Integer>>) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeProgress(
      LiveData<Pair<Integer, Integer>> Progress,
      int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setProgress(@Nullable LiveData<Pair<Integer, Integer>> Progress) {
    // Registering first moves the observer from any previous LiveData to this one, or drops it
    // when the argument is null.
    updateLiveDataRegistration(0, Progress);
    this.progress = Progress;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    requestRebind();
  }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Pair<Integer, Integer>> progressLiveData = progress;
        int progressMaxAsInt = 0;
        int progressPercent = 0;
        java.lang.String stringValueOfProgressLiveDataProgressFirstIntegerProgressSecondInteger100ProgressSecondInteger = null;
        Pair<java.lang.Integer, java.lang.Integer> progressGetValue = null;
        java.lang.Integer progressLiveDataMax = null;
        int progressProgressAsInt = 0;
        java.lang.Integer progressLiveDataProgress = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (progressLiveData != null) {
                    // read Progress.getValue()
                    progressGetValue = progressLiveData.getValue();
                }


                // A null pair leaves both the max and the progress null.
                if (progressGetValue != null) {
                    // read Progress.getValue().max
                    progressLiveDataMax = progressGetValue.getSecond();
                    // read Progress.getValue().progress
                    progressLiveDataProgress = progressGetValue.getFirst();
                }


                // The multiply happens in int, so a progress above Integer.MAX_VALUE / 100
                // overflows before the division; negative values truncate toward zero.
                if(progressLiveDataProgress != null && progressLiveDataMax != null && progressLiveDataMax != 0) {

                    // Integer division, for example progress 37 and max 80 gives 3700 / 80 = 46. A
                    // max of 0, or a null progress or max, leaves the percent at 0.
                    progressPercent = progressLiveDataProgress * 100 / progressLiveDataMax;
                }
            // read Progress.getValue().max
            progressMaxAsInt = safeUnbox(progressLiveDataMax);
            // read Progress.getValue().progress
            progressProgressAsInt = safeUnbox(progressLiveDataProgress);


                // For example, a pair of 5 and 20 gives 500 / 20 = 25 and the text "25%".
                stringValueOfProgressLiveDataProgressFirstIntegerProgressSecondInteger100ProgressSecondInteger =
                 (progressPercent) + ("%");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Max is set before progress because ProgressBar clamps progress to the current max,
            // so the other order would cut a value above the old max. safeUnbox has already turned
            // any null into 0.
            this.progressBar.setMax(progressMaxAsInt);
            this.progressBar.setProgress(progressProgressAsInt);

            // The adapter skips setText when the text is unchanged, so repeated passes do not
            // churn the label.
            TextViewBindingAdapter.setText(this.textProgress, stringValueOfProgressLiveDataProgressFirstIntegerProgressSecondInteger100ProgressSecondInteger);
        }
    }
}
