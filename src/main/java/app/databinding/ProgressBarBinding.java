/*
 * Typed holder for a progress bar and its text label, bound to a LiveData of an integer pair that
 * a subclass receives through setProgress.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Pair;

public abstract class ProgressBarBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView textProgress;
    public LiveData<Pair<Integer, Integer>> progress;

    public ProgressBarBinding(Object obj, View view, ProgressBar progressBar, TextView textProgress) {
        // One observable field is tracked by the base class, matching the single LiveData input.
        super(obj, view, 1);
        this.progressBar = progressBar;
        this.textProgress = textProgress;
    }

    public abstract void setProgress(LiveData<Pair<Integer, Integer>> progress);
}
