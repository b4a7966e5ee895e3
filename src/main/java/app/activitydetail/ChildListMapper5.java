package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.Activity2;
import q.a_2;

/**
 * Each new activity produces a fresh switchMap over sourceLiveData. Its SplitDurationText captures
 * that activity, which may be null.
 */
public final class ChildListMapper5<I, O> implements a_2 {
    public final AbstractDetailViewModel viewModel;

    public ChildListMapper5(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // q.a_2
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        return LiveDataSwitcher.switchMap(abstractDetailViewModel.sourceLiveData, new SplitDurationText(activity2, abstractDetailViewModel));
    }
}
