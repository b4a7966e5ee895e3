package app.evnotor;

import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Suspension frame for getEvnoTor; result holds the value the suspended call resumes with,
 * and label tracks the resume point.
 */
@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel", f = "EvnoTorViewModel.kt", l = 361, m = "getEvnoTor")
public final class GetEvnoTorContinuation extends ContinuationImpl {
    public EvnoTorViewModel viewModel;
    public Object result;
    public int label;
    public final EvnoTorViewModel model;

    public GetEvnoTorContinuation(EvnoTorViewModel model, Continuation<? super GetEvnoTorContinuation> continuation) {
        super((Continuation) continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so fetchEvnoTor reuses this frame
        // instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return EvnoTorViewModel.fetchEvnoTor(this.model, this);
    }
}
