/*
 * Logs a progress/total pair at debug level, both narrowed with toInt() to 32 bits.
 */
package yourdevice

import timber.log.Timber

object AtmosProgressLogger : Function2<Long, Long, Unit> {
    override fun invoke(progress: Long, total: Long) {
        val progressPair = Pair(progress.toInt(), total.toInt())
        Timber.d("Atmos progress $progressPair")
    }
}
