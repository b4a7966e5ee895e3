/*
 * Returns an ActivityEntity's distanceUnit text, or "-" when the entity or the unit is missing.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

public final class StatusTextMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public StatusTextMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            String str = activity2.distanceUnit;
            if (str != null) {
                // Only when distanceUnit is present is the fixed string "m" handed to the view
                // model's lengthUnitLiveData, before the text is returned.
                this.viewModel.lengthUnitLiveData.l("m");
                return str;
            }
        }
        return "-";
    }
}
