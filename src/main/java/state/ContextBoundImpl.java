/*
 * Concrete ContextBase that passes the given Context straight to the superclass.
 */
package state;

import android.content.Context;

public final class ContextBoundImpl extends state.ContextBase {

    public ContextBoundImpl(final Context context) {
        super(context);
    }
}
