/*
 * Runs a one-shot coroutine body that reports progress on a WatchPersonalViewModel. create binds a
 * new instance to the same view model and a completion, and invoke builds that instance and starts
 * it with Unit. invokeSuspend then hands the view model's progressStep the pair (3, 6). No branch
 * returns the suspended marker, so the body finishes within that single call.
 */
package app.viewmodel.watch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel$setPersonalInfo$7",
        f = "WatchPersonalViewModel.kt",
        l = {},
        m = "invokeSuspend")
public final class SetPersonalInfoStep3Coroutine extends SuspendLambda implements Function2 {

    // Fixed at construction and copied into each instance that create makes, so every run updates
    // the same progressStep.
    public final WatchPersonalViewModel viewModel;

    public SetPersonalInfoStep3Coroutine(final WatchPersonalViewModel vm,
                                          final Continuation<? super SetPersonalInfoStep3Coroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = vm;
    }

    @NonNull
    @Override
    public final Continuation create(final Object obj, @NonNull final Continuation cont) {
        return (Continuation)(new SetPersonalInfoStep3Coroutine(this.viewModel, (Continuation)cont));
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SetPersonalInfoStep3Coroutine)this.create(scope, (Continuation)completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NonNull Object result) {
        final Object suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        c0.a_2.K(result);

        // The first value matches the 3 in the class name; the second, 6, is the same total that
        // SetPersonalInfoStep5Coroutine sends.
        this.viewModel.progressStep.i(new Pair<>(new Integer(3), new Integer(6)));
        return Unit.INSTANCE;
    }

}
