/*
 * Every get call builds a new cached thread pool; Holder shares one provider instance, not one
 * pool.
 */
package app.inject

import javax.inject.Provider
import java.util.concurrent.Executors

class CachedThreadPoolProvider constructor() : Provider<Any> {
    override fun get(): Any {
        return Executors.newCachedThreadPool();
    }

    object Holder {
        val instance: CachedThreadPoolProvider = CachedThreadPoolProvider();
    }
}
