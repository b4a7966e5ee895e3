package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;


/**
 * The formatter that shows the value as a decimal or multiplies it by 50 or 1000.
 */
public final class ScaledFormatter implements NumberPicker.Formatter {

    /**
     * Picks the format: 0 and 2 use the decimal form, 1 scales by 50, and 3 or any other value
     * scales by 1000.
     */
    public final int kind;

    public ScaledFormatter(final int k) {
        this.kind = k;
    }

    /**
     * For kind 1 an index of 4 shows as "200". For kind 3 or above it shows as "4000". Large
     * indices overflow int silently.
     */
    @NonNull
    @Override
    public String format(final int index) {
        switch (kind) {
            case 0:
                return "." + index;
            case 1:
                return String.valueOf(index * 50);
            case 2:
                return "." + index;
            case 3:
            // Any kind other than 0 to 2 takes the times 1000 branch, not the decimal one.
            default:
                return String.valueOf(index * 1000);
        }
    }
}
