/*
 * Notification extended with an optional payload typed as the server response class.
 */
package com.renlavik.android.logbook.model.vo

import com.renlavik.android.logbook.model.dto.response.notification.PayLoadResponse

interface FullNotification: Notification {
    val payLoad: PayLoadResponse?
}
