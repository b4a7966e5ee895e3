package app.inject

import factory.Provider
import scheduling.SchedulerPool

class SchedulerProvider constructor() : Provider {
    override fun get(): Any {
        // Returns SchedulerPool.computation on each call. Holder shares one provider instance.
        return SchedulerPool.computation;
    }

    object Holder {
        val instance: SchedulerProvider = SchedulerProvider()
    }
}
