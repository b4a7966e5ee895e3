package app.model;

import kg.o0_2;

/**
 * Visibility and enabled flags paired with the action they govern.
 */
public final class ActionState {

    public final boolean visible;
    public final boolean enabled;
    public final o0_2 action;

    public ActionState(boolean visible, boolean enabled, o0_2 action) {
        this.visible = visible;
        this.enabled = enabled;
        this.action = action;
    }

}
