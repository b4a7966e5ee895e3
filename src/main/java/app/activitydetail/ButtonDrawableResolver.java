package app.activitydetail;

import model.types.DataType2;

public final class ButtonDrawableResolver<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        // Boxes the data type's button drawable resource id as an Integer.
        return Integer.valueOf(((DataType2) obj).getButtonDrawableRes());
    }

    public ButtonDrawableResolver() {
    }
}
