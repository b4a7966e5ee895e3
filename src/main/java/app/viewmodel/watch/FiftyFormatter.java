package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;


/**
 * The formatter that multiplies the value by 50 or shows it as a decimal.
 */
public final class FiftyFormatter implements NumberPicker.Formatter {

    /**
     * Picks the format: 0 scales by 50, and any other value uses the decimal form.
     */
    public final int kind;

    public FiftyFormatter(final int k) {
        this.kind = k;
    }

    /**
     * For kind 0 an index of 6 shows as "300". For other kinds the text is "." followed by the index.
     */
    @NonNull
    @Override
    public String format(final int index) {
        switch (kind) {
            case 0:
                return String.valueOf(index * 50);
            default:
                return "." + index;
        }
    }
}
