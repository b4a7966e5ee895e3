/*
 * Builds an hour, minute and second entry row between a left and a right label, reading only the
 * background and label attributes from the AtmosMenuField styleable. Each input gets its own
 * watcher, created with this view, and the watchers are attached at the end of init after labels
 * and background are set. The inputs are public Java fields so callers can read or fill them
 * directly. TextChangedListener is the callback type the owner installs through setTextListener or
 * the property.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import com.renlavik.android.logbook.R

class AtmosMenuFieldEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    var textChangedListener: TextChangedListener? = null
    private var leftText: String? = null
    private var leftTextColor: ColorStateList? = null
    private var rightText: String? = null
    private var rightTextColor: ColorStateList? = null
    /**
     * Property initializers declared above init run before it, so all three watchers exist when
     * init attaches them; each holds a reference to this view.
     */
    private val hourWatcher = HourTextWatcher(this)
    private val minuteWatcher = MinuteTextWatcher(this)
    private val secondWatcher = SecondTextWatcher(this)
    /**
     * Plain fields for Java callers; if the layout lacks an id the field stays null and no watcher
     * is attached to it.
     */
    @JvmField var secondInput: EditText? = null
    @JvmField var minuteInput: EditText? = null
    @JvmField var hourInput: EditText? = null

    private var leftTextView: TextView? = null
    private var rightTextView: TextView? = null


    init {
        // Shares the AtmosMenuField attribute set but reads only indices 4 and 14 to 17 here.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AtmosMenuField)
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_atmos_menu_field_edittext, this, true)
        val linearLayout = view.findViewById<LinearLayout>(R.id.ll_container)
        this.leftTextView = view.findViewById(R.id.tv_left)
        this.rightTextView = view.findViewById(R.id.tv_right)
        this.hourInput = view.findViewById(R.id.et_input_hour)
        this.minuteInput = view.findViewById(R.id.et_input_minute)
        this.secondInput = view.findViewById(R.id.et_input_second)

        // An unset background makes getDrawableOrThrow throw, which selects the white menu-item
        // drawable.
        val bg = try {
            typedArray.getDrawableOrThrow(4)
        } catch (e: Exception) {
            ContextCompat.getDrawable(context, R.drawable.bg_menu_item_white100)
        }
        setBackground(bg)
        setLeftText(typedArray.getString(14))
        setLeftTextColor(typedArray.getColorStateList(15))
        setRightText(typedArray.getString(16))
        setRightTextColor(typedArray.getColorStateList(17))
        this.hourInput?.addTextChangedListener(hourWatcher)
        this.minuteInput?.addTextChangedListener(minuteWatcher)
        this.secondInput?.addTextChangedListener(secondWatcher)

        typedArray.recycle()
    }

    /**
     * Replaces any listener set before; it has the same effect as assigning textChangedListener.
     */
    fun setTextListener(textChangedListener: TextChangedListener) {
        this.textChangedListener = textChangedListener
    }


    fun getLeftText(): String? {
        return leftText
    }

    fun setLeftText(leftText: String?) {
        this.leftText = leftText
        // Only the first asterisk is tinted red, so "Time*" gets a span at [4, 5); null or
        // star-free text is set as is.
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
        // Null restores black100 instead of clearing the color; the right label uses the same
        // fallback.
        leftTextView?.setTextColor(colorStateList
                ?: ResourcesCompat.getColorStateList(resources, R.color.black100, context.theme))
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
        rightTextView?.setTextColor(colorStateList
                ?: ResourcesCompat.getColorStateList(resources, R.color.black100, context.theme))
    }

    interface TextChangedListener {
        fun onTextEntered(text: String)
        fun onTextCleared(text: String)
        fun onTextChanged(text: String)
    }
}
