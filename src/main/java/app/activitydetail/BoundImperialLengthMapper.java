/*
 * Used as a switchMap function over activities. apply casts its input to ActivityEntity and
 * returns the result of switching the view model's sourceLiveData through an ImperialLengthMapper
 * that is built from that activity and the view model.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

/**
 * Each new activity produces a fresh switchMap over sourceLiveData. Its ImperialLengthMapper
 * captures that activity, which may be null.
 */
public final class BoundImperialLengthMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public BoundImperialLengthMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        // A non-null input that is not an ActivityEntity throws ClassCastException here.
        ActivityEntity activity2 = (ActivityEntity) obj;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        return LiveDataSwitcher.switchMap(abstractDetailViewModel.sourceLiveData, new ImperialLengthMapper(activity2, abstractDetailViewModel));
    }
}
