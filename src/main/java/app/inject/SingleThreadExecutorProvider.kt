package app.inject

import factory.Provider
import java.util.concurrent.Executors

class SingleThreadExecutorProvider constructor() : Provider {
    /**
     * Every call creates a new executor. Only the provider is shared through Holder.
     */
    override fun get(): Any {
        return Executors.newSingleThreadExecutor();
    }

    object Holder {
        val instance: SingleThreadExecutorProvider = SingleThreadExecutorProvider();
    }
}
