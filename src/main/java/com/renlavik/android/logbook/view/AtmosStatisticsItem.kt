/*
 * Inflates a fixed layout into this FrameLayout and shows a title, a value, a unit and an icon.
 * Each of these is a property whose setter pushes the value to its child view at once and hides
 * that view when the value is blank or null. init looks up the child views before it applies the
 * styled attributes, so every setter called from init already has its view. The value text is
 * formatted through TextBindingAdapter with unitPattern, and setting the pattern runs the value
 * setter again.
 */
package com.renlavik.android.logbook.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.renlavik.android.logbook.R
import androidx.core.content.ContextCompat
import app.binding.TextBindingAdapter

@SuppressLint("CustomViewStyleable")
class AtmosStatisticsItem(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    private var titleView: TextView? = null
    private var valueView: TextView? = null
    private var unitView: TextView? = null
    private var iconView: ImageView? = null

    /**
     * Null, empty or whitespace-only text hides the title view instead of leaving an empty gap.
     */
    var titleText: String? = null
        set(value) {
            field = value
            titleView?.text = value
            titleView?.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }

    /**
     * A null colour falls back to the gray80 colour resource. The stored field holds that
     * fallback, not null.
     */
    var titleTextColor: ColorStateList? = null
        set(value) {
            field = (value ?: ContextCompat.getColorStateList(context, R.color.gray80))
            titleView?.setTextColor(field)
        }

    /**
     * The text is formatted by TextBindingAdapter with the current unitPattern. Visibility is
     * still decided on the raw value.
     */
    var valueText: String? = null
        set(value) {
            field = value
            TextBindingAdapter.bindNumberAndUnitText(valueView, field, unitPattern)
            valueView?.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }

    /**
     * A null colour falls back to black100, as does the unit colour below.
     */
    var valueTextColor: ColorStateList? = null
        set(value) {
            field = (value ?: ContextCompat.getColorStateList(context, R.color.black100))
            valueView?.setTextColor(field)
        }

    var unitText: String? = null
        set(value) {
            field = value
            unitView?.text = value
            unitView?.visibility = if (value.isNullOrBlank()) GONE else VISIBLE
        }

    var unitTextColor: ColorStateList? = null
        set(value) {
            field = (value ?: ContextCompat.getColorStateList(context, R.color.black100))
            unitView?.setTextColor(field)
        }

    /**
     * The icon is hidden only when the drawable is null; there is no blank check as there is for
     * the texts.
     */
    var iconDrawable: Drawable? = null
        set(value) {
            field = value
            iconView?.setImageDrawable(field)
            iconView?.visibility = if (value == null) GONE else VISIBLE
        }

    /**
     * Assigning valueText to itself runs its setter again, so the shown value is reformatted with
     * the new pattern.
     */
    var unitPattern: String? = null
        set(value) {
            field = value
            valueText = valueText
        }

    init {
        // attachToRoot is true, so the inflated children become children of this view and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_atmos_statistic_item, this, true)

        val root = findViewById<ConstraintLayout>(R.id.cl_container)
        titleView = findViewById(R.id.tv_title)
        valueView = findViewById(R.id.tv_value)
        unitView = findViewById(R.id.tv_unit)
        iconView = findViewById(R.id.iv_icon)

        // The indices are positions in R.styleable.AtmosStatisticsItem. unitPattern is read last and its setter
        // reformats valueText, so its place after valueText is not significant.
        context.obtainStyledAttributes(attrs, R.styleable.AtmosStatisticsItem).apply {
            titleText = getString(1)
            titleTextColor = getColorStateList(2)
            valueText = getString(6)
            valueTextColor = getColorStateList(7)
            unitText = getString(4)
            unitTextColor = getColorStateList(5)
            iconDrawable = getDrawable(0)
            unitPattern = getString(3)
        }.recycle()
    }
}
