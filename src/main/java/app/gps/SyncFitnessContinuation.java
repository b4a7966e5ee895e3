/*
 * Suspended state for MainViewModel.syncFitness. invokeSuspend stores the resumed result and
 * re-enters syncFitness with this object as its continuation.
 */
package app.gps;

import com.renlavik.android.logbook.ui.main.MainViewModel;
import coroutines.Continuation;
import coroutinesimpl.ContinuationImpl;
import coroutinesimpl.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.MainViewModel", f = "MainViewModel.kt", l = {977, 977, 977}, m = "syncFitness")
public final class SyncFitnessContinuation extends ContinuationImpl {
    public Object savedResult;
    public int resultFlags;
    public final MainViewModel viewModel;
    public MainViewModel savedViewModel;
    public Throwable savedError;
    public SyncFitnessContinuation (MainViewModel viewModel, Continuation<? super SyncFitnessContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // The top bit of resultFlags marks a resumption rather than a fresh call.
        this.resultFlags |= Integer.MIN_VALUE;
        // On resumption, null is passed for all four middle arguments, so only viewModel and this
        // continuation are supplied.
        return MainViewModel.syncFitness(this.viewModel, null, null, null, null, this);
    }
}
