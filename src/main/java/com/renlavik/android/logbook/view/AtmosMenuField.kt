/*
 * Wraps an AtmosField between a left and a right label inside one of two inflated layouts, reading
 * styled attributes once in init and pushing each through its matching setter. Most setters store
 * the value in a private field and then forward it to the inner field or a label, so their getters
 * return the last value set. Edit background, paddings, text, text color and hint color are not
 * stored here and are read back from the inner field instead. The inner field's inverse-binding
 * events are relayed outward through textInverseBindingListener, which callers may assign after
 * construction.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.InverseBindingListener
import com.renlavik.android.logbook.R
import kotlin.math.roundToInt

class AtmosMenuField @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var textChangedListener: AtmosField.TextChangedListener? = null
    /**
     * Read each time the inner field reports an inverse-binding change, so it may be set or
     * swapped after construction; while it is null the change is dropped.
     */
    var textInverseBindingListener: InverseBindingListener? = null

    /**
     * Cached copies of values forwarded to the inner field or labels; the getters return these
     * copies, not state read back from the views.
     */
    private var hint: String? = null
    private var gravity: Int? = null
    private var lines: Int? = null
    private var inputType: Int? = null
    private var error: String? = null
    private var leftText: String? = null
    private var leftTextColor: ColorStateList? = null
    private var rightText: String? = null
    private var rightTextColor: ColorStateList? = null
    private var maxLength: Int? = null

    /**
     * Found in init; if the inflated layout lacks the id they stay null, and setters then only
     * update the cached values.
     */
    private var leftTextView: TextView? = null
    private var rightTextView: TextView? = null

    private var atmosField: AtmosField? = null


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AtmosMenuField)

        // A missing attribute falls back to DEFAULT_VALUE (0) and so selects the horizontal
        // layout; any non-zero value selects the vertical one.
        val layout = when (typedArray.getInt(3, DEFAULT_VALUE)) {
            0 -> R.layout.view_atmos_menu_field_horizontal
            else -> R.layout.view_atmos_menu_field_vertical
        }

        // With attachToRoot true the inflated content becomes a child of this frame and the
        // returned view is this frame, so the lookups below search the inflated children.
        val view = LayoutInflater.from(getContext()).inflate(layout, this, true)

        val linearLayout = view.findViewById<LinearLayout>(R.id.ll_container)

        // The views must be looked up before any setter runs, because every setter reaches them
        // through safe calls and would otherwise only store its value.
        this.leftTextView = view.findViewById<TextView>(R.id.tv_left)
        this.rightTextView = view.findViewById<TextView>(R.id.tv_right)
        this.atmosField = view.findViewById<AtmosField>(R.id.field)
        atmosField?.textChangedListener = MenuFieldTextListener(this)
        // The lambda reads textInverseBindingListener when the event fires, not when it is built,
        // so a listener assigned later still receives it.
        atmosField?.textInverseBindingListener = InverseBindingListener { textInverseBindingListener?.onChange() }

        // getDrawableOrThrow throws when the attribute is not set, so an absent background falls
        // back to the white menu-item drawable.
        val bg = try {
            typedArray.getDrawableOrThrow(4)
        } catch (e: Exception) {
            ContextCompat.getDrawable(context, R.drawable.bg_menu_item_white100)
        }
        setBackground(bg)
        // Absent attributes arrive as null, and each setter chooses the fallback: text color
        // becomes blue and label colors black100, while hint, hint color and label texts stay
        // null.
        setHint(typedArray.getString(6))
        setText(typedArray.getString(5))
        setTextColor(typedArray.getColorStateList(0))
        setTextColorHint(typedArray.getColorStateList(1))
        setGravity(typedArray.getInt(2, Gravity.CENTER_VERTICAL))
        setLines(typedArray.getInt(7, 1))
        setInputType(typedArray.getInt(9, InputType.TYPE_NULL))
        setError(typedArray.getString(13))
        setLeftText(typedArray.getString(14))
        setLeftTextColor(typedArray.getColorStateList(15))
        setRightText(typedArray.getString(16))
        setRightTextColor(typedArray.getColorStateList(17))
        // An absent max length is passed on as 0; what 0 means is decided by the inner field.
        setMaxLength(typedArray.getInt(8, 0))

        // Default paddings are 16dp horizontal and 8dp vertical, rounded to whole pixels; at
        // density 2.0 that gives 32 px and 16 px.
        setEditPaddingHorizontal(typedArray.getDimensionPixelSize(11, (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16F, context.resources.displayMetrics)).roundToInt()))
        setEditPaddingVertical(typedArray.getDimensionPixelSize(12, (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8F, context.resources.displayMetrics)).roundToInt()))
        setEditBackground(typedArray.getResourceId(10, R.drawable.bg_field_menu))

        // Recycled only after every attribute has been read, since a TypedArray must not be used
        // once recycled.
        typedArray.recycle()
    }

    fun getHint(): String? {
        return hint
    }

    fun setHint(hint: String?) {
        this.hint = hint
        atmosField?.hint = hint
    }

    fun getGravity(): Int? {
        return gravity
    }

    fun setGravity(gravity: Int?) {
        this.gravity = gravity
        atmosField?.gravity = gravity
    }

    fun getLines(): Int? {
        return lines
    }

    fun setLines(lines: Int?) {
        this.lines = lines
        atmosField?.lines = lines
    }

    fun getInputType(): Int? {
        return inputType
    }

    fun setInputType(inputType: Int?) {
        this.inputType = inputType
        atmosField?.inputType = inputType
    }

    fun getError(): String? {
        return error
    }

    fun setError(error: String?) {
        this.error = error
        atmosField?.error = error
    }

    fun getLeftText(): String? {
        return leftText
    }

    fun setLeftText(leftText: String?) {
        this.leftText = leftText
        // Only the first asterisk is coloured: for "Name*" cs is 4 and the red span covers [4, 5).
        // Null text gives cs null and text without a star gives -1; both are set as the plain
        // string.
        val cs = leftText?.indexOf("*")
        if (cs == -1 || cs == null ) {
            leftTextView?.text = leftText
        } else {
            val str = SpannableStringBuilder(leftText)
            val red = ContextCompat.getColor(this.context, R.color.red)
            str.setSpan(ForegroundColorSpan(red), cs, cs.plus(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            leftTextView?.text = str
        }
    }

    fun getLeftTextColor(): ColorStateList? {
        return leftTextColor
    }

    fun setLeftTextColor(colorStateList: ColorStateList?) {
        this.leftTextColor = colorStateList
        // Passing null restores the black100 color list rather than clearing the color.
        leftTextView?.setTextColor(colorStateList ?: ResourcesCompat.getColorStateList(resources, R.color.black100, context.theme))
    }

    fun getRightText(): String? {
        return rightText
    }

    fun setRightText(rightText: String?) {
        this.rightText = rightText
        rightTextView?.text = rightText
    }

    fun getRightTextColor(): ColorStateList? {
        return rightTextColor
    }

    fun setRightTextColor(colorStateList: ColorStateList?) {
        this.rightTextColor = colorStateList
        rightTextView?.setTextColor(colorStateList ?: ResourcesCompat.getColorStateList(resources, R.color.black100, context.theme))
    }

    fun getMaxLength(): Int? {
        return maxLength
    }

    fun setMaxLength(maxLength: Int?) {
        this.maxLength = maxLength
        atmosField?.maxLength = maxLength
    }

    /**
     * Not cached here; the value comes from the inner field, or null if that field was not found.
     */
    fun getEditBackground(): Int? {
        return atmosField?.editBackground
    }

    fun setEditBackground(editBackground: Int?) {
        atmosField?.editBackground = editBackground
    }

    fun getEditPaddingHorizontal(): Int? {
        return atmosField?.editPaddingHorizontal
    }

    fun setEditPaddingHorizontal(editPaddingHorizontal: Int?) {
        atmosField?.editPaddingHorizontal = editPaddingHorizontal
    }

    fun getEditPaddingVertical(): Int? {
        return atmosField?.editPaddingVertical
    }

    fun setEditPaddingVertical(editPaddingVertical: Int?) {
        atmosField?.editPaddingVertical = editPaddingVertical
    }

    /**
     * Text lives only in the inner field, so this reflects edits made there.
     */
    fun getText(): String? {
        return atmosField?.text
    }

    fun setText(text: String?) {
        atmosField?.text = text
    }

    fun getTextColor(): ColorStateList? {
        return atmosField?.textColor
    }

    fun setTextColor(textColor: ColorStateList?) {
        // A null color falls back to blue, whereas setTextColorHint passes null through unchanged.
        atmosField?.textColor = textColor
                ?: ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme)
    }

    fun getTextColorHint(): ColorStateList? {
        return atmosField?.textColorHint
    }

    fun setTextColorHint(textColorHint: ColorStateList?) {
        atmosField?.textColorHint = textColorHint
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
