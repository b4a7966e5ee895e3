/*
 * Lifecycle observer whose behavior is chosen by the kind given at construction. Each change it
 * sees is only written to the Timber debug log, with no other effect.
 */
package app.ui.observers;

import androidx.lifecycle.Observer;


import java.util.List;

import timber.log.Timber;

public final class ChangeObserver implements Observer {

    public final int kind;

    public ChangeObserver(int kind) {
        this.kind = kind;
    }

    // kind 0 logs the certification list size, any other kind logs the connection state.
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // A null list is logged as size 0 rather than causing an exception.
                List entities = (List) value;
                Timber.d("certification entities size: "
                        + (entities != null ? entities.size() : 0));
                return;
            }
            default: {
                // The value must be a Boolean or null, or the cast throws ClassCastException. A
                // null value prints as "null".
                final Boolean connected = (Boolean) value;
                Timber.d("connected: " + connected);
            }
        }
    }

}
