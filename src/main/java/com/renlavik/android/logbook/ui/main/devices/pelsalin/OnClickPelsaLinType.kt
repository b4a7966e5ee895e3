/*
 * Lists the click kinds for a PelsaLin row; CLICK_ITEM is the only one.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

enum class OnClickPelsaLinType {
    CLICK_ITEM
}
