package app.gps;

import androidx.activity.p_2;
import androidx.lifecycle.Observer;
import com.renlavik.android.logbook.ui.main.MainActivity;
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment;
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditFragment;
import com.renlavik.android.logbook.ui.main.summary.SummaryFragment;
import app.logging.Logger;

import java.util.List;

/**
 * Kind 0 expects a Boolean pairing flag, and 1 and 2 a List of certifications. Any other kind
 * expects a Boolean connection flag. Each branch only logs.
 */
public final class PairingStatusObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object obj) {
        int n = kind;
        String s = null;
        switch (n) {
        case 0:
            Boolean paired = (Boolean)obj;
            int weightUnit = MainActivity.weightUnit;
            // A null flag prints as "M2 paired: null".
            s = "M2 paired: " + paired;
            Logger.debug(s);
            return;

            case 1:
                List certifications = (List) obj;
                int defaultIndex = UserFragment.DEFAULT_INDEX;
                // A null list is logged as size 0, so a missing list and an empty list log alike.
                s = p_2.e("certification entities size: ", certifications != null ? certifications.size() : 0);
                Logger.debug(s);
                return;
        case 2:
            final List certifications2 = (List)obj;
            final int initialState = UserEditFragment.INITIAL_STATE;
            s = p_2.e("certification entities size: ", certifications2 != null ? certifications2.size() : 0);
            Logger.debug(s);
            return;
        default:
            Boolean connected = (Boolean)obj;
            int noFlags = SummaryFragment.NO_FLAGS;
            s = "connected: " + connected;
            Logger.debug(s);
        }
    }

    public PairingStatusObserver(int i) {
        kind = i;
    }
}
