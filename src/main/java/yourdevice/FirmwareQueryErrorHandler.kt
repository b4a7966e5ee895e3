package yourdevice

import timber.log.Timber

object FirmwareQueryErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        // Reports through tc.e_2 as well as logging, unlike FirmwareErrorLogger.
        tc.e_2.a().c(t)
        Timber.e(t, "query firmware fail:{${t.localizedMessage}}")
    }
}
