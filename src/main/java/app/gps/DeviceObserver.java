/*
 * Debug-logs changes observed on one of three streams, picked by kind. Kind 0 takes a
 * BluetoothDevice, 1 takes a User, and any other kind takes a Boolean.
 */
package app.gps;

import android.bluetooth.BluetoothDevice;

import androidx.lifecycle.Observer;
import app.dive.entity.User;
import app.logging.Logger;

public final class DeviceObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        int type = this.kind;
        String text = null;
        switch(type) {
            case 0:
                BluetoothDevice device = (BluetoothDevice)value;
                // A null device leaves text null, and the concat below swaps in "", so the message
                // is just "current device: ".
                if (device != null) {
                    text = device.getAddress();
                }

                Logger.debug("current device: ".concat(text == null ? "" : text));
                break;
            case 1:
                User user = (User)value;
                // text is still null here, so a null user logs "user entity: null".
                Logger.debug("user entity: " + (user != null ? user.getUserId() : text));
                break;
            default:
                Boolean paired = (Boolean)value;
                Logger.debug("M2 paired: " + paired);
        }
    }

    public DeviceObserver(int kind) {
        this.kind = kind;
    }
}
