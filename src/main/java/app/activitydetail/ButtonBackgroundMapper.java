package app.activitydetail;

import com.renlavik.android.logbook.R;

import java.util.List;

import model.types.SensorMode;
import q.a_2;

/**
 * Picks the rounded button background from the mode SensorMode.DiveTypeClassifier derives from the
 * list: mode 1 gives blue, mode 2 gives red, and every other mode gives gray.
 */
public final class ButtonBackgroundMapper<I, O> implements a_2 {
    @Override // q.a_2
    public final Object apply(Object obj) {
        List list = (List) obj;
        SensorMode.Companion.getClass();
        int iModeFor = SensorMode.DiveTypeClassifier.modeFor(list);
        if (iModeFor == 1) {
            return R.drawable.bg_btn_rounded_64_blue;
        }
        if (iModeFor != 2) {
            return R.drawable.bg_btn_rounded_64_gray80_ripple_black5;
        }
        return R.drawable.bg_btn_rounded_64_red_ripple_black5;
    }
}
