/*
 * Picks a rounded button background drawable from the mode that
 * SensorMode.DiveTypeClassifier.modeFor computes for the input list.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;

import java.util.List;

import model.types.SensorMode;
import androidx.arch.core.util.Function;

public final class ButtonBackgroundMapper<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        SensorMode.Companion.getClass();
        int iModeFor = SensorMode.DiveTypeClassifier.modeFor(list);
        // Mode 1 gives the blue background and mode 2 the red one. Any other value falls back to
        // the gray background.
        if (iModeFor == 1) {
            return R.drawable.bg_btn_rounded_64_blue;
        }
        if (iModeFor != 2) {
            return R.drawable.bg_btn_rounded_64_gray80_ripple_black5;
        }
        return R.drawable.bg_btn_rounded_64_red_ripple_black5;
    }
}
