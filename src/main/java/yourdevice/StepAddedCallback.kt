package yourdevice

/**
 * Success callback that only logs. The Void result carries no data.
 */
object StepAddedCallback : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        ul.a_2.a("Step dat set added successfully")
    }
}
