/*
 * Service-level injector built around the app component. injectBluetoothService fills six fields
 * of the Bluetooth notification service, each from a get call on one app component provider. The
 * fields are set only when that method runs, and a second call fetches from the providers again
 * and overwrites them.
 */
package app.ui.listeners;

import com.renlavik.android.logbook.service.BluetoothNotificationService;

public final class ServiceInjectorImpl extends BaseServiceInjector {

    /**
     * Source of every provider read in injectBluetoothService.
     */
    public final AppComponent singletonComponent;

    public ServiceInjectorImpl(final AppComponent appComponent) {
        this.singletonComponent = appComponent;
    }

    @Override
    public final void injectBluetoothService(final BluetoothNotificationService bluetoothNotificationService) {
        bluetoothNotificationService.environment = this.singletonComponent.environmentProvider.get();
        bluetoothNotificationService.atmosManager = this.singletonComponent.atmosManagerProvider.get();
        bluetoothNotificationService.deviceRepository = this.singletonComponent.atmosRepositoryProvider.get();
        // notificationHelper is filled from the BLE notifier provider, and
        // notificationApplicationDao from the dive metric DAO provider.
        bluetoothNotificationService.notificationHelper = this.singletonComponent.bleNotifierProvider.get();
        bluetoothNotificationService.dispatcherProvider = this.singletonComponent.dispatcherProviderProvider.get();
        bluetoothNotificationService.notificationApplicationDao = this.singletonComponent.diveMetricSearchDaoProvider.get();
    }
}
