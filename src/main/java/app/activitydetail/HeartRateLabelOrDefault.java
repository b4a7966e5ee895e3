/*
 * Formats the entity's heartRate with HeartRateFormatter, or returns the common default label when
 * the entity or its heartRate is null.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;
import app.dive.entity.ActivityEntity;
import app.device.ui.HeartRateFormatter;

public final class HeartRateLabelOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        Integer heartRate;
        ActivityEntity activity2 = (ActivityEntity) obj;
        // Reads languageRepository directly from the view model field here, unlike the classes
        // that call getLanguageRepository().
        return activity2 != null && (heartRate = activity2.heartRate) != null ? HeartRateFormatter.format(heartRate) : this.viewModel.languageRepository.getString(R.string.lbl_common_default);
    }

    public HeartRateLabelOrDefault(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
