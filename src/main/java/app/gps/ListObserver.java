package app.gps;

import androidx.activity.p_2;
import androidx.lifecycle.Observer;
import app.background.ColorBindingAdapter;
import app.dive.entity.Activity2;
import com.renlavik.android.logbook.ui.main.MainActivity;
import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexFragment;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment;
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddFragment;
import device.protocol.Mode;
import app.logging.Logger;

import java.util.List;

/**
 * Kind 0 expects a Mode and 1 an Activity2. Kind 2 and any other kind expect a List of
 * certifications, logged the same way.
 */
public final class ListObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0:
                Mode mode = (Mode)value;
                int weightUnit = MainActivity.weightUnit;
                // A null mode passes null, not an empty string, to ColorBindingAdapter.concat.
                Logger.debug(ColorBindingAdapter.concat("current device type: ", mode != null ? mode.name() : null));
                break;
            case 1:
                Activity2 activity = (Activity2)value;
                int initialPosition = VellaVexFragment.INITIAL_POSITION;
                String name;
                // One fallback covers both a null activity and a null name, so the line logs as
                // "activity entity: ".
                if (activity == null || (name = activity.name) == null) {
                    name = "";
                }

                Logger.debug("activity entity: ".concat(name));
                break;
            case 2:
                List certifications = (List)value;
                int noFlags = CertificationsFragment.NO_FLAGS;
                // A null list is logged as size 0.
                Logger.debug(p_2.e("certification entities size: ", certifications != null ? certifications.size() : 0));
                break;
            default:
                List addedCertifications = (List)value;
                int initialZero = CertificationAddFragment.INITIAL_ZERO;
                Logger.debug(p_2.e("certification entities size: ", addedCertifications != null ? addedCertifications.size() : 0));
        }
    }

    public ListObserver(int kind) {
        this.kind = kind;
    }
}
