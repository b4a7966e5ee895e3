/*
 * Holds a selection key and adapter position for the selection library; until bind is called they
 * read as null and 0.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import androidx.recyclerview.selection.ItemDetailsLookup

class PelsaLinListItemDetail : ItemDetailsLookup.ItemDetails<String>() {

  private var _position: Int = 0
  private var _selectionKey: String? = null

  override fun getPosition(): Int = _position

  override fun getSelectionKey(): String? = _selectionKey

  fun bind(key: String, position: Int) {
    _selectionKey = key
    _position = position
  }
}
