package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment;

/**
 * The decimal formatter for number picker.
 */
public final class WatchPersonalDecimalFormatter implements NumberPicker.Formatter {
    /**
     * Formats a picker index with a "." through p_2.e; the index is passed unchanged, with no
     * scaling.
     */
    @NonNull
    @Override
    public String format(final int index) {
        // the fragment's static field is read first; the value is not used
        int defaultValue = WatchPersonalFragment.DEFAULT_VALUE;
        // The result depends only on the index, so equal indices always give equal text.
        return androidx.activity.p_2.e(".", index);
    }
}
