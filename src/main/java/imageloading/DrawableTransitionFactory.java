/*
 * Chooses, for each image source, between no animation and a reused cross-fade.
 */
package imageloading;

import android.graphics.drawable.Drawable;

public final class DrawableTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public CrossFadeTransition crossFade;

    @Override
    public final ImageTransition build(com.bumptech.glide.load.DataSource dataSource) {
        // Images from the memory cache appear at once; every other source fades in over the
        // duration.
        return dataSource == com.bumptech.glide.load.DataSource.MEMORY_CACHE ? (ImageTransition) NoTransition.noTransition : getCrossFade();
    }

    private final CrossFadeTransition getCrossFade() {
        // Created on first use and then reused for every later build.
        if (this.crossFade == null) {
            this.crossFade = new CrossFadeTransition(this.duration, false);
        }
        return this.crossFade;
    }

    public DrawableTransitionFactory(int duration) {
        this.duration = duration;
    }
}
