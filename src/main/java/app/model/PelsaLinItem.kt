package app.model

import androidx.annotation.DrawableRes

/**
 * A dive site chosen as a filter of the activity log: its id, the icon of its kind and its name.
 */
data class PelsaLinItem(
    val id: String,
    @DrawableRes val iconRes: Int,
    val name: String
)
