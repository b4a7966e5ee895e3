/*
 * Maps an ActivityEntity to its first remark text. Whenever that remark exists, it also hands the
 * unit label built from the view model's environment and language repository to remarkUnitLiveData
 * through its l method.
 */
package app.activitydetail;

import androidx.lifecycle.y_2;

import app.api.LanguageStringRepository;
import app.dive.entity.ActivityEntity;
import app.model.TextBindingAdapter;
import androidx.arch.core.util.Function;

public final class RemarkLiveDataMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public RemarkLiveDataMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            String str = activity2.remark1;
            // The live data is touched only when remark1 is non-null. With no entity or no remark,
            // it is left alone and "-" is returned.
            if (str != null) {
                AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
                y_2<String> mutableLiveData = abstractDetailViewModel.remarkUnitLiveData;
                LanguageStringRepository languageStringRepository = abstractDetailViewModel.languageRepository;
                mutableLiveData.l(TextBindingAdapter.unitLabel(abstractDetailViewModel.environment, languageStringRepository));
                return str;
            }
        }
        return "-";
    }
}
