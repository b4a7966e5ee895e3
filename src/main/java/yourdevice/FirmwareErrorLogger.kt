package yourdevice

import timber.log.Timber

object FirmwareErrorLogger : Function1<Throwable, Unit> {
    /**
     * Only logs. Unlike FirmwareQueryErrorHandler, it does not report through FirebaseCrashlytics.
     */
    override fun invoke(t: Throwable) {
        Timber.e(t, "query firmware fail:{${t.localizedMessage}}")
    }
}
