/*
 * Bridges RxAndroidBle log output into Timber, keeping the library's tag and priority level for
 * each message.
 */
package com.renlavik.android.logbook

import com.polidea.rxandroidble2.LogOptions
import timber.log.Timber

internal object BleLogOptionsLogger : LogOptions.Logger {
    override fun log(level: Int, tag: String?, msg: String) {
        // 透過 Timber 轉發，交給 CrashlyticsTree 決定最終去向
        Timber.tag(tag).log(level, msg)
    }
}
