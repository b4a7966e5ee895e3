package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.Activity2;
import q.a_2;

/**
 * Each new activity produces a fresh switchMap over sourceLiveData. Its ActionLabelMapper captures
 * that activity, which may be null.
 */
public final class ChildListMapper4<I, O> implements a_2 {
    public final AbstractDetailViewModel viewModel;

    public ChildListMapper4(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // q.a_2
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        return LiveDataSwitcher.switchMap(abstractDetailViewModel.sourceLiveData, new ActionLabelMapper(activity2, abstractDetailViewModel));
    }
}
