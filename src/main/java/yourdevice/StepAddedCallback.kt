/*
 * Logs a fixed debug message on success; the argument is unused.
 */
package yourdevice

import timber.log.Timber

object StepAddedCallback : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        Timber.d("Step dat set added successfully")
    }
}
