package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment;
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalFragment;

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
     * For kind 0 an index of 6 shows as "300". For other kinds the index goes to p_2.e with ".".
     */
    @NonNull
    @Override
    public String format(final int index) {
        // each case first reads a static field of its fragment; the value is not used
        switch (kind) {
            case 0:
                int watchDefault = WatchPersonalFragment.DEFAULT_VALUE;
                return String.valueOf(index * 50);
            default:
                int personalDefault = PersonalFragment.DEFAULT_VALUE;
                return androidx.activity.p_2.e(".", index);
        }
    }
}
