/*
 * Logs a fixed success message on invoke, ignoring its argument.
 */
package app.gps

import app.logging.Logger

object HeartRateDataSetAddedCallback : Function1<Void?, Unit> {

    override fun invoke(p1: Void?) = Logger.log("Heartrate dataset added succcessfully")
}
