/*
 * Wraps an androidx SimplePool so that acquire falls back to a Factory when the pool is empty, and
 * release runs a Resetter before handing the object back. Objects that implement Poolable have
 * their released flag cleared on acquire and set on release.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

public final class Pools {

    public interface Poolable {
        Releasable.ReleasableImpl getState();
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {

        void reset(T object);
    }

    public static final class FactoryPool<T> implements Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final Pool<T> pool;

        public FactoryPool(SimplePool<T> pool, Factory<T> factory,
                    Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The flag is cleared for reused and new objects alike, so ensureNotReleased passes
            // until the next release.
            if (result instanceof Pools.Poolable) {
                ((Pools.Poolable) result).getState().released = false;
            }
            return result;
        }

        @Override
        public final boolean release(T instance) {
            if (instance instanceof Pools.Poolable) {
                ((Pools.Poolable) instance).getState().released = true;
            }
            // Resetting and flagging happen before pool.release, so even when a full pool returns
            // false, the object is already reset.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    private static final String TAG = "FactoryPools";

    public static final Resetter EMPTY_RESETTER = new Resetter() {
        @Override
        public void reset(Object object) {
        }
    };

    /**
     * This uses the no-op resetter, so pooled objects keep their contents between uses.
     */
    public static <T> FactoryPool<T> create(int size, Factory<T> factory) {
        return new FactoryPool<T>(new SimplePool<T>(size), factory, EMPTY_RESETTER);
    }
}
