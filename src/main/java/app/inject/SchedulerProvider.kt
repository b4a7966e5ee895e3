package app.inject

import javax.inject.Provider
import io.reactivex.schedulers.Schedulers

class SchedulerProvider constructor() : Provider<Any> {
    override fun get(): Any {
        // Returns Schedulers.computation() on each call. Holder shares one provider instance.
        return Schedulers.computation();
    }

    object Holder {
        val instance: SchedulerProvider = SchedulerProvider()
    }
}
