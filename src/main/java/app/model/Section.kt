package app.model

import androidx.annotation.DrawableRes
import app.dive.data.Payload

/**
 * One row of the notifications inbox: the notification's id, the user it came from, its type, the
 * picture and text shown, the time as text and in seconds since the epoch, a small type icon and
 * the payload that says what opening it leads to.
 */
data class Section(
    val id: String?,
    val userId: String?,
    val type: String?,
    val photoUrl: String?,
    val content: String?,
    val time: String?,
    val timestamp: Long,
    @DrawableRes val iconRes: Int?,
    val payload: Payload?
)
