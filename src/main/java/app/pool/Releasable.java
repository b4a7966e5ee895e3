/*
 * Holds a volatile released flag for pooled objects and throws IllegalStateException when an
 * object is used after release.
 */
package app.pool;

public abstract class Releasable {


    public static final class ReleasableImpl extends Releasable {
        public volatile boolean released;


        public final void ensureNotReleased()
        {
            if (released)
            {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
