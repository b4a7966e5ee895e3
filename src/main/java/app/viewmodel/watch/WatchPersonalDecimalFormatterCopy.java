package app.viewmodel.watch;

import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment;

/**
 * The decimal formatter for number picker.
 */
public final class WatchPersonalDecimalFormatterCopy implements NumberPicker.Formatter {
    /**
     * Behaves the same as WatchPersonalDecimalFormatter: the index goes to p_2.e with "." and is
     * not scaled.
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
