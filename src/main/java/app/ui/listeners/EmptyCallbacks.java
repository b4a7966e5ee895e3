/*
 * No-op ApiClient.StateCallbacks that ignores both restored-state and level-change notifications.
 */
package app.ui.listeners;

import android.os.Bundle;

public final class EmptyCallbacks implements apiclient.ApiClient.StateCallbacks {

    @Override
    public final void onStateRestored(final Bundle bundle) {

    }

    @Override
    public final void onLevelChanged(final int level) {

    }
}
