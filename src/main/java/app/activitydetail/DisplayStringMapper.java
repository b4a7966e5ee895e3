/*
 * Turns an ActivityEntity's spot type into a localized display string. The spot type selects a
 * PostPrivacy value, and that value's string resource is then looked up in the view model's
 * language repository.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import model.types.PostPrivacy;
import androidx.arch.core.util.Function;

public final class DisplayStringMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public DisplayStringMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        String str;
        // A null entity or a null spotType becomes an empty string before the lookup, so fromValue
        // is never given null.
        if (activity2 == null || (str = activity2.spotType) == null) {
            str = "";
        }
        PostPrivacy.Companion.getClass();
        int displayStringRes = PostPrivacy.DiveSpotTypeCompanion.fromValue(str).getDisplayStringRes();
        return this.viewModel.getLanguageRepository().getString(displayStringRes);
    }
}
