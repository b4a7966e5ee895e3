/*
 * Renders a menu row with optional start and end icons, a left and a right label and a right-side
 * progress bar, all inflated from one layout and configured from AtmosMenuItem attributes in init.
 * Each setter caches its value for the getter, then updates the matching child view and toggles
 * its visibility: icons and labels hide when empty, and the progress bar shows only while loading
 * is true. Fonts are not changed in the layout editor preview. Unset colors fall back to black100
 * for the left label and to blue for the right label and the progress tint.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import com.renlavik.android.logbook.R

class AtmosMenuItem @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var drawableStart: Drawable? = null
    private var drawableEnd: Drawable? = null
    private var leftText: String? = null
    private var leftTextSize: Float? = null
    private var leftTextFontFamily: Int? = null
    private var leftTextColor: ColorStateList? = null
    private var rightText: String? = null
    private var rightTextSize: Float? = null
    private var rightTextFontFamily: Int? = null
    private var rightTextColor: ColorStateList? = null
    private var rightLoading: Boolean? = null
    private var rightLoadingTint: ColorStateList? = null

    private var leftTextView: TextView? = null
    private var rightTextView: TextView? = null
    private var startImage: ImageView? = null
    private var endImage: ImageView? = null
    private var loadingBar: ProgressBar? = null

    init {
        // Children must be found before the attributes are applied, because every setter reaches
        // them through safe calls.
        val view = LayoutInflater.from(getContext()).inflate(R.layout.view_atmos_menu_item, this, true)

        val constraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_container)
        this.startImage = view.findViewById<ImageView>(R.id.iv_drawable_start)
        this.endImage = view.findViewById<ImageView>(R.id.iv_drawable_end)
        this.leftTextView = view.findViewById<TextView>(R.id.tv_left)
        this.rightTextView = view.findViewById<TextView>(R.id.tv_right)
        this.loadingBar = view.findViewById<ProgressBar>(R.id.pb_right)

        val displayMetrics = context.resources.displayMetrics

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AtmosMenuItem)

        // An unset background makes getDrawableOrThrow throw and falls back to the transparent
        // ripple drawable.
        val bg = try { typedArray.getDrawableOrThrow(0) } catch (e: Exception) { ContextCompat.getDrawable(context, R.drawable.bg_menu_item_transparent_ripple_gray_40)}
        setBackground(bg)

        // An unset icon attribute becomes null, which hides that ImageView.
        setDrawableStart(try { typedArray.getDrawableOrThrow(1) } catch (e: Exception) { null })
        setDrawableEnd(try { typedArray.getDrawableOrThrow(2) } catch (e: Exception) { null })

        setLeftText(typedArray.getString(4))
        // Default sizes are 16sp left and 14sp right converted to pixels; at a scaled density of
        // 2.0 they give 32 px and 28 px, later applied as COMPLEX_UNIT_PX so they are not scaled
        // twice.
        setLeftTextSize(typedArray.getDimension(6, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F, displayMetrics)))
        setLeftTextFontFamily(typedArray.getResourceId(3, R.font.sf_pro_display_medium))
        setLeftTextColor(typedArray.getColorStateList(5))
        setRightText(typedArray.getString(10))
        setRightTextSize(typedArray.getDimension(12, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F, displayMetrics)))
        setRightTextFontFamily(typedArray.getResourceId(7, R.font.sf_pro_display_medium))
        setRightTextColor(typedArray.getColorStateList(11))

        // Loading stays off unless the attribute is true.
        setRightLoading(typedArray.getBoolean(8, false))
        setRightLoadingTint(typedArray.getColorStateList(9))

        typedArray.recycle()
    }

    fun getDrawableStart(): Drawable? {
        return drawableStart
    }

    fun setDrawableStart(drawable: Drawable?) {
        this.drawableStart = drawable
        startImage?.setImageDrawable(drawable)
        // GONE rather than INVISIBLE, so a missing icon takes no space in the row.
        startImage?.visibility = if(drawable == null) View.GONE else VISIBLE
    }

    fun getDrawableEnd(): Drawable? {
        return drawableEnd
    }

    fun setDrawableEnd(drawable: Drawable?) {
        this.drawableEnd = drawable
        endImage?.setImageDrawable(drawable)
        endImage?.visibility = if(drawable == null) View.GONE else VISIBLE
    }

    fun getLeftText(): String? {
        return leftText
    }

    fun setLeftText(leftText: String?) {
        this.leftText = leftText
        val cs = leftText?.indexOf("*")
        if (cs == -1 || cs == null) {
            leftTextView?.text = leftText
        } else {
            val str = SpannableStringBuilder(leftText)
            val red = ContextCompat.getColor(this.context, R.color.red)
            str.setSpan(ForegroundColorSpan(red), cs, cs.plus(1), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            leftTextView?.text = str
        }
        // Hidden for both null and empty text: for null, length is null and the leftText != null
        // check fails; for "", length is 0.
        leftTextView?.visibility = if (leftText?.length.let { (it != 0 && leftText != null) }) VISIBLE else GONE
    }

    fun getLeftTextSize(): Float? {
        return leftTextSize
    }

    fun setLeftTextSize(textSize: Float?) {
        this.leftTextSize = textSize
        // The size is in pixels; null gives 0 px.
        leftTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize ?: 0F)
    }

    fun getLeftTextFontFamily(): Int? {
        return leftTextFontFamily
    }

    fun setLeftTextFontFamily(fontFamily: Int?) {
        // In the layout editor preview the call does nothing, so the cached font is not updated
        // there either.
        if(!isInEditMode) {
            this.leftTextFontFamily = fontFamily
            leftTextView?.typeface = ResourcesCompat.getFont(context, fontFamily ?: R.font.sf_pro_display_medium)
        }
    }

    fun getLeftTextColor(): ColorStateList? {
        return leftTextColor
    }

    fun setLeftTextColor(textColor: ColorStateList?) {
        leftTextColor = textColor
        leftTextView?.setTextColor(textColor ?: ResourcesCompat.getColorStateList(resources, R.color.black100, context.theme))
    }

    fun getRightText(): String? {
        return rightText
    }

    fun setRightText(rightText: String?) {
        this.rightText = rightText
        rightTextView?.text = rightText
        // Uses the same null-or-empty rule as the left label, but no asterisk span is applied
        // here.
        rightTextView?.visibility = if (rightText?.length.let { (it != 0 && rightText != null ) }) VISIBLE else GONE
    }

    fun getRightTextSize(): Float? {
        return rightTextSize
    }

    fun setRightTextSize(textSize: Float?) {
        this.rightTextSize = textSize
        rightTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize ?: 0F)
    }

    fun getRightTextFontFamily(): Int? {
        return rightTextFontFamily
    }

    fun setRightTextFontFamily(fontFamily: Int?) {
        if (!isInEditMode) {
            this.rightTextFontFamily = fontFamily
            rightTextView?.typeface = ResourcesCompat.getFont(context, fontFamily ?: R.font.sf_pro_display_medium)
        }
    }

    fun getRightTextColor(): ColorStateList? {
        return rightTextColor
    }

    fun setRightTextColor(textColor: ColorStateList?) {
        rightTextColor = textColor
        // Null falls back to blue, whereas the left label falls back to black100.
        rightTextView?.setTextColor(textColor ?: ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme))
    }

    fun getRightLoading(): Boolean? {
        return rightLoading
    }

    fun setRightLoading(rightLoading: Boolean?) {
        this.rightLoading = rightLoading
        // Both null and false hide the bar.
        loadingBar?.visibility = if (rightLoading == true) VISIBLE else GONE
    }

    fun getRightLoadingTint(): ColorStateList? {
        return rightLoadingTint
    }

    fun setRightLoadingTint(rightLoadingTint: ColorStateList?) {
        this.rightLoadingTint = rightLoadingTint
        // A null tint restores blue rather than keeping the previous tint.
        if (rightLoadingTint != null) loadingBar?.indeterminateTintList = rightLoadingTint
        else loadingBar?.indeterminateTintList = ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme)
    }
}
