/*
 * Logs a fixed debug message on success and ignores its argument.
 */
package yourdevice

import timber.log.Timber

object HeartrateAddedCallback : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        Timber.d("Heartrate dataset added succcessfully")
    }
}
