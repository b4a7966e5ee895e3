/*
 * Check box whose button tint comes either from an explicit XML tint or from a palette built from
 * the theme's colorControlActivated, colorSurface and colorOnSurface. The constructor wraps the
 * context in a Material theme overlay, and init reads the styled attributes. onAttachedToWindow
 * applies the theme palette only when the flag is on and no tint is set yet.
 * setUseMaterialThemeColors can switch the palette on or off later, and the palette is built
 * lazily and cached.
 */
package app.checkbox

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.widget.CompoundButtonCompat
import com.google.android.material.resources.MaterialResources
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import androidx.appcompat.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.internal.ThemeEnforcement

/**
 * Check box that can tint its button with colors derived from the current theme.
 */
internal class MaterialThemeCheckBox(context: Context, attrs: AttributeSet?) :
    AppCompatCheckBox(
        MaterialThemeOverlay.wrap(
            context,
            attrs,
            R.attr.checkboxStyle,
            com.renlavik.android.logbook.R.style.Widget_MaterialComponents_CompoundButton_CheckBox
        ),
        attrs,
        R.attr.checkboxStyle
    ) {
    /**
     * Cached palette; once built it is reused, so theme colors are read only on the first request.
     */
    private var materialTintList: ColorStateList? = null
    private var useMaterialThemeColors = false

    init {
        val context = getContext()
        val a =
            ThemeEnforcement.obtainStyledAttributes(
                context,
                attrs,
                com.google.android.material.R.styleable.MaterialCheckBox,
                R.attr.checkboxStyle,
                com.renlavik.android.logbook.R.style.Widget_MaterialComponents_CompoundButton_CheckBox
            )
        // index 0: button tint
        if (a.hasValue(0)) {
            val colorStateList =
                MaterialResources.getColorStateList(context, a, 0)
            // A tint set here is non-null, which stops onAttachedToWindow from replacing it with
            // the theme palette.
            CompoundButtonCompat.setButtonTintList(this, colorStateList)
        }
        // index 1: whether to use the theme-derived colors
        useMaterialThemeColors =
            a.getBoolean(1, false)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred to attach time, and any tint already present, whether from XML or set in code,
        // takes priority over the theme palette.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true)
        }
    }

    fun setUseMaterialThemeColors(useMaterialThemeColors: Boolean) {
        this.useMaterialThemeColors = useMaterialThemeColors
        // Passing null clears any tint, including one from XML, so turning the flag off does not
        // bring back an earlier explicit tint.
        CompoundButtonCompat.setButtonTintList(
            this,
            if (useMaterialThemeColors) getMaterialThemeColorsTintList() else null
        )
    }

    private fun getMaterialThemeColorsTintList(): ColorStateList? {
        if (materialTintList == null) {
            // Entries are positional and must line up with DEFAULT_TINT_STATES, one color per
            // state spec.
            val disabledStateList = IntArray(4)
            val colorControlActivated =
                MaterialColors.getColor(this, R.attr.colorControlActivated)
            val colorSurface = MaterialColors.getColor(this, com.renlavik.android.logbook.R.attr.colorSurface)
            val colorOnSurface = MaterialColors.getColor(this, com.renlavik.android.logbook.R.attr.colorOnSurface)
            // Enabled and checked state, layered at full 1.0 alpha, so an opaque
            // colorControlActivated comes out unchanged.
            disabledStateList[0] = MaterialColors.layer(colorSurface, colorControlActivated, 1.0f)
            disabledStateList[1] =
                MaterialColors.layer(
                    colorSurface,
                    colorOnSurface,
                    0.54f
                ) // enabled & unchecked state
            // Both disabled entries use 0.38, so a disabled button looks the same checked or
            // unchecked.
            disabledStateList[2] =
                MaterialColors.layer(
                    colorSurface,
                    colorOnSurface,
                    0.38f
                ) // disabled & checked state
            disabledStateList[3] =
                MaterialColors.layer(
                    colorSurface,
                    colorOnSurface,
                    0.38f
                ) // disabled & unchecked state
            // ColorStateList returns the color of the first spec the view's state matches, and
            // these four specs cover every enabled/checked combination.
            materialTintList = ColorStateList(DEFAULT_TINT_STATES, disabledStateList)
        }
        return materialTintList
    }

    companion object {
        /**
         * A negative id means the state must be absent, so -state_checked matches an unchecked
         * button.
         */
        private val DEFAULT_TINT_STATES =
            arrayOf(
                intArrayOf(android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_enabled, -android.R.attr.state_checked)
            )
    }
}
