/*
 * Debug-logs an observed value whose type depends on kind, replacing missing data with an empty
 * string.
 */
package app.gps;

import androidx.lifecycle.Observer;
import app.dive.entity.ActivityEntity;
import app.dive.entity.User;
import app.logging.Logger;

import java.util.List;

/**
 * Kind 0 expects a List of dive computers, 1 an ActivityEntity, and any other kind a User.
 */
public final class EntityObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        String text = "";
        switch(this.kind) {
        case 0:
            List diveComputers = (List)value;
            // A list with 3 entries logs "dive computer entities size: 3". A null list logs the
            // empty text, so only the prefix appears.
            Logger.debug("dive computer entities size: " + (diveComputers != null ? Integer.valueOf(diveComputers.size()) : text));
            break;

        case 1:
            // A null activity or null id leaves text as "", so the message is "activity entity: ".
            ActivityEntity activity = (ActivityEntity)value;
            if (activity != null) {
                String name = activity.getActivityId();
                if (name != null) {
                    text = name;
                }
            }

            Logger.debug("activity entity: ".concat(text));
            break;
        default:
            // The user branch follows the same rule: a missing user or missing id produces the
            // bare "user entity: " prefix.
            User user = (User)value;
            if (user != null) {
                String userId = user.getUserId();
                if (userId != null) {
                    text = userId;
                }
            }

            Logger.debug("user entity: ".concat(text));
        }
    }

    public EntityObserver(int kind) {
        this.kind = kind;
    }
}
