package com.renlavik.android.logbook.ui.main.devices

/**
 * This request code must be unique among the permission requests handled by the same screen.
 */
const val REQUEST_CODE_FINE_LOCATION = 999
