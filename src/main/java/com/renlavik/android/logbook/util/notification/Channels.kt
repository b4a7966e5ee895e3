/*
 * Holds notification channel identifiers as compile-time Int constants; CHANNEL_SERVICE is 0.
 */
package com.renlavik.android.logbook.util.notification

object Channels {
  const val CHANNEL_SERVICE = 0
}
