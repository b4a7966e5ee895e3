/*
 * Gives Java and Kotlin one static logging surface over Timber; @JvmStatic lets Java call
 * Logger.debug(...) without INSTANCE.
 */
package app.logging

import timber.log.Timber

/**
 * The app's log calls, passed on to Timber: debug and log at debug level, info at info level,
 * error with or without the throwable.
 */
object Logger {

    @JvmStatic
    fun debug(message: String?) {
        Timber.d(message)
    }

    @JvmStatic
    fun info(message: String?) {
        Timber.i(message)
    }

    /**
     * Logs at the same debug level as debug().
     */
    @JvmStatic
    fun log(message: String?) {
        Timber.d(message)
    }

    @JvmStatic
    fun error(message: String?) {
        Timber.e(message)
    }

    @JvmStatic
    fun error(t: Throwable?, message: String?) {
        Timber.e(t, message)
    }
}
