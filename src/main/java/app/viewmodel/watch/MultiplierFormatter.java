package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;


/**
 * The formatter that multiplies the value by 1000 or shows it as a decimal.
 */
public final class MultiplierFormatter implements NumberPicker.Formatter {

    /**
     * Picks the format: 0 and 1 scale by 1000, and every other value, 2 included, uses the decimal
     * form.
     */
    public final int kind;

    public MultiplierFormatter(final int k) {
        this.kind = k;
    }

    /**
     * For kinds 0 and 1 an index of 3 shows as "3000". An index above about 2147483 overflows int
     * and shows a negative number.
     */
    @NonNull
    @Override
    public String format(final int index) {
        switch (kind) {
            case 0:
                return String.valueOf(index * 1000);
            case 1:
                return String.valueOf(index * 1000);
            case 2:
            // Unknown kinds fall through to the decimal form, so no value of kind throws.
            default:
                return "." + index;
        }
    }
}
