/*
 * Gives the selection library the key and adapter position of one list row. bind must run first,
 * or the key stays null and the position stays 0.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import androidx.recyclerview.selection.ItemDetailsLookup

class MyListItemDetail : ItemDetailsLookup.ItemDetails<Long>() {
    private var _position: Int = 0
    private var _selectionKey: Long? = null

    override fun getSelectionKey(): Long? = _selectionKey

    override fun getPosition(): Int = _position

    fun bind(key: Long, position: Int) {
        _selectionKey = key
        _position = position
    }
}
