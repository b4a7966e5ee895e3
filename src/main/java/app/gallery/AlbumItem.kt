/*
 * Describes an album; mediaList is mutable and excluded from equals/copy.
 */
package app.gallery

data class AlbumItem(
    val name: String,
    val folder: String,
    val coverImagePath: String
) {
    val mediaList = ArrayList<Media>()
}
