/*
 * Returns the entity's emptyPelsaLin field as is, or the common default label from the language
 * repository when the entity or that field is null.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;
import app.dive.entity.ActivityEntity;

public final class NameOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        String name;
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            name = activity2.emptyPelsaLin;
            if (name != null) {
                // An empty but non-null emptyPelsaLin is returned unchanged, not replaced by the
                // default.
                return name;
            }
        }
        name = this.viewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        return name;
    }

    public NameOrDefault(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
