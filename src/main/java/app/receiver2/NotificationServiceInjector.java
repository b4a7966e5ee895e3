/*
 * Hook that HiltNotificationListenerService.onCreate calls once, passing itself cast to
 * BluetoothNotificationService.
 */
package app.receiver2;

import com.renlavik.android.logbook.service.BluetoothNotificationService;

/**
 * Fills BluetoothNotificationService's fields from the service component.
 */
public interface NotificationServiceInjector {
    void injectBluetoothService(BluetoothNotificationService bluetoothNotificationService);
}
