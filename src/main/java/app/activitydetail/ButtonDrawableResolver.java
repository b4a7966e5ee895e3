/*
 * Maps a ChartDataType to its button drawable resource id, boxed as an Integer for the Function's
 * Object return.
 */
package app.activitydetail;

import model.types.ChartDataType;

public final class ButtonDrawableResolver<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        return Integer.valueOf(((ChartDataType) obj).getButtonDrawableRes());
    }

    public ButtonDrawableResolver() {
    }
}
