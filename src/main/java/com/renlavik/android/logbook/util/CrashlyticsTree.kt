/*
 * Timber tree that forwards every log except verbose, debug and info to Firebase Crashlytics as a
 * non-fatal exception, attaching the priority, tag and message as custom keys.
 */
package com.renlavik.android.logbook.util

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics

import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {

    companion object {
        private const val CRASHLYTICS_KEY_PRIORITY = "priority"
        private const val CRASHLYTICS_KEY_TAG = "tag"
        private const val CRASHLYTICS_KEY_MESSAGE = "message"
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.VERBOSE || priority == Log.DEBUG || priority == Log.INFO)
            return

        FirebaseCrashlytics.getInstance().apply {
            // Keys are overwritten on each call and keep the latest reported values.
            setCustomKey(CRASHLYTICS_KEY_PRIORITY, priority)
            setCustomKey(CRASHLYTICS_KEY_TAG, tag ?: "")
            setCustomKey(CRASHLYTICS_KEY_MESSAGE, message)

            if (t == null) {
                // Without a throwable, the message is wrapped in a new Exception so it is still
                // recorded.
                FirebaseCrashlytics.getInstance().recordException(Exception(message))
            } else {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
