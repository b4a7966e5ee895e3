/*
 * Enum describing each input popup: allowed numeric range, title and optional content resources,
 * hint text, keyboard input type and illustration. Numeric entries carry a real range. WEATHER,
 * WAVE, CURRENT and VISIBILITY keep 0.0 to 0.0 and instead supply a placeholder content resource.
 */
package com.renlavik.android.logbook.model.vo

import android.text.InputType
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

/**
 * The hint defaults to min and max joined by a dash, evaluated at construction, so AIR_IN gets
 * "0.0-300.0". Later writes to the mutable min or max do not update it. Entries that omit
 * inputType get the number class combined with the visible-password variation.
 */
enum class PopupType(
    var min: Double = 0.0,
    var max: Double = 0.0,
    @StringRes val titleRes: Int,
    @StringRes val contentRes: Int? = null,
    var hint: String = "${min}-${max}",
    val inputType: Int = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
    @DrawableRes val displayImgRes: Int
) {
    /**
     * AIR_IN and AIR_OUT set the plain number class, so the keyboard offers no decimal point.
     */
    AIR_IN(0.0, 300.0, R.string.lbl_fenvetix_air_in, inputType = InputType.TYPE_CLASS_NUMBER, displayImgRes = R.drawable.illus_popup_air_in),
    AIR_OUT(0.0, 300.0, R.string.lbl_fenvetix_air_out, inputType = InputType.TYPE_CLASS_NUMBER, displayImgRes = R.drawable.illus_popup_air_out),
    /**
     * VOLUME, SUIT_THICKNESS and WEIGHT add the decimal flag so fractional values such as 12.5 can
     * be typed.
     */
    VOLUME(0.0, 60.0, R.string.lbl_fenvetix_volume, inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, displayImgRes = R.drawable.illus_popup_volume),
    SUIT_THICKNESS(0.0, 10.0, R.string.lbl_fenvetix_suit_thickness, inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, displayImgRes = R.drawable.illus_popup_suit),
    WEIGHT(0.0, 20.0, R.string.lbl_fenvetix_weight, inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL, displayImgRes = R.drawable.illus_popup_weight),
    /**
     * WEATHER, WAVE, CURRENT and VISIBILITY pass no inputType, so they take the default and their
     * hint reads "0.0-0.0".
     */
    WEATHER(0.0, 0.0, R.string.lbl_fenvetix_weather, contentRes = R.string.lbl_fenvetix_weather_placeholder, displayImgRes = R.drawable.illus_popup_weather),
    WAVE(0.0, 0.0, R.string.lbl_fenvetix_wave, contentRes = R.string.lbl_fenvetix_wave_placeholder, displayImgRes = R.drawable.illus_popup_wave),
    CURRENT(0.0, 0.0, R.string.lbl_fenvetix_current, contentRes = R.string.lbl_fenvetix_current_placeholder, displayImgRes = R.drawable.illus_popup_current),
    VISIBILITY(
        0.0,
        0.0,
        R.string.lbl_fenvetix_visibility,
        contentRes = R.string.lbl_fenvetix_visibility_placeholder,
        displayImgRes = R.drawable.illus_popup_visibility
    )
}
