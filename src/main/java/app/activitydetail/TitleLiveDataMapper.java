/*
 * Maps an ActivityEntity to its third remark. Whenever that remark exists, it also hands the unit
 * label built from the view model's environment and language repository to
 * thirdRemarkUnitLiveData.
 */
package app.activitydetail;

import androidx.lifecycle.y_2;

import app.api.LanguageStringRepository;
import app.dive.entity.ActivityEntity;
import app.model.TextBindingAdapter;
import androidx.arch.core.util.Function;

public final class TitleLiveDataMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public TitleLiveDataMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            String str = activity2.remark3;
            // With no entity or no remark3, the live data is left untouched and "-" is returned.
            // The steps mirror RemarkLiveDataMapper, but this class reads remark3 and targets a
            // separate live data field.
            if (str != null) {
                AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
                y_2<String> mutableLiveData = abstractDetailViewModel.thirdRemarkUnitLiveData;
                LanguageStringRepository languageStringRepository = abstractDetailViewModel.languageRepository;
                mutableLiveData.l(TextBindingAdapter.unitLabel(abstractDetailViewModel.environment, languageStringRepository));
                return str;
            }
        }
        return "-";
    }
}
