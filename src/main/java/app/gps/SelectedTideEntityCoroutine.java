/*
 * Coroutine body that looks up the tide entity for the current time and the currently selected
 * Bluetooth device. invoke builds a fresh instance through create and runs invokeSuspend straight
 * away. That body has no suspension point, so each call finishes within a single invocation and
 * returns the entity, or null if any exception occurs.
 */
package app.gps;

import android.bluetooth.BluetoothDevice;

import app.coroutine.CoroutineSingletons;
import binding.TextBindingAdapter;
import com.renlavik.android.logbook.ui.main.MainViewModel;
import core.Unit;
import coroutines.Continuation;
import coroutinesimpl.DebugMetadata;
import coroutinesimpl.SuspendLambda;
import crashreport.ErrorLogger;
import functions.Function2;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.MainViewModel$getSelectedTideEntity$2", f = "MainViewModel.kt", l = {}, m = "invokeSuspend")
public final class SelectedTideEntityCoroutine extends SuspendLambda implements Function2 {
    public final MainViewModel viewModel;
    public SelectedTideEntityCoroutine (MainViewModel viewModel, Continuation<? super SelectedTideEntityCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation uses a new instance, so concurrent calls never share one object's state.
        return ((SelectedTideEntityCoroutine)this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SelectedTideEntityCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked by throwOnFailure before any lookup.
        TextBindingAdapter.throwOnFailure(obj);
        try {
            long ts = this.viewModel.clock.getTime();
            // With no device selected, or a device without an address, the lookup uses the empty
            // string "" as the address.
            BluetoothDevice device = (BluetoothDevice) viewModel.bleManager.currentDevice.getValue();
            String address = null;
            if (device != null) {
                address = device.getAddress();
            }
            if (address == null) {
                address = "";
            }
            return this.viewModel.tideRepository.getTideEntity(ts, address);
        } catch (Exception e) {
            ErrorLogger.getInstance().recordException(e);
            return null;
        }
    }

}
