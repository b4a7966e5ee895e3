/*
 * Maps animation progress onto evenly spaced keyframe values and blends linearly between the two
 * keys around each input. It needs at least two values, because step divides by length minus one.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        this.step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }
        // Clamping to length minus 2 keeps position + 1 inside the array. For example, values {0,
        // 0.5, 1} with input 0.75 give position 1, weight 0.5 and result 0.75.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * step;
        float diff = input - quantized;
        float weight = diff / step;
        float keyStart = values[position];
        float keyEnd = values[position + 1];
        return (keyEnd - keyStart) * weight + keyStart;
    }
}
