package yourdevice

import timber.log.Timber
import com.google.firebase.crashlytics.FirebaseCrashlytics

object FirmwareQueryErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        // Reports through FirebaseCrashlytics as well as logging, unlike FirmwareErrorLogger.
        FirebaseCrashlytics.getInstance().recordException(t)
        Timber.e(t, "query firmware fail:{${t.localizedMessage}}")
    }
}
