/*
 * Logs connection-state changes from a Boolean stream, with the message chosen by the kind fixed
 * at construction.
 */
package app.gps;

import androidx.lifecycle.Observer;
import com.renlavik.android.logbook.ui.main.MainActivity;
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment;
import app.logging.Logger;

public final class ConnectionStateObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        int type = kind;
        String s = null;
        // Kind 0 logs "connected: " and every other kind logs "connecting: ". A null value prints
        // as "null", for example "connecting: null".
        switch (type) {
        default:
            Boolean referenceId = (Boolean)value;
            int statusCode = YourDeviceFragment.defaultRequestFlag;
            s = "connecting: " + referenceId;
            Logger.debug(s);
            return;
        case 0:
            Boolean id = (Boolean)value;
            int statusID = MainActivity.weightUnit;
            s = "connected: " + id;
            Logger.debug(s);
            return;
        }
    }

    public ConnectionStateObserver(int i) {
        kind = i;
    }
}
