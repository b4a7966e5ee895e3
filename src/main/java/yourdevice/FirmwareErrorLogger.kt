package yourdevice

object FirmwareErrorLogger : Function1<Throwable, Unit> {
    /**
     * Only logs. Unlike FirmwareQueryErrorHandler, it does not report through tc.e_2.
     */
    override fun invoke(t: Throwable) {
        ul.a_2.c(t, "query firmware fail:{${t.localizedMessage}}")
    }
}
