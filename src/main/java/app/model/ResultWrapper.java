/*
 * Immutable holder of visibility and enabled flags together with the DeviceInfo they refer to, all
 * fixed at construction.
 */
package app.model;

import app.dive.entity.DeviceInfo;

public final class ResultWrapper {

    public final boolean visible;
    public final boolean enabled;
    public final DeviceInfo destination;

    public ResultWrapper(boolean visible, boolean enabled, DeviceInfo destination) {
        this.visible = visible;
        this.enabled = enabled;
        this.destination = destination;
    }
}
