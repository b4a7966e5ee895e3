/*
 * Holds the state of a suspended AllDeviceViewModel forget-device call. label records where
 * execution resumes and result the value delivered on resumption, while deviceAddress and
 * viewModel keep values across suspensions. invokeSuspend stores the outcome, sets the top bit of
 * label and calls forgetDevice again with a null argument and this continuation.
 */
package app.ui.device;

import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel", f = "AllDeviceViewModel.kt", l = {183, 186, 189}, m = "forgetDevice")
public final class UnpairContinuation extends ContinuationImpl {
    public String deviceAddress;
    public int label;
    public Object result;
    public final AllDeviceViewModel owner;
    public AllDeviceViewModel viewModel;

    public UnpairContinuation(AllDeviceViewModel model, Continuation<? super UnpairContinuation> completion) {
        super((Continuation) completion);
        this.owner = model;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return AllDeviceViewModel.forgetDevice(this.owner, null, this);
    }
}
