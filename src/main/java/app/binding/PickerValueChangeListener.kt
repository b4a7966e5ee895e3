/*
 * Joins a two-way binding notifier and an optional extra listener into the single value listener a
 * NumberPicker can hold.
 */
package app.binding

import android.widget.NumberPicker
import androidx.databinding.InverseBindingListener

/**
 * Value listener set by bindPickerValue: tells two-way binding that "value" changed, then passes
 * the change on to the listener bound through "onValueChange".
 */
class PickerValueChangeListener(
    private val valueAttrChanged: InverseBindingListener?,
    private val listener: NumberPicker.OnValueChangeListener?
) : NumberPicker.OnValueChangeListener {
    /**
     * Either part may be null; a null part is skipped and the other one still runs.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        valueAttrChanged?.onChange()
        listener?.onValueChange(picker, oldVal, newVal)
    }
}
