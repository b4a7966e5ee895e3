/*
 * Suspend lambda run from the init block of PersonalViewModel. It takes a coroutine scope and a
 * completion, and when run it posts a bluetooth event on the view model. The create method builds
 * a fresh instance bound to the same view model for each start. The invoke method chains create
 * and then invokeSuspend. The invokeSuspend method does all its work in one step and never
 * suspends.
 */
package app.viewmodel.personal;

import kotlin.jvm.functions.Function2;

import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel$init$1",
      f = "PersonalViewModel.kt", l = {}, m = "invokeSuspend")
public final class PersonalViewModelInitLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PersonalViewModel viewModel;

    public PersonalViewModelInitLambda(PersonalViewModel personalViewModel,
                                       Continuation<? super PersonalViewModelInitLambda> continuation) {
        // Arity 2 matches the two invoke parameters, the scope and the completion.
        super(2, (Continuation) continuation);
        this.viewModel = personalViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per call keeps each run's state separate. The obj argument is not kept.
        return (Continuation<Unit>) (Continuation) new PersonalViewModelInitLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope,
                               Object completion) {
        // scope must be the scope type expected by the cast, or a ClassCastException is thrown.
        return ((PersonalViewModelInitLambda) (Object) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // The suspended marker is read here, but this body never returns it.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before the event is posted.
        kotlin.ResultKt.throwOnFailure(object);
        // Asks the fragment, through the view model's bluetooth event, to check Bluetooth under this key.
        this.viewModel.getBluetoothEvent().setValue(new app.ble.Event<>("BLUETOOTH_CALLBACK_INIT"));
        // Returning Unit instead of the suspended marker tells the caller the lambda completed
        // synchronously.
        return Unit.INSTANCE;
    }

}
