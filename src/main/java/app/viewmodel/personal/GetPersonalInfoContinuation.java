/*
 * Continuation for the getPersonalInfo suspend function of PersonalViewModel. It keeps the view
 * model, a saved view model slot, the latest result and the state label. When resumed,
 * invokeSuspend stores the incoming result, flags the label and calls getPersonalInfo again with
 * itself, so the function can continue from its stored state.
 */
package app.viewmodel.personal;

import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel",
      f = "PersonalViewModel.kt", l = {329, 355, 402, 408}, m = "getPersonalInfo")
public final class GetPersonalInfoContinuation extends ContinuationImpl {

    public final PersonalViewModel viewModel;
    public PersonalViewModel savedViewModel;
    public Object  result;
    public int     label;

    public GetPersonalInfoContinuation(PersonalViewModel personalViewModel,
                                       Continuation<? super GetPersonalInfoContinuation> continuation) {
        // The caller's continuation becomes this one's completion, which is resumed once
        // getPersonalInfo finishes.
        super((Continuation) continuation);
        this.viewModel = personalViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the state machine as resumed.
        this.label |= 0x80000000;
        // Returns whatever getPersonalInfo yields, which may be the COROUTINE_SUSPENDED marker if
        // it suspends again.
        return PersonalViewModel.getPersonalInfo(this.viewModel, this);
    }

}
