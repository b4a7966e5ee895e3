/*
 * Injection hook that takes the BLEStateBroadcastReceiver itself, so the component can assign its
 * fields.
 */
package app.receiver2;

import com.renlavik.android.logbook.service.BLEStateBroadcastReceiver;

/**
 * HiltBroadcastReceiver casts the application component to this and fills the receiver's fields.
 */
public interface BLEStateBroadcastReceiverInjector {
    void inject(BLEStateBroadcastReceiver bleStateBroadcastReceiver);
}
