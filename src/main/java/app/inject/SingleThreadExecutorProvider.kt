/*
 * Every get call creates a new single-thread executor; Holder shares the provider, not the
 * executor.
 */
package app.inject

import javax.inject.Provider
import java.util.concurrent.Executors

class SingleThreadExecutorProvider constructor() : Provider<Any> {
    override fun get(): Any {
        return Executors.newSingleThreadExecutor();
    }

    object Holder {
        val instance: SingleThreadExecutorProvider = SingleThreadExecutorProvider();
    }
}
