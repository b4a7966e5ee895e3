/*
 * Serializable picker options, defaulting to one choice and no media type until set.
 */
package app.gallery

import java.io.Serializable

/**
 * What the gallery picker offers and how many items may be chosen; passed to it as the
 * "albumSetting" extra.
 */
class SelectionConfig : Serializable {
    var allowMultiple: Boolean = false
    var maxSelection: Int = 1
    var mediaType: MediaType? = null
}
