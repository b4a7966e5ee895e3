/*
 * Suspended state for MainViewModel.connectLastBleAddress. When resumed, invokeSuspend stores the
 * incoming result and re-enters that static method with this object as its continuation.
 */
package app.gps;

import com.renlavik.android.logbook.ui.main.MainViewModel;
import coroutines.Continuation;
import coroutinesimpl.ContinuationImpl;
import coroutinesimpl.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.MainViewModel", f = "MainViewModel.kt", l = 265, m = "connectLastBleAddress")
public final class ConnectLastBleAddressContinuation extends ContinuationImpl {
    public Object savedResult;
    public int resultFlags;
    public final MainViewModel viewModel;

    public ConnectLastBleAddressContinuation (MainViewModel viewModel, Continuation<? super ConnectLastBleAddressContinuation> continuation) {
        super((Continuation)continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Setting the top bit of resultFlags marks the call as a resumption rather than a fresh
        // start, in the usual Kotlin coroutine state-machine pattern.
        this.resultFlags |= Integer.MIN_VALUE;
        return MainViewModel.connectLastBleAddress(this.viewModel, this);
    }
}
