/*
 * Builds a button-like view by inflating a layout that holds a text label, three optional icons
 * and a progress bar, then configures it from XML attributes read in init. Each public property
 * has a setter that writes its value straight into the child views, so attribute reading and later
 * calls from code take the same path. The loading flag hides the label and icons, shows the
 * spinner and disables the view. Clearing it puts the label back from textValue and reruns the
 * drawable setters, so visibility again follows which icons are set.
 */
package com.renlavik.android.logbook.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getDrawableOrThrow
import com.renlavik.android.logbook.R
import kotlin.math.roundToInt

class AtmosButton(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Child views are looked up once in init; setters reach them only through safe calls.
     */
    private var topImage: ImageView? = null
    private var startImage: ImageView? = null
    private var endImage: ImageView? = null
    private var textView: TextView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Last value passed to the text setter, kept apart from the label so it can be put back after
     * loading has hidden the label.
     */
    private var textValue: String? = null


    init {
        // With attachToRoot true the children are added to this FrameLayout and the returned view
        // is this, so the lookups below search the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_atmos_button, this, true)
        val container = view.findViewById<ConstraintLayout>(R.id.cl_container)
        topImage = view.findViewById(R.id.iv_drawable_top)
        startImage = view.findViewById(R.id.iv_drawable_start)
        endImage = view.findViewById(R.id.iv_drawable_end)
        progressBar = view.findViewById(R.id.pb_loading)
        textView = view.findViewById(R.id.tv_text)
        val displayMetrics = context.resources.displayMetrics
        context.obtainStyledAttributes(attrs, R.styleable.AtmosButton).apply {
            // Each attribute is read by its styleable index and assigned through its property
            // setter, which applies it to the child views at once.
            text = getString(5)
            textColor = getColorStateList(1)
            // The default is 14sp converted to pixels, e.g. 28 at a font scale of 2.0; the setter
            // applies it in px units, so it isn't scaled twice.
            textSize = getDimensionPixelSize(
                0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_SP,
                    14f,
                    displayMetrics
                ).roundToInt()
            ).toFloat()
            fontFamily = getResourceId(
                9,
                R.font.sf_pro_display_medium
            )
            // A missing drawable attribute throws; the drawable is then cleared
            drawableTop =
                try {
                    getDrawableOrThrow(6)
                } catch (e: Exception) {
                    null
                }
            drawableStart =
                try {
                    getDrawableOrThrow(7)
                } catch (e: Exception) {
                    null
                }
            drawableEnd =
                try {
                    getDrawableOrThrow(8)
                } catch (e: Exception) {
                    null
                }
            // The default is 24dp, e.g. 48px at density 2.0; the setter makes every icon and the
            // spinner a square of this size.
            iconSize = getDimensionPixelSize(
                15,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    24f,
                    displayMetrics
                ).roundToInt()
            )
            iconMargin = getDimensionPixelSize(
                14,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    displayMetrics
                ).roundToInt()
            )
            // 0.5 centres the start icon between its constraints.
            horizontalBias = getFloat(13, 0.5f)
            // Read after the text and drawables, so a false value reruns their setters and keeps
            // the visibility they computed.
            loading = getBoolean(16, false)
            indeterminateTint = getColorStateList(12)
            // Defaults to 24dp left and right and 8dp top and bottom, converted to pixels at the
            // current density.
            setPadding(
                getDimensionPixelSize(
                    10,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        displayMetrics
                    ).roundToInt()
                ),
                getDimensionPixelSize(
                    3,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        displayMetrics
                    ).roundToInt()
                ),
                getDimensionPixelSize(
                    11,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        24f,
                        displayMetrics
                    ).roundToInt()
                ),
                getDimensionPixelSize(
                    4,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        displayMetrics
                    ).roundToInt()
                )
            )
            // Falls back to the rounded blue background when the attribute is absent.
            setBackgroundResource(getResourceId(2,
                R.drawable.bg_btn_rounded_64_blue))
            // Returns the TypedArray for reuse; no attribute may be read from it after this.
            recycle()
        }
    }

    /**
     * Reads the label's current text, not textValue.
     */
    var text: String?
        get() = textView?.text?.toString()
        set(value) {
            textValue = value
            textView?.text = value
            // A null or blank value, e.g. "  ", hides the label with GONE so it takes no space.
            textView?.visibility =
                if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }

    var textColor: ColorStateList? = null
        set(value) {
            field = value
            // Null falls back to the white100 colour list from the current theme.
            textView?.setTextColor(value ?: ResourcesCompat.getColorStateList(resources, R.color.white100, context.theme))
        }

    var textSize: Float? = null
        set(value) {
            field = value
            // The value is taken as raw pixels; null gives 0.
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, value ?: 0f)
        }

    var fontFamily: Int? = null
        set(value) {
            // Nothing is loaded in the layout editor preview, and the field keeps its previous
            // value there.
            if (!isInEditMode) {
                field = value
                // Null falls back to the regular weight, unlike the medium default read from
                // attributes.
                val font = ResourcesCompat.getFont(context, value ?: R.font.sf_pro_display_regular)
                textView?.typeface = font
            }
        }

    var drawableTop: Drawable? = null
        set(value) {
            field = value
            topImage?.setImageDrawable(value)
            // Null also hides the image with GONE; the start and end setters follow the same rule.
            topImage?.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var drawableStart: Drawable? = null
        set(value) {
            field = value
            startImage?.setImageDrawable(value)
            startImage?.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var drawableEnd: Drawable? = null
        set(value) {
            field = value
            endImage?.setImageDrawable(value)
            endImage?.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var iconSize: Int? = null
        set(value) {
            field = value
            // Width and height get the same value, null giving 0; assigning layoutParams again
            // makes the view pick up the change.
            topImage?.layoutParams?.apply {
                width = value ?: 0
                height = value ?: 0
            }.also { topImage?.layoutParams = it }
            startImage?.layoutParams?.apply {
                width = value ?: 0
                height = value ?: 0
            }.also { startImage?.layoutParams = it }
            endImage?.layoutParams?.apply {
                width = value ?: 0
                height = value ?: 0
            }.also { endImage?.layoutParams = it }
            // The spinner shares the icon size, so while loading it fills the same square space.
            progressBar?.layoutParams?.apply {
                width = value ?: 0
                height = value ?: 0
            }.also { progressBar?.layoutParams = it }
        }

    var iconMargin: Int? = null
        set(value) {
            field = value
            (textView?.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                leftMargin = value ?: 0
                topMargin = value ?: 0
                rightMargin = value ?: 0
                bottomMargin = value ?: 0
            }.also { textView?.layoutParams = it }
        }

    var horizontalBias: Float? = null
        set(value) {
            field = value
            (startImage?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                horizontalBias = value ?: 0.5f
            }.also { startImage?.layoutParams = it }
        }

    var loading: Boolean? = null
        set(value) {
            // Null is stored as false.
            field = value == true
            // The button stays disabled for as long as it is loading.
            isEnabled = value != true
            progressBar?.visibility = if (value == true) View.VISIBLE else View.GONE
            if (value == true) {
                textView?.visibility = View.GONE
                topImage?.visibility = View.GONE
                startImage?.visibility = View.GONE
                endImage?.visibility = View.GONE
            }
            else {
                // These self-assignments rerun each setter, so the label reappears only when
                // textValue isn't blank and each icon only when its drawable isn't null.
                text = textValue
                drawableTop = drawableTop
                drawableStart = drawableStart
                drawableEnd = drawableEnd
            }
        }

    var indeterminateTint: ColorStateList? = null
        set(value) {
            field = value
            // Null falls back to the white100 colour list.
            progressBar?.indeterminateTintList =
                value ?: ResourcesCompat.getColorStateList(resources, R.color.white100, context.theme)
        }

}
