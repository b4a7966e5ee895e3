package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;


/**
 * The decimal formatter for number picker.
 */
public final class WatchPersonalDecimalFormatter implements NumberPicker.Formatter {
    /**
     * Formats a picker index as "." followed by the index; the index is passed unchanged, with no
     * scaling.
     */
    @NonNull
    @Override
    public String format(final int index) {
        // The result depends only on the index, so equal indices always give equal text.
        return "." + index;
    }
}
