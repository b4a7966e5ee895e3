package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;


/**
 * The decimal formatter for number picker.
 */
public final class WatchPersonalDecimalFormatterCopy implements NumberPicker.Formatter {
    /**
     * Behaves the same as WatchPersonalDecimalFormatter: the text is "." followed by the index and is
     * not scaled.
     */
    @NonNull
    @Override
    public String format(final int index) {
        // The result depends only on the index, so equal indices always give equal text.
        return "." + index;
    }
}
