/*
 * Holds the resume state for WatchPersonalViewModel.refreshDeviceData. Each time it is resumed,
 * invokeSuspend stores the value it is given in result, marks label and calls refreshDeviceData
 * again with itself. That hands label and result back to the method together with the fixed owner.
 */
package app.viewmodel.watch;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel",
        f = "WatchPersonalViewModel.kt",
        l = {755,
                776,
                823,
                865,
                882,
                891},
        m = "getPersonalInfo")
public final class PersonalInfoContinuation extends ContinuationImpl {
    public int label;

    public WatchPersonalViewModel viewModel;

    public Object result;

    public final WatchPersonalViewModel owner;

    public PersonalInfoContinuation(final WatchPersonalViewModel vm, final Continuation<? super PersonalInfoContinuation> cont) {
        super((Continuation) cont);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(final Object t) {
        this.result = t;
        // Only the sign bit is set and the low bits are kept, so a label of 2 becomes
        // Integer.MIN_VALUE | 2, which is -2147483646.
        this.label |= Integer.MIN_VALUE;
        return WatchPersonalViewModel.refreshDeviceData(this.owner, this);
    }
}
