/*
 * Builds a new AdapterCheck on each get(). The adapter wrapper and permission status are pulled
 * from their providers at the time of the call, not when the factory is constructed, so each check
 * sees current values.
 */
package scan;

import ble.AdapterWrapper;
import ble.PermissionStatus;
import factory.Factory;
import provider.Provider;

public final class AdapterCheckFactory implements Factory {
    public final Provider<AdapterWrapper> adapterProvider;
    public final Provider<PermissionStatus> permissionsProvider;

    public AdapterCheckFactory(Provider<AdapterWrapper> adapterProvider, Provider<PermissionStatus> permissionsProvider) {
        this.adapterProvider = adapterProvider;
        this.permissionsProvider = permissionsProvider;
    }

    @Override // factory.Factory
    public final Object get() {
        return new AdapterCheck(this.adapterProvider.get(), this.permissionsProvider.get());
    }
}
