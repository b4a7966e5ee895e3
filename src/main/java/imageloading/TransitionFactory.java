/*
 * Picks an image transition based on where a resource was loaded from.
 */
package imageloading;

public interface TransitionFactory<R> {
    ImageTransition build(com.bumptech.glide.load.DataSource loadedFrom);
}
