/*
 * Immutable holder that pairs visibility and enabled flags with the RxAndroidBle device they apply
 * to. All three fields are set once, in the constructor.
 */
package app.model;

import com.polidea.rxandroidble2.RxBleDevice;

public final class ActionState {

    public final boolean visible;
    public final boolean enabled;
    public final RxBleDevice action;

    public ActionState(boolean visible, boolean enabled, RxBleDevice action) {
        this.visible = visible;
        this.enabled = enabled;
        this.action = action;
    }

}
