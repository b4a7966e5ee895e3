/*
 * Describes one media entry; all fields but path are nullable, and it is Serializable.
 */
package app.gallery

import java.io.Serializable

data class Media(
    val path: String,
    val name: String?,
    val album: String?,
    val size: Long?,
    val datetime: Long?,
    val duration: Long?,
    val width: Int?,
    val height: Int?
) : Serializable
