/*
 * Wraps a Material TextInputLayout around an EditText and exposes their look and content as
 * properties whose setters write straight into those two views. Init inflates the layout,
 * registers a FieldTextWatcher on the edit text, then applies XML attributes by styleable index
 * through the same setters. hintEnabled decides where several values go: when it is false, the
 * hint, hint colour, error and vertical padding go to the EditText, and otherwise to the
 * TextInputLayout. Setters that branch on it therefore have to run after it. The text setter keeps
 * the cursor inside the new text.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.InverseBindingListener
import com.renlavik.android.logbook.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.math.roundToInt
import app.dialog.FieldTextWatcher

class AtmosField(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var textInputLayout: TextInputLayout? = null
    private var editText: EditText? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_atmos_field, this, true)
        textInputLayout = view.findViewById(R.id.til_container)
        editText = view.findViewById(R.id.et_input_field)
        val displayMetrics = context.resources.displayMetrics
        // Registered before the attributes are applied, so the setText done by the text setter
        // below already passes through it.
        editText?.addTextChangedListener(FieldTextWatcher(this))
        context.obtainStyledAttributes(attrs, R.styleable.AtmosField).apply {
            error = getString(18)
            // Read before hint, hint colour and padding, whose setters branch on it.
            hintEnabled = getBoolean(19, true)
            endIconMode = getInt(16, 0)
            endIconTint = getColorStateList(17)
            // A missing drawable attribute throws; the icon is then cleared
            endIconDrawable = try {
                getDrawableOrThrow(15)
            } catch (e: Exception) {
                null
            }
            hint = getString(6)
            text = getString(5)
            // The default is 14sp converted to pixels; the setter applies it in px units.
            textSize = getDimensionPixelSize(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f, displayMetrics
                ).roundToInt()
            ).toFloat()
            textColor = getColorStateList(1)
            textColorHint = getColorStateList(3)
            textColorHighlight = getColorStateList(2)
            gravity = getInt(4, Gravity.CENTER_VERTICAL)
            lines = getInt(7, 1)
            inputType = getInt(9, 0)
            fontFamily = getResourceId(
                10,
                R.font.sf_pro_display_medium
            )
            // A missing attribute becomes an empty string rather than null.
            autoFillHints = getString(11) ?: ""
            // Horizontal padding is set before vertical padding, because the vertical setter
            // reuses editPaddingHorizontal for the left and right sides.
            editPaddingHorizontal = getDimensionPixelSize(
                13,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    displayMetrics
                ).roundToInt()
            )
            editPaddingVertical = getDimensionPixelSize(
                14,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    16f,
                    displayMetrics
                ).roundToInt()
            )
            editBackground = getResourceId(
                12,
                R.drawable.bg_field_menu
            )
            // The default of 0 installs no length filter.
            maxLength = getInt(8, 0)
            recycle()
        }
    }

    //region Field
    var text: String? = null
        set(value) {
            // Null is stored as an empty string, and an unchanged value returns early, leaving the
            // edit text and the cursor untouched.
            val newText = value ?: ""
            if (newText == field) return
            // Both ends are clamped into 0..length of the new text: a cursor at 10 with new text
            // "abcd" becomes 4, and a selection reported as -1 becomes 0.
            val selectionStart = minOf(
                maxOf(editText?.selectionStart ?: 0, 0), newText.length
            )
            val selectionEnd = minOf(
                maxOf(editText?.selectionEnd ?: 0, 0), newText.length
            )
            field = newText
            editText?.setText(newText)
            editText?.setSelection(selectionStart, selectionEnd)
        }

    var textInverseBindingListener: InverseBindingListener? = null

    var textChangedListener: TextChangedListener? = null

    interface TextChangedListener {
        fun onTextChanged(text: String?)
    }

    /**
     * Forwards the enabled state so the edit text stops taking input along with this view.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        editText?.isEnabled = enabled
    }
    //endregion

    var autoFillHints: String? = null
        set(value) {
            // Below API 26 the value is dropped and the field keeps its old value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                field = value
                editText?.setAutofillHints(value)
            }
        }

    var editBackground: Int? = null
        set(value) {
            field = value
            // Null falls back to bg_field_menu, the same default init uses.
            editText?.setBackgroundResource(value ?: R.drawable.bg_field_menu)
        }

    var editPaddingHorizontal: Int? = null
        set(value) {
            field = value
            // Only left and right change; top and bottom keep the edit text's current padding.
            editText?.also { view ->
                view.setPadding(
                    value ?: 0,
                    view.paddingTop,
                    value ?: 0,
                    view.paddingBottom
                )
            }
        }

    var editPaddingVertical: Int? = null
        set(value) {
            field = value
            // Top and bottom take the value only while hintEnabled is false, and otherwise stay as
            // they are; left and right are rewritten from editPaddingHorizontal, null giving 0.
            editText?.also { view ->
                view.setPadding(
                    editPaddingHorizontal ?: 0,
                    if (hintEnabled == false) value ?: 0 else view.paddingTop,
                    editPaddingHorizontal ?: 0,
                    if (hintEnabled == false) value ?: 0 else view.paddingBottom
                )
            }
        }

    var maxLength: Int? = null
        set(value) {
            field = value
            if (value != null) {
                // Only a positive value installs a LengthFilter, replacing the whole filter array;
                // 0, negative or null leaves the current filters as they are.
                if (value > 0) editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength ?: 0))
            }
        }

    var gravity: Int? = null
        set(value) {
            field = value
            // Null falls back to vertical centring.
            editText?.gravity = value ?: Gravity.CENTER_VERTICAL
        }

    var inputType: Int? = null
        set(value) {
            field = value
            editText?.inputType = value ?: 0
        }

    var textSize: Float? = null
        set(value) {
            field = value
            // Taken as pixels, null giving 0.
            editText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value ?: 0f)
        }

    var textColor: ColorStateList? = null
        set(value) {
            field = value
            // Null falls back to the gray100 colour list.
            editText?.setTextColor(
                value ?: ResourcesCompat.getColorStateList(resources, R.color.gray100, context.theme)
            )
        }

    var textColorHighlight: ColorStateList? = null
        set(value) {
            field = value
            // Sets the TextInputLayout's hint colour, blue when null.
            textInputLayout?.setHintTextColor(
                value ?: ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme)
            )
        }

    var textColorHint: ColorStateList? = null
        set(value) {
            field = value
            // With the hint disabled the colour goes to the EditText's own hint, otherwise it
            // becomes the layout's default hint colour; both fall back to gray60.
            if (hintEnabled == false) editText?.
            setHintTextColor(
                value ?: ResourcesCompat.getColorStateList(resources, R.color.gray60, context.theme)
            ) else textInputLayout?.
            setDefaultHintTextColor(
                value ?: ResourcesCompat.getColorStateList(resources, R.color.gray60, context.theme)
            )
        }

    var fontFamily: Int? = null
        set(value) {
            // Skipped in the layout editor preview; null falls back to the regular weight.
            if (!isInEditMode) {
                field = value
                val font = ResourcesCompat.getFont(context, value ?: R.font.sf_pro_display_regular)
                editText?.typeface = font
            }
        }

    var lines: Int? = null
        set(value) {
            field = value
            // Sets the edit text to this many lines, 1 when null.
            editText?.setLines(value ?: 1)
        }

    var hintEnabled: Boolean? = null
        set(value) {
            field = value
            // Only true turns on the layout's floating hint.
            textInputLayout?.isHintEnabled = value == true
            // These self-assignments rerun the hint and vertical padding setters, moving the hint
            // to the right view and reapplying padding for the new mode.
            hint = hint
            editPaddingVertical = editPaddingVertical
        }

    var endIconMode: Int? = null
        set(value) {
            field = value
            // Null means no end icon.
            textInputLayout?.endIconMode = value ?: TextInputLayout.END_ICON_NONE
        }

    var endIconTint: ColorStateList? = null
        set(value) {
            field = value
            textInputLayout?.setEndIconTintList(value)
        }

    var error: String? = null
        set(value) {
            field = value
            // With the hint disabled the message is set as the EditText's error, otherwise on the
            // TextInputLayout.
            if (hintEnabled == false) editText?.error = value else textInputLayout?.error = value
        }

    fun setEndIconClickListener(listener: OnClickListener?) {
        // Passes the listener straight to the layout's end icon.
        textInputLayout?.setEndIconOnClickListener(listener)
    }

    var endIconDrawable: Drawable? = null
        set(value) {
            field = value
            textInputLayout?.endIconDrawable = value
        }

    var hint: String? = null
        set(value) {
            field = value
            // Exactly one view gets the hint and the other an empty string: the layout when
            // hintEnabled is true or null, the EditText when it is false.
            textInputLayout?.hint = if (hintEnabled == false) "" else value
            editText?.hint = if (hintEnabled != false) "" else value
        }
}
