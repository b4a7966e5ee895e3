/*
 * Waits 2000 ms, then clears localeApplied, ending the exit-confirm window.
 */
package app.ui.listeners

import kotlinx.coroutines.delay

/**
 * 退出确认协程
 */
suspend fun exitConfirmCoroutine(activity: LocaleAwareActivity) {
    delay(2000)
    activity.localeApplied = false
}
