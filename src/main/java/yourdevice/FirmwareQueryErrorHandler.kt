package yourdevice

object FirmwareQueryErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(t: Throwable) {
        // Reports through tc.e_2 as well as logging, unlike FirmwareErrorLogger.
        tc.e_2.a().c(t)
        ul.a_2.c(t, "query firmware fail:{${t.localizedMessage}}")
    }
}
