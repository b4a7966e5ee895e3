/*
 * Builds one of two objects depending on kind. Kind 0 builds a ScanThrottle from an AdapterCheck
 * and a Scheduler; any other kind builds a ComponentTable from a Component and a String[][]. Both
 * values come fresh from the two providers on each get(), and a provider of the wrong type fails
 * with ClassCastException.
 */
package scan;

import ble.Component;
import ble.ComponentTable;
import factory.Factory;
import provider.Provider;
import reactive.Scheduler;

public final class ServiceFactory implements Factory {
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ServiceFactory(int kind, Provider firstProvider, Provider secondProvider) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // factory.Factory
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ScanThrottle((AdapterCheck) this.firstProvider.get(), (Scheduler) this.secondProvider.get());
            default:
                return new ComponentTable((Component) this.firstProvider.get(), (String[][]) this.secondProvider.get());
        }
    }
}
