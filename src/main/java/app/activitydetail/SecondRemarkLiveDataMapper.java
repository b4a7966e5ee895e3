/*
 * Used as a mapping function from an activity to text. The remark string is returned as stored,
 * with no formatting or trimming, so an empty remark2 yields an empty string rather than "-".
 */
package app.activitydetail;

import androidx.lifecycle.y_2;

import app.api.LanguageStringRepository;
import app.dive.entity.ActivityEntity;
import app.model.TextBindingAdapter;
import androidx.arch.core.util.Function;

/**
 * Maps an activity to its second remark text. It also updates secondRemarkUnitLiveData as a side
 * effect.
 */
public final class SecondRemarkLiveDataMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public SecondRemarkLiveDataMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        // The unit label is written only when remark2 is present. With a null activity or remark,
        // "-" is returned and secondRemarkUnitLiveData keeps its previous value.
        if (activity2 != null) {
            String str = activity2.remark2;
            if (str != null) {
                AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
                y_2<String> mutableLiveData = abstractDetailViewModel.secondRemarkUnitLiveData;
                LanguageStringRepository languageStringRepository = abstractDetailViewModel.languageRepository;
                // The label is rebuilt on every mapping from the view model's current environment
                // and language repository; nothing is cached here.
                mutableLiveData.l(TextBindingAdapter.unitLabel(abstractDetailViewModel.environment, languageStringRepository));
                return str;
            }
        }
        return "-";
    }
}
