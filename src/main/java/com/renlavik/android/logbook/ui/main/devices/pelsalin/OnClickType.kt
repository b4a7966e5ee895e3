/*
 * Tags MyListHolder callbacks, with CLICK_ACTION coming from onClickAction and CLICK_ITEM from
 * onClickItem.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

enum class OnClickType {
    CLICK_ACTION,
    CLICK_ITEM
}
