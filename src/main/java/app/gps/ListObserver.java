/*
 * Debug-logs an observed value with one Logger.debug call per change, and each case handles null
 * without throwing.
 */
package app.gps;

import androidx.lifecycle.Observer;
import app.dive.entity.ActivityEntity;
import device.protocol.Mode;
import app.logging.Logger;

import java.util.List;

/**
 * Kind 0 expects a Mode and 1 an ActivityEntity. Kind 2 and any other kind expect a List of
 * certifications, logged the same way.
 */
public final class ListObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0:
                Mode mode = (Mode)value;
                // Concatenating a null name logs "current device type: null".
                Logger.debug("current device type: " + (mode != null ? mode.name() : null));
                break;
            case 1:
                ActivityEntity activity = (ActivityEntity)value;
                String name;
                // The assignment inside the condition fetches the id only when activity is
                // non-null. Either kind of null then falls back to "".
                if (activity == null || (name = activity.getActivityId()) == null) {
                    name = "";
                }

                Logger.debug("activity entity: ".concat(name));
                break;
            case 2:
                List certifications = (List)value;
                // A null list logs size 0, so an empty list and a missing list look the same in
                // the log.
                Logger.debug("certification entities size: " + (certifications != null ? certifications.size() : 0));
                break;
            default:
                List addedCertifications = (List)value;
                Logger.debug("certification entities size: " + (addedCertifications != null ? addedCertifications.size() : 0));
        }
    }

    public ListObserver(int kind) {
        this.kind = kind;
    }
}
