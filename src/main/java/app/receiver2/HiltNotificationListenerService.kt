/*
 * Gives the notification listener service its Hilt injection. onCreate asks a lazily built
 * ServiceComponentManager for the service component and passes itself, cast to
 * BluetoothNotificationService, to NotificationServiceInjector. The injected flag and the
 * double-checked componentManager keep both the injection and the manager to one per instance.
 */
package app.receiver2

import android.service.notification.NotificationListenerService
import com.renlavik.android.logbook.service.BluetoothNotificationService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base service that injects [BluetoothNotificationService] through Hilt in onCreate, before the
 * service's own onCreate body runs past super.onCreate().
 */
abstract class HiltNotificationListenerService : NotificationListenerService(), GeneratedComponentManager<Any> {
    @Volatile
    var componentManager: ServiceComponentManager? = null
    val componentLock = Any()
    var injected = false

    override fun onCreate() {
        // Injection runs once per instance; the service component is built on first use.
        if (!injected) {
            // Set before the call, so an exception during injection is not followed by another
            // attempt; the cast throws ClassCastException for any other subclass.
            injected = true
            (generatedComponent() as NotificationServiceInjector)
                .injectBluetoothService(this as BluetoothNotificationService)
        }
        super.onCreate()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
