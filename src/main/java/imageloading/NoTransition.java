/*
 * Null-object transition whose transition method always returns false, plus a nested factory that
 * returns the one shared instance for every data source.
 */
package imageloading;

public final class NoTransition<R> implements ImageTransition<R> {

    public static final NoTransition<?> noTransition = new NoTransition<>();

    public static final NoTransitionFactory noTransitionFactory = new NoTransitionFactory<>();

    @Override
    public final boolean transition(Object resource, ImageTransition.Target target) {
        return false;
    }

    public static final class NoTransitionFactory<R> implements TransitionFactory<R> {
        @Override
        public final ImageTransition build(com.bumptech.glide.load.DataSource dataSource) {
            return NoTransition.noTransition;
        }
    }
}
