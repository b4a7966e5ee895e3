/*
 * Empties a pooled list on release so the next user starts fresh.
 */
package app.pool;

import java.util.List;

public final class ListResetter implements Pools.Resetter{
    @Override
    public final void reset(Object object) {
        List list = (List)object;
        list.clear();
    }
}
