/*
 * Runs Hilt member injection lazily inside onReceive, so a subclass gets its dependencies on the
 * first broadcast this instance handles and not again. Injection goes through the application's
 * generated component, cast to BLEStateBroadcastReceiverInjector, with this receiver cast to
 * BLEStateBroadcastReceiver.
 */
package app.receiver2

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renlavik.android.logbook.service.BLEStateBroadcastReceiver
import dagger.hilt.android.internal.Contexts
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base receiver that injects [BLEStateBroadcastReceiver] through Hilt on its first broadcast.
 */
abstract class HiltBroadcastReceiver : BroadcastReceiver() {
    /**
     * Volatile so the unsynchronized first check sees a write made inside the lock by another
     * thread.
     */
    @Volatile
    var injected = false
    val lock = Any()

    public override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    val application: Application = Contexts.getApplication(context.applicationContext)
                    // Throws IllegalArgumentException naming the actual application class when it
                    // does not expose a generated component.
                    require(application is GeneratedComponentManager<*>) {
                        String.format(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                            application.javaClass
                        )
                    }
                    val component = (application).generatedComponent()
                    (component as BLEStateBroadcastReceiverInjector)
                        .inject(this as BLEStateBroadcastReceiver)
                    injected = true
                }
            }
        }
    }
}
