package app.bluetooth.util

import android.hardware.SensorManager
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import safety.CrashGuard

internal object AnalyticsState {
    /** The analytics logger. */
    var logger: AnalyticsLogger? = null
    /** The anonymous ID. */
    private var anonymousId: String? = null

    /**
     * Gets the anonymous ID, creating it on first use.
     *
     * @return the anonymous id
     */
    @JvmStatic
    fun getAnonymousId(): String? {
        // Returns null without creating an ID while CrashGuard has disabled this class.
        if (CrashGuard.isDisabled(AnalyticsState::class.java)) {
            return null
        }
        return try {
            // Generated once; later calls return the same in-memory ID.
            if (AnalyticsState.anonymousId == null) {
                AnalyticsState.anonymousId = UUID.randomUUID().toString()
            }
            AnalyticsState.anonymousId as String
        } catch (t: Throwable) {
            // Any failure is reported to CrashGuard and yields null.
            CrashGuard.handleThrowable(AnalyticsState::class.java, t)
            null
        }
    }

    /** The sensor manager. */
    var sensorManager: SensorManager? = null

    /** The handler. */
    private val handler = AnalyticsHandler()

    private val enabled = AtomicBoolean(true)

    private val active = AtomicBoolean(false)

    /**
     * Volatile so a flag set on one thread is seen by triggers on others.
     */
    @Volatile
    var initialized = false
}
