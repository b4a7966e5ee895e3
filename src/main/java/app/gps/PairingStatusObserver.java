/*
 * Debug-logs pairing, certification and connection changes, with the message picked by kind. Kind
 * 0 takes a Boolean paired flag, and kinds 1 and 2 take a List and log its size. Any other kind
 * takes a Boolean connected flag.
 */
package app.gps;

import androidx.lifecycle.Observer;
import app.logging.Logger;

import java.util.List;

public final class PairingStatusObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        int n = kind;
        String s = null;
        switch (n) {
        case 0:
            Boolean paired = (Boolean)obj;
            s = "M2 paired: " + paired;
            Logger.debug(s);
            return;

            case 1:
                // A null list is logged as size 0. Kind 2 below produces identical output.
                List certifications = (List) obj;
                s = "certification entities size: " + (certifications != null ? certifications.size() : 0);
                Logger.debug(s);
                return;
        case 2:
            final List certifications2 = (List)obj;
            s = "certification entities size: " + (certifications2 != null ? certifications2.size() : 0);
            Logger.debug(s);
            return;
        default:
            // Boolean concatenation means null logs as "connected: null".
            Boolean connected = (Boolean)obj;
            s = "connected: " + connected;
            Logger.debug(s);
        }
    }

    public PairingStatusObserver(int i) {
        kind = i;
    }
}
