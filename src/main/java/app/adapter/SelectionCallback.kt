package app.adapter

import app.data.DataItem

/**
 * Passes the frequency on together with the selected item; nothing is reported when no item is
 * selected.
 */
class SelectionCallback(val selected: DataItem?, val host: SelectionHost) : (Int) -> Unit {
    override fun invoke(freq: Int) {
        val value = selected ?: return
        host.onSelected?.invoke(value, freq)
    }
}
