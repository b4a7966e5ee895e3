/*
 * Runs a one-shot coroutine body tied to a WatchPersonalViewModel. create binds a new instance to
 * the same view model and a completion continuation, and invoke builds that instance and starts it
 * with Unit. invokeSuspend then passes the text "BLUETOOTH_CALLBACK_INIT" together with the view
 * model's errorMessageEvent to androidx.activity.p_2.i. No path returns the suspended marker, so
 * one call runs the body to its end.
 */
package app.viewmodel.watch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine for init bluetooth callback.
 */
@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel$init$1",
        f = "WatchPersonalViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class InitBluetoothCallbackCoroutine extends SuspendLambda implements Function2 {

    // Set once in the constructor and carried into every copy that create makes, so each run acts
    // on the same view model.
    public final WatchPersonalViewModel viewModel;

    public InitBluetoothCallbackCoroutine(final WatchPersonalViewModel vm,
                                           final Continuation<? super InitBluetoothCallbackCoroutine> cont) {
        // The arity of 2 matches Function2, whose invoke takes a scope and a completion.
        super(2, (Continuation) cont);
        this.viewModel = vm;
    }

    @NonNull
    @Override
    public final Continuation create(final Object obj, @NonNull final Continuation cont) {
        return (Continuation)(new InitBluetoothCallbackCoroutine(this.viewModel, (Continuation)cont));
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InitBluetoothCallbackCoroutine)this.create(scope, (Continuation)completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        final Object suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        c0.a_2.K(result);

        androidx.activity.p_2.i("BLUETOOTH_CALLBACK_INIT", this.viewModel.errorMessageEvent);
        return Unit.INSTANCE;
    }

}
