/*
 * Renders the rating of a captured ActivityEntity as text through TextBindingAdapter.formatTime.
 * How the rating is scaled depends on the ordinal of the incoming ActivityType.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;

import app.dive.entity.ActivityEntity;
import app.model.TextBindingAdapter;
import model.types.ActivityType;
import androidx.arch.core.util.Function;

public final class RatingTextMapper<I, O> implements Function {
    public final ActivityEntity activity;
    public final AbstractDetailViewModel viewModel;

    public RatingTextMapper(ActivityEntity activity2, AbstractDetailViewModel abstractDetailViewModel) {
        this.activity = activity2;
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityType activityType = (ActivityType) obj;
        int iOrdinal = activityType.ordinal();
        ActivityEntity activity2 = this.activity;
        int i = 0;
        // For ordinal 3 the rating is divided by 100 with integer division, so 12345 becomes 123
        // and 99 becomes 0. A missing entity or rating counts as 0 in this case and is still
        // formatted.
        switch (iOrdinal) {
            case 3:
                if (activity2 != null) {
                    Integer num2 = activity2.rating;
                    if (num2 != null) {
                        i = num2.intValue();
                    }
                }
                i /= 100;
                break;
            default:
                Integer num3 = activity2 != null ? activity2.rating : null;
                if (num3 != null) {
                    i = num3.intValue();
                    break;
                } else {
                    // For every other ordinal, a missing rating returns the localized default
                    // label instead of a formatted value. A present rating is passed through
                    // unscaled.
                    return this.viewModel.languageRepository.getString(R.string.lbl_common_default);
                }
        }
        return TextBindingAdapter.formatTime(Integer.valueOf(i));
    }
}
