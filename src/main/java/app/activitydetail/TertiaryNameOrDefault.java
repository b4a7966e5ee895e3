package app.activitydetail;

import com.renlavik.android.logbook.R;
import app.dive.entity.Activity2;

public final class TertiaryNameOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        String name;
        Activity2 activity2 = (Activity2) obj;
        if (activity2 != null) {
            name = activity2.tertiaryName;
            if (name != null) {
                return name;
            }
        }
        name = this.viewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        return name;
    }

    public TertiaryNameOrDefault(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
