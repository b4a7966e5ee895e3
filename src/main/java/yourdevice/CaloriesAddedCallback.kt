package yourdevice

/**
 * Success callback that only logs. The Void result carries no data.
 */
object CaloriesAddedCallback : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        ul.a_2.a("Calories dat set added successfully")
    }
}
