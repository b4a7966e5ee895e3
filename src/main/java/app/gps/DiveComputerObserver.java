/*
 * Debug-logs whatever the observed value is, with kind picking both the expected type and the
 * message. Kinds 0 and 3 take a DeviceInfo and log its MAC address. Kind 1 takes a Boolean
 * connecting flag, kind 2 an ActivityType, and any other kind a User. Each case reads a static
 * constant into a local, builds a single string, and returns after one Logger.debug call.
 */
package app.gps;

import androidx.lifecycle.Observer;
import app.activitydetail.BaseChartFragment;
import app.dive.entity.DeviceInfo;
import app.dive.entity.User;
import com.renlavik.android.logbook.ui.main.MainActivity;
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment;
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment;
import app.logging.Logger;
import model.types.ActivityType;

public final class DiveComputerObserver implements Observer {

    public final int kind;

    @Override
    public final void onChanged(Object obj3) {
        // s starts as "", so a null entity or a null field leaves only the prefix, for example
        // "dive computer entity: ".
        String s = "";
        switch (kind) {
            case 0:
                final DeviceInfo deviceInfo = (DeviceInfo) obj3;
                final int weightUnit = MainActivity.weightUnit;
                if (deviceInfo != null) {
                    String macAddress = deviceInfo.macAddress;
                    if (macAddress != null) {
                        s = macAddress;
                    }
                }
                s = "dive computer entity: ".concat(s);
                Logger.debug(s);
                return;
            case 1:
                // The Boolean goes through string concatenation, so null logs as "connecting:
                // null" instead of throwing.
                final Boolean connected2 = (Boolean) obj3;
                final int weightUnit2 = MainActivity.weightUnit;
                s = "connecting: " + connected2;
                Logger.debug(s);
                return;
            case 2:
                // If activityType is null, the message is "activity type: " with no name after it.
                final ActivityType activityType = (ActivityType) obj3;
                final int defaultMode = BaseChartFragment.DEFAULT_MODE;
                if (activityType != null) {
                    String name = activityType.name();
                    if (name != null) {
                        s = name;
                    }
                }
                s = "activity type: ".concat(s);
                Logger.debug(s);
                return;
            case 3:
                // Logs exactly the same text as kind 0; only the static constant read differs.
                final DeviceInfo deviceInfo2 = (DeviceInfo) obj3;
                final int requestFlag = YourDeviceFragment.defaultRequestFlag;
                if (deviceInfo2 != null) {
                    String macAddress2 = deviceInfo2.macAddress;
                    if (macAddress2 != null) {
                        s = macAddress2;
                    }
                }
                s = "dive computer entity: ".concat(s);
                Logger.debug(s);
                return;
            default:
                // Reads the userId field directly. A missing user or id falls back to the empty s,
                // giving "user entity: ".
                final User user = (User) obj3;
                final int defaultIndex = UserFragment.DEFAULT_INDEX;
                if (user != null) {
                    String userId = user.userId;
                    if (userId != null) {
                        s = userId;
                    }
                }
                s = "user entity: ".concat(s);
                Logger.debug(s);
                return;
        }
    }

    public DiveComputerObserver(int kind) {
        this.kind = kind;
    }
}
