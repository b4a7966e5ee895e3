/*
 * Used as a mapping function that turns an activity's workoutReps into display text. A present
 * number is shown through Integer.toString; otherwise the fallback label is read through the view
 * model's language repository on every call.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;

import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

/**
 * Shows workoutReps as decimal text, for example 12 becomes "12". A null activity or null reps
 * falls back to the localized default label.
 */
public final class WorkoutRepsOrDefault<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public WorkoutRepsOrDefault(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        String string;
        // A null activity and an activity with no reps are treated the same way, and both reach
        // the default label.
        Integer num = activity2 != null ? activity2.workoutReps : null;
        if (num != null) {
            string = num.toString();
            if (string != null) {
                return string;
            }
        }
        string = this.viewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        return string;
    }
}
