/*
 * Copies edits from an input into the AtmosField, then notifies its binding and change listeners,
 * but only when the text really changed.
 */
package app.dialog

import android.text.Editable
import android.text.TextWatcher
import com.renlavik.android.logbook.view.AtmosField

class FieldTextWatcher(private val field: AtmosField) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val newValue = s?.toString()
        // Equal values are skipped, so unchanged text fires no notifications.
        if (newValue != field.text) {
            field.text = newValue
            field.textInverseBindingListener?.onChange()
            field.textChangedListener?.onTextChanged(newValue)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
