/*
 * Media kinds whose toString gives the MIME prefix, e.g. VIDEO gives "video".
 */
package app.gallery

/**
 * A kind of media; its text is the MIME type prefix ("image", "video").
 */
enum class MediaType(private val mimePrefix: String) {
    IMAGE("image"),
    VIDEO("video");

    override fun toString(): String = mimePrefix
}
