/*
 * Binding adapters for NumberPicker. For the two-way "value" binding, bindPickerValue writes the
 * bound value into the picker and getPickerValue reads it back. setPickerColor recolours the wheel
 * text and divider through reflection on the picker's private fields, then sets the text colour of
 * its EditText children.
 */
package app.binding

import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.NumberPicker
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import java.lang.reflect.Field

/**
 * DataBinding
 * Returns the current value of the picker for two-way binding
 */
@InverseBindingAdapter(attribute = "value")
fun getPickerValue(picker: NumberPicker?): Int? = picker?.value

@BindingAdapter(value = ["value", "onValueChange", "valueAttrChanged"], requireAll = false)
fun bindPickerValue(
    picker: NumberPicker?,
    value: Int?,
    listener: NumberPicker.OnValueChangeListener?,
    valueAttrChanged: InverseBindingListener?
) {
    if (picker != null) {
        // A null value falls back to the lower bound; with minValue 1, null shows 1.
        picker.value = value ?: picker.minValue
    }
    // Every binding pass installs a new listener that holds both the inverse-binding callback and
    // the user's listener, replacing any earlier one.
    picker?.setOnValueChangedListener(PickerValueChangeListener(valueAttrChanged, listener))
}

/**
 * DataBinding
 * Sets the color of the picker's wheel text, selection divider and
 * highlighted text
 */
@BindingAdapter("textColor")
fun setPickerColor(picker: NumberPicker?, color: Int?) {
    color?.let { color ->
        picker?.let { spotlightPicker ->
            try {
                // If the field is absent, the exception is swallowed and this recolouring step is
                // skipped.
                val selectorField: Field =
                    spotlightPicker.javaClass.getDeclaredField("mSelectorWheelPaint")
                selectorField.isAccessible = true
                (selectorField.get(spotlightPicker) as Paint).color = color
            } catch (e: Exception) {/* Dont panic if error */
            }

            try {
                val dividerField: Field =
                    spotlightPicker.javaClass.getDeclaredField("mSelectionDivider")
                dividerField.isAccessible = true
                // The divider is replaced by a solid drawable of the bound colour.
                dividerField.set(spotlightPicker, ColorDrawable(color))
            } catch (e: Exception) {/* Dont panic if error */
            }

            (0 until spotlightPicker.childCount).forEach { index ->
                with(spotlightPicker.getChildAt(index)) {
                    if (this is EditText) {
                        setTextColor(color)
                        // The picker is redrawn so the new colours appear.
                        spotlightPicker.invalidate()
                    }
                }

            }
        }
    }
}
