package app.model

/**
 * What the photo viewer opens with: the URLs of an activity's photos and the one to show first.
 */
class PhotosArgs(
    val position: Int,
    val photos: Array<String>
)
