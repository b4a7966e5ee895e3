/*
 * Caches Glide LoadPath objects keyed by the triple of classes they serve, in an ArrayMap guarded
 * by locking on that map.
 */
package app.registry;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

public final class LoadPathRegistry {
    /**
     * Path from Object to Object with no decoders, stored in place of null so a registered "no
     * path" gives a non-null value while an unregistered key gives null.
     */
    public static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> factories = new androidx.collection.ArrayMap<>();
    public final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

    public final void registerLoadPath(Class<?> firstType, Class<?> secondType, Class<?> thirdType, LoadPath<?, ?, ?> loadPath) {
        synchronized (factories) {
            androidx.collection.ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> paths = factories;
            // MultiClassKey compares all three classes, so registering the same triple again
            // replaces the earlier path.
            MultiClassKey key = new MultiClassKey(firstType, secondType, thirdType);
            if (loadPath == null) {
                loadPath = EMPTY_PATH;
            }
            paths.put(key, loadPath);
        }
    }
}
