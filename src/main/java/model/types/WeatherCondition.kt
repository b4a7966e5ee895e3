/*
 * Gives each stored weather code its label, icon and picker text. NOT_SELECTED is code 0 and the
 * only constant with a separate prompt; every other constant repeats its label as the placeholder.
 */
package model.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The weather of an activity as the edit screens and the detail screen show it: the stored code
 * (the activity row's weatherType), its label, its icon and the text the picker field shows
 * (the prompt while nothing is chosen, else the label).
 */
enum class WeatherCondition(
    val serverValue: Int,
    @StringRes val displayStringRes: Int,
    @DrawableRes val displayDrawableRes: Int,
    @StringRes val displayPlaceHolderRes: Int,
) {
    NOT_SELECTED(0, R.string.lbl_common_default, R.drawable.ic_weather_empty, R.string.lbl_fenvetix_weather_placeholder),
    SUNNY(1, R.string.lbl_fenvetix_weather_sunny, R.drawable.ic_weather_sunny, R.string.lbl_fenvetix_weather_sunny),
    CLOUDY(2, R.string.lbl_fenvetix_weather_cloudy, R.drawable.ic_weather_cloudy, R.string.lbl_fenvetix_weather_cloudy),
    RAINY(3, R.string.lbl_fenvetix_weather_rainy, R.drawable.ic_weather_rainy, R.string.lbl_fenvetix_weather_rainy),
    SNOW(4, R.string.lbl_fenvetix_weather_snow, R.drawable.ic_weather_snow, R.string.lbl_fenvetix_weather_snow),
    OVERCAST(5, R.string.lbl_fenvetix_weather_overcast, R.drawable.ic_weather_overcast, R.string.lbl_fenvetix_weather_overcast);

    /**
     * The empty companion gives the type a receiver, so extension functions can be declared on it
     * and called through the class name.
     */
    companion object
}
