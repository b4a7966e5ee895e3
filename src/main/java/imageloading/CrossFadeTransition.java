/*
 * Animates an image swap by layering the view's current drawable under the new one in a
 * TransitionDrawable and fading between them over the stored duration.
 */
package imageloading;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public final class CrossFadeTransition implements ImageTransition<Drawable> {
    public final int duration;
    public final boolean crossFadeEnabled;

    @Override
    public final boolean transition(Drawable drawable, ImageTransition.Target target) {
        // Assumes the target is a ViewTarget whose view is an ImageView; any other target fails
        // the cast.
        ViewTarget viewTarget = (ViewTarget) target;
        Drawable previous = ((ImageView) viewTarget.getView()).getDrawable();
        if (previous == null) {
            // A transparent placeholder keeps the first layer non-null when the view starts out
            // empty.
            previous = new ColorDrawable(0);
        }
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{previous, drawable});
        // With cross-fade off, the first layer stays drawn while the new one fades in over it.
        transitionDrawable.setCrossFadeEnabled(this.crossFadeEnabled);
        transitionDrawable.startTransition(this.duration);
        ((ImageView) viewTarget.getView()).setImageDrawable(transitionDrawable);
        // True tells the caller that the drawable is already set on the view.
        return true;
    }

    public CrossFadeTransition(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }
}
