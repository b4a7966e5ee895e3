package app.activitydetail;

import model.types.LapMode;

public final class DisplayStringResolver<I, O> implements q.a_2 {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        return this.viewModel.languageRepository.getString(((LapMode) obj).getDisplayStringRes());
    }
    
    public DisplayStringResolver(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
