/*
 * Continuation for the patchUsers suspend function of PersonalViewModel. It holds the view model,
 * a saved view model slot, the last result and the state label. On resume, invokeSuspend records
 * the result, flags the label and passes itself back to patchUsers so the call continues from its
 * stored state.
 */
package app.viewmodel.personal;

import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel",
      f = "PersonalViewModel.kt", l = 526, m = "patchUsers")
public final class PatchUsersContinuation extends ContinuationImpl {

    public final PersonalViewModel viewModel;
    public PersonalViewModel savedViewModel;
    public Object  result;
    public int     label;

    public PatchUsersContinuation(PersonalViewModel personalViewModel,
                                  Continuation<? super PatchUsersContinuation> continuation) {
        // The caller's continuation is kept as the completion, to be resumed once patchUsers
        // returns.
        super((Continuation) continuation);
        this.viewModel = personalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.label |= 0x80000000;
        // The result may be the COROUTINE_SUSPENDED marker if patchUsers suspends again before
        // finishing.
        return PersonalViewModel.patchUsers(this.viewModel, this);
    }

}
