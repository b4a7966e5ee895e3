/*
 * Formats the entity's rank with HeartRateFormatter.format, the formatter HeartRateLabelOrDefault
 * also uses, or gives the common default label when the entity or its rank is null.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;
import app.dive.entity.ActivityEntity;
import app.device.ui.HeartRateFormatter;

public final class RankLabelOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        Integer rank;
        ActivityEntity activity2 = (ActivityEntity) obj;
        // The default comes from the languageRepository field rather than from
        // getLanguageRepository().
        return activity2 != null && (rank = activity2.rank) != null ? HeartRateFormatter.format(rank) : this.viewModel.languageRepository.getString(R.string.lbl_common_default);
    }

    public RankLabelOrDefault(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
