package app.registry;

import d7.k_2;
import d7.t_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import ra.a_2;

import x7.i_2;

public final class LoadPathRegistry {
    public static final t_2<?, ?, ?> EMPTY_PATH = new t_2<>(Object.class, Object.class, Object.class, Collections.singletonList(new k_2(Object.class, Object.class, Object.class, Collections.emptyList(), new a_2(), null)), null);
    public final u.b_2<i_2, t_2<?, ?, ?>> factories = new u.b_2<>();
    public final AtomicReference<i_2> cachedKey = new AtomicReference<>();

    public final void registerLoadPath(Class<?> firstType, Class<?> secondType, Class<?> thirdType, t_2<?, ?, ?> loadPath) {
        // Writes are serialized on the map. The key is the three classes, in this order.
        synchronized (factories) {
            u.b_2<i_2, t_2<?, ?, ?>> paths = factories;
            i_2 key = new i_2(firstType, secondType, thirdType);
            if (loadPath == null) {
                // A null path is replaced with EMPTY_PATH, so the map never stores a null value.
                loadPath = EMPTY_PATH;
            }
            paths.put(key, loadPath);
        }
    }
}
