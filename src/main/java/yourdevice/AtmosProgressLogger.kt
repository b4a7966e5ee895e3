package yourdevice

import timber.log.Timber

object AtmosProgressLogger : Function2<Long, Long, Unit> {
    override fun invoke(p1: Long, p2: Long) {
        // Only logs. toInt truncates counts outside the Int range.
        val progressPair = Pair(p1.toInt(), p2.toInt())
        Timber.d("Atmos progress $progressPair")
    }
}
