package yourdevice

/**
 * Success callback that only logs. The Void result carries no data.
 */
object HeartrateAddedCallback : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        ul.a_2.a("Heartrate dataset added succcessfully")
    }
}
