/*
 * Holds the resume state for WatchPersonalViewModel.saveEvnoTor. On each resume, invokeSuspend
 * records the incoming value in input, marks label and calls saveEvnoTor again with this same
 * object. Besides label and input it carries a Serializable state and a view model reference, all
 * as public fields. owner stays fixed to the view model given at construction.
 */
package app.viewmodel.watch;

import androidx.annotation.NonNull;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;

import java.io.Serializable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel",
        f = "WatchPersonalViewModel.kt",
        l = {955,
                977,
                1036,
                1041,
                1080,
                1085,
                1103,
                1108,
                1152,
                1157,
                1179,
                1184,
                1198,
                1203,
                1209},
        m = "setPersonalInfo")
public final class SetPersonalInfoContinuation extends ContinuationImpl {
    public int label;

    public WatchPersonalViewModel viewModel;

    public Object input;

    public Serializable state;

    public final WatchPersonalViewModel owner;

    public SetPersonalInfoContinuation(WatchPersonalViewModel vm, Continuation<? super SetPersonalInfoContinuation> cont) {
        super((Continuation) cont);
        this.owner = vm;
    }

    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        this.input = result;
        // Only the sign bit changes, so the step number in the low bits survives; a label of 5
        // becomes -2147483643.
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling saveEvnoTor with this continuation, passing its label, input
        // and state.
        return WatchPersonalViewModel.saveEvnoTor(this.owner, this);
    }
}
