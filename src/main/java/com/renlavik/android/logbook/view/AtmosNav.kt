/*
 * Builds a navigation bar from an inflated layout, with up to three buttons on each side and a
 * center area that holds either a title text or an input field. Each public property keeps its
 * value in a backing field, and its setter pushes that value, or a fallback, to the matching child
 * view. The init block first inflates the layout and looks up the children. It then reads the
 * AtmosNav styled attributes and passes each one through the same setters a caller would use. A
 * button is shown only when it has a drawable or non-blank text, and giving it one of these clears
 * the other. Clicks on the children are forwarded to listener properties that callers can replace
 * at any time.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.InverseBindingListener
import com.renlavik.android.logbook.R
import kotlin.math.roundToInt

class AtmosNav(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    /**
     * Child views are looked up once in init. If the inflated layout lacks one of the ids, the
     * reference stays null and every setter that touches it skips the view update, though most
     * setters still store their value.
     */
    private var container: ConstraintLayout? = null
    private var leftButton1: AtmosButton? = null
    private var leftButton2: AtmosButton? = null
    private var leftButton3: AtmosButton? = null
    private var centerTextView: TextView? = null
    private var centerFieldView: AtmosField? = null
    private var rightButton1: AtmosButton? = null
    private var rightButton2: AtmosButton? = null
    private var rightButton3: AtmosButton? = null

    /**
     * Shows the drawable as the button's top image and recomputes visibility. A non-null drawable
     * clears left1Text; that nested setter then sees null text, so it does not clear the drawable
     * in turn and the two setters cannot loop.
     */
    var left1drawable: Drawable? = null
        set(value) {
            field = value
            leftButton1?.drawableTop = value
            leftButton1?.visibility = left1Visibility
            if (value != null) left1Text = null
        }

    var left1Loading: Boolean? = null
        set(value) {
            field = value
            leftButton1?.loading = value
        }

    var left1IndeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            leftButton1?.indeterminateTint = value
        }

    /**
     * Non-blank text clears left1drawable, so text wins when both are set. In init the drawable is
     * assigned before the text, so a tag that gives both an icon and "Done" ends with only "Done";
     * the nested drawable setter finds the text non-blank and keeps the button VISIBLE.
     */
    var left1Text: String? = null
        set(value) {
            field = value
            leftButton1?.text = value
            leftButton1?.visibility = left1Visibility
            if (!left1Text.isNullOrBlank()) left1drawable = null
        }

    var left1TextColor: ColorStateList? = null
        set(value) {
            field = value
            // A null colour falls back to the red colour resource. This also happens when the
            // styled attribute is absent, because getColorStateList then returns null.
            leftButton1?.textColor = value ?: ResourcesCompat.getColorStateList(resources, R.color.red, context.theme)
        }

    var left1TextFontFamily: Int? = null
        set(value) {
            field = value
            // A null font resource id falls back to sf_pro_display_medium.
            leftButton1?.fontFamily = value ?: R.font.sf_pro_display_medium
        }

    var left1TextSize: Float? = null
        set(value) {
            field = value
            // Passes the stored, possibly null, size straight to the button; init always supplies
            // a pixel value read by getDimensionPixelSize.
            leftButton1?.textSize = left1TextSize
        }

    /**
     * Null resolves to 24dp in pixels, and that resolved size, not null, is what gets stored, so
     * the getter returns a number after any assignment.
     */
    var left1IconSize: Int? = null
        set(value) {
            val size = value ?: TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
            ).roundToInt()
            field = size
            leftButton1?.iconSize = size
            // Equal padding on all sides centres the icon in a toolbar-height square: with a 132px
            // toolbar height and a 72px icon (24dp at density 3), (132 - 72) / 2 gives 30px of
            // padding.
            val padding =
                ((resources.getDimensionPixelSize(R.dimen.toolbar_height) - size) / 2f).roundToInt()
            leftButton1?.setPadding(padding, padding, padding, padding)
        }

    /**
     * The second left button follows the same drawable, text and visibility rules as the first,
     * but has no icon-size property.
     */
    var left2drawable: Drawable? = null
        set(value) {
            field = value
            leftButton2?.drawableTop = value
            leftButton2?.visibility = left2Visibility
            if (value != null) left2Text = null
        }

    var left2Loading: Boolean? = null
        set(value) {
            field = value
            leftButton2?.loading = value
        }

    var left2IndeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            leftButton2?.indeterminateTint = value
        }

    var left2Text: String? = null
        set(value) {
            field = value
            leftButton2?.text = value
            leftButton2?.visibility = left2Visibility
            if (!left2Text.isNullOrBlank()) left2drawable = null
        }

    var left2TextColor: ColorStateList? = null
        set(value) {
            field = value
            leftButton2?.textColor = value ?: ResourcesCompat.getColorStateList(resources, R.color.red, context.theme)
        }

    var left2TextFontFamily: Int? = null
        set(value) {
            field = value
            leftButton2?.fontFamily = value ?: R.font.sf_pro_display_medium
        }

    var left2TextSize: Float? = null
        set(value) {
            field = value
            leftButton2?.textSize = left2TextSize
        }

    /**
     * The third left button follows the same rules as the first.
     */
    var left3drawable: Drawable? = null
        set(value) {
            field = value
            leftButton3?.drawableTop = value
            leftButton3?.visibility = left3Visibility
            if (value != null) left3Text = null
        }

    var left3Loading: Boolean? = null
        set(value) {
            field = value
            leftButton3?.loading = value
        }

    var left3IndeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            leftButton3?.indeterminateTint = value
        }

    var left3Text: String? = null
        set(value) {
            field = value
            leftButton3?.text = value
            leftButton3?.visibility = left3Visibility
            if (!left3Text.isNullOrBlank()) left3drawable = null
        }

    var left3TextColor: ColorStateList? = null
        set(value) {
            field = value
            leftButton3?.textColor = value ?: ResourcesCompat.getColorStateList(resources, R.color.red, context.theme)
        }

    var left3TextFontFamily: Int? = null
        set(value) {
            field = value
            leftButton3?.fontFamily = value ?: R.font.sf_pro_display_medium
        }

    var left3TextSize: Float? = null
        set(value) {
            field = value
            leftButton3?.textSize = left3TextSize
        }

    /**
     * Uses the same size and centring padding rule as left1IconSize, applied to the third left
     * button.
     */
    var left3IconSize: Int? = null
        set(value) {
            val size = value ?: TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics
            ).roundToInt()
            field = size
            leftButton3?.iconSize = size
            val padding =
                ((resources.getDimensionPixelSize(R.dimen.toolbar_height) - size) / 2f).roundToInt()
            leftButton3?.setPadding(padding, padding, padding, padding)
        }

    var centerText: String? = null
        set(value) {
            field = value
            centerTextView?.text = value
            // The title is hidden only for null or empty text. Unlike the side buttons, text made
            // only of spaces keeps the title VISIBLE.
            centerTextView?.visibility = if (centerText.isNullOrEmpty()) GONE else VISIBLE
        }

    var centerTextSize: Float? = null
        set(value) {
            field = value
            // The size is applied in pixels. Init converts its 17sp default to pixels first, but
            // assigning null here falls back to a bare 17 pixels.
            centerTextView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, centerTextSize ?: 17f)
        }

    var centerTextFontFamily: Int? = null
        set(value) {
            // In the layout editor preview (isInEditMode), the setter returns before storing or
            // loading the font, so the field stays null there.
            if (isInEditMode) return
            field = value
            centerTextView?.typeface = ResourcesCompat.getFont(
                context,
                centerTextFontFamily ?: R.font.sf_pro_display_medium
            )
        }

    var centerTextColor: ColorStateList? = null
        set(value) {
            field = value
            // A null colour falls back to the black100 colour resource, which is also the result
            // of an absent attribute.
            centerTextView?.setTextColor(
                centerTextColor ?: ResourcesCompat.getColorStateList(
                    resources, R.color.black100, context.theme
                )
            )
        }

    var centerTextHorizontalMargin: Int? = null
        set(value) {
            field = value
            // Applied as equal left and right padding on the title, so it narrows the text area
            // without moving it vertically; the current top and bottom padding are kept, and null
            // means zero.
            centerTextView?.setPadding(
                centerTextHorizontalMargin ?: ZERO_VALUE,
                centerTextView?.paddingTop ?: ZERO_VALUE,
                centerTextHorizontalMargin ?: ZERO_VALUE,
                centerTextView?.paddingBottom ?: ZERO_VALUE
            )
        }

    var centerField: Boolean? = null
        set(value) {
            field = value
            // Only true shows the input field; both false and null hide it.
            centerFieldView?.visibility = if (field == true) VISIBLE else GONE
        }

    /**
     * No backing field: reads and writes go straight to the field view, so the getter returns null
     * whenever that view is missing.
     */
    var centerFieldHint: String?
        get() = centerFieldView?.hint
        set(value) {
            centerFieldView?.hint = value
        }

    var centerFieldText: String?
        get() = centerFieldView?.text
        set(value) {
            centerFieldView?.text = value
        }

    /**
     * The forwarding listener set in init reads textInverseBindingListener at each change, so it
     * can be replaced at any time without re-wiring.
     */
    var textInverseBindingListener: InverseBindingListener? = null
    var textChangedListener: AtmosField.TextChangedListener? = null

    /**
     * Each child's click listener, set once in init, reads these properties at click time. A null
     * listener means the click is ignored, and a newly assigned one takes effect at once.
     */
    var onCenterClickListener: View.OnClickListener? = null
    var onLeft1ClickListener: View.OnClickListener? = null
    var onLeft2ClickListener: View.OnClickListener? = null
    var onLeft3ClickListener: View.OnClickListener? = null
    var onRight1ClickListener: View.OnClickListener? = null
    var onRight2ClickListener: View.OnClickListener? = null
    var onRight3ClickListener: View.OnClickListener? = null

    /**
     * The right-side buttons follow the left-side rules, except that their default text colour is
     * blue and none has an icon-size property.
     */
    var right1drawable: Drawable? = null
        set(value) {
            field = value
            rightButton1?.drawableTop = value
            rightButton1?.visibility = right1Visibility
            if (value != null) right1Text = null
        }

    var right1Loading: Boolean? = null
        set(value) {
            field = value
            rightButton1?.loading = value
        }

    var right1IndeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            rightButton1?.indeterminateTint = value
        }

    var right1Text: String? = null
        set(value) {
            field = value
            rightButton1?.text = value
            rightButton1?.visibility = right1Visibility
            if (!right1Text.isNullOrBlank()) right1drawable = null
        }

    var right1TextColor: ColorStateList? = null
        set(value) {
            field = value
            rightButton1?.textColor = value ?: ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme)
        }

    var right1TextFontFamily: Int? = null
        set(value) {
            field = value
            rightButton1?.fontFamily = value ?: R.font.sf_pro_display_medium
        }

    var right1TextSize: Float? = null
        set(value) {
            field = value
            rightButton1?.textSize = right1TextSize
        }

    var right2drawable: Drawable? = null
        set(value) {
            field = value
            rightButton2?.drawableTop = value
            rightButton2?.visibility = right2Visibility
            if (value != null) right2Text = null
        }

    var right2Loading: Boolean? = null
        set(value) {
            field = value
            rightButton2?.loading = value
        }

    var right2IndeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            rightButton2?.indeterminateTint = value
        }

    var right2Text: String? = null
        set(value) {
            field = value
            rightButton2?.text = value
            rightButton2?.visibility = right2Visibility
            if (!right2Text.isNullOrBlank()) right2drawable = null
        }

    var right2TextColor: ColorStateList? = null
        set(value) {
            field = value
            rightButton2?.textColor = value ?: ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme)
        }

    var right2TextFontFamily: Int? = null
        set(value) {
            field = value
            rightButton2?.fontFamily = value ?: R.font.sf_pro_display_medium
        }

    var right2TextSize: Float? = null
        set(value) {
            field = value
            rightButton2?.textSize = right2TextSize
        }

    var right3drawable: Drawable? = null
        set(value) {
            field = value
            rightButton3?.drawableTop = value
            rightButton3?.visibility = right3Visibility
            if (value != null) right3Text = null
        }

    var right3Loading: Boolean? = null
        set(value) {
            field = value
            rightButton3?.loading = value
        }

    var right3IndeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            rightButton3?.indeterminateTint = value
        }

    var right3Text: String? = null
        set(value) {
            field = value
            rightButton3?.text = value
            rightButton3?.visibility = right3Visibility
            if (!right3Text.isNullOrBlank()) right3drawable = null
        }

    var right3TextColor: ColorStateList? = null
        set(value) {
            field = value
            rightButton3?.textColor = value ?: ResourcesCompat.getColorStateList(resources, R.color.blue, context.theme)
        }

    var right3TextFontFamily: Int? = null
        set(value) {
            field = value
            rightButton3?.fontFamily = value ?: R.font.sf_pro_display_medium
        }

    var right3TextSize: Float? = null
        set(value) {
            field = value
            rightButton3?.textSize = right3TextSize
        }

    /**
     * A button is GONE when it has neither a drawable nor non-blank text; text made only of spaces
     * counts as blank.
     */
    val left1Visibility get() = if (left1drawable == null && left1Text.isNullOrBlank()) GONE else VISIBLE
    val left2Visibility get() = if (left2drawable == null && left2Text.isNullOrBlank()) GONE else VISIBLE
    val left3Visibility get() = if (left3drawable == null && left3Text.isNullOrBlank()) GONE else VISIBLE
    val right1Visibility get() = if (right1drawable == null && right1Text.isNullOrBlank()) GONE else VISIBLE
    val right2Visibility get() = if (right2drawable == null && right2Text.isNullOrBlank()) GONE else VISIBLE
    val right3Visibility get() = if (right3drawable == null && right3Text.isNullOrBlank()) GONE else VISIBLE

    companion object {
        /**
         * Used as the fallback padding in centerTextHorizontalMargin, both when the margin is null
         * and when the title view is missing.
         */
        const val ZERO_VALUE = 0
    }

    init {
        // Inflation and lookup must happen before any assignment below, because every setter
        // reaches its view through these references. The property initializers above write the
        // backing fields directly without calling the setters, so the views get their first values
        // only here.
        LayoutInflater.from(context).inflate(R.layout.view_atmos_nav, this, true).apply {
            container = findViewById(R.id.cl_container)
            leftButton1 = findViewById(R.id.btn_left_1)
            leftButton2 = findViewById(R.id.btn_left_2)
            leftButton3 = findViewById(R.id.btn_left_3)
            centerTextView = findViewById(R.id.tv_center)
            centerFieldView = findViewById(R.id.field_center)
            rightButton1 = findViewById(R.id.btn_right_1)
            rightButton2 = findViewById(R.id.btn_right_2)
            rightButton3 = findViewById(R.id.btn_right_3)
        }

        val metrics = context.resources.displayMetrics
        // Attribute indices below refer to positions in R.styleable.AtmosNav.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AtmosNav)

        centerTextView?.setOnClickListener {
            onCenterClickListener?.onClick(it)
        }

        leftButton1?.setOnClickListener {
            onLeft1ClickListener?.onClick(it)
        }
        // getDrawableOrThrow throws when the attribute is not set, and the catch turns that into
        // null, so the button has no image unless text is given.
        left1drawable = try {
            typedArray.getDrawableOrThrow(8)
        } catch (e: Exception) {
            null
        }
        // Absent attributes give false for loading and null for tint and text. A null colour list
        // is then replaced by the setter's default colour.
        left1Loading = typedArray.getBoolean(12, false)
        left1IndeterminateTint = typedArray.getColorStateList(11)
        left1Text = typedArray.getString(13)
        // The default size is 17sp converted to whole pixels, for example 51px at a scaled density
        // of 3, and it is stored as a Float.
        left1TextSize = typedArray.getDimensionPixelSize(
            16,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        left1TextFontFamily =
            typedArray.getResourceId(9, R.font.sf_pro_display_medium)
        left1TextColor = typedArray.getColorStateList(14)
        // The default icon size is 24dp in whole pixels, the same value the setter would use for
        // null.
        left1IconSize = typedArray.getDimensionPixelSize(
            10,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, metrics).roundToInt()
        )

        leftButton2?.setOnClickListener {
            onLeft2ClickListener?.onClick(it)
        }
        left2drawable = try {
            typedArray.getDrawableOrThrow(17)
        } catch (e: Exception) {
            null
        }
        left2Loading = typedArray.getBoolean(20, false)
        left2IndeterminateTint = typedArray.getColorStateList(19)
        left2Text = typedArray.getString(21)
        left2TextSize = typedArray.getDimensionPixelSize(
            24,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        left2TextFontFamily =
            typedArray.getResourceId(18, R.font.sf_pro_display_medium)
        left2TextColor = typedArray.getColorStateList(22)

        leftButton3?.setOnClickListener {
            onLeft3ClickListener?.onClick(it)
        }
        left3drawable = try {
            typedArray.getDrawableOrThrow(25)
        } catch (e: Exception) {
            null
        }
        left3Loading = typedArray.getBoolean(28, false)
        left3IndeterminateTint = typedArray.getColorStateList(27)
        left3Text = typedArray.getString(29)
        left3TextSize = typedArray.getDimensionPixelSize(
            32,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        left3TextFontFamily =
            typedArray.getResourceId(26, R.font.sf_pro_display_medium)
        left3TextColor = typedArray.getColorStateList(30)

        // Assigning the title text also decides its visibility through the setter.
        centerText = typedArray.getString(4)
        centerTextSize = typedArray.getDimensionPixelSize(
            7,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        centerTextFontFamily =
            typedArray.getResourceId(3, R.font.sf_pro_display_medium)
        centerTextColor = typedArray.getColorStateList(5)
        // The default margin is 48dp in pixels, for example 144px at density 3, so the title is by
        // default padded on both sides.
        centerTextHorizontalMargin = typedArray.getDimensionPixelSize(
            6,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48f,
                resources.displayMetrics
            ).roundToInt()
        )
        // With the attribute absent the field stays hidden; the hint and text are still pushed to
        // the field view either way.
        centerField = typedArray.getBoolean(0, false)
        centerFieldHint = typedArray.getString(1)
        centerFieldText = typedArray.getString(2)

        // The field's text-change listener wraps this view, and its inverse-binding listener
        // forwards each change to whatever textInverseBindingListener holds at that moment.
        centerFieldView?.textChangedListener = TextChangeListener(this)
        centerFieldView?.textInverseBindingListener = InverseBindingListener {
            textInverseBindingListener?.onChange()
        }

        rightButton1?.setOnClickListener {
            onRight1ClickListener?.onClick(it)
        }
        // Same absent-attribute handling as the left buttons: a missing drawable becomes null.
        right1drawable = try {
            typedArray.getDrawableOrThrow(33)
        } catch (e: Exception) {
            null
        }
        right1Loading = typedArray.getBoolean(36, false)
        right1IndeterminateTint = typedArray.getColorStateList(35)
        right1Text = typedArray.getString(37)
        right1TextSize = typedArray.getDimensionPixelSize(
            40,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        right1TextFontFamily =
            typedArray.getResourceId(34, R.font.sf_pro_display_medium)
        right1TextColor = typedArray.getColorStateList(38)

        rightButton2?.setOnClickListener {
            onRight2ClickListener?.onClick(it)
        }
        right2drawable = try {
            typedArray.getDrawableOrThrow(41)
        } catch (e: Exception) {
            null
        }
        right2Loading = typedArray.getBoolean(44, false)
        right2IndeterminateTint = typedArray.getColorStateList(43)
        right2Text = typedArray.getString(45)
        right2TextSize = typedArray.getDimensionPixelSize(
            48,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        right2TextFontFamily =
            typedArray.getResourceId(42, R.font.sf_pro_display_medium)
        right2TextColor = typedArray.getColorStateList(46)

        rightButton3?.setOnClickListener {
            onRight3ClickListener?.onClick(it)
        }
        right3drawable = try {
            typedArray.getDrawableOrThrow(49)
        } catch (e: Exception) {
            null
        }
        right3Loading = typedArray.getBoolean(52, false)
        right3IndeterminateTint = typedArray.getColorStateList(51)
        right3Text = typedArray.getString(53)
        right3TextSize = typedArray.getDimensionPixelSize(
            56,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, metrics).roundToInt()
        ).toFloat()
        right3TextFontFamily =
            typedArray.getResourceId(50, R.font.sf_pro_display_medium)
        right3TextColor = typedArray.getColorStateList(54)

        // Recycling must come after the last attribute read, since the typed array may not be used
        // once it is recycled.
        typedArray.recycle()
    }
}
