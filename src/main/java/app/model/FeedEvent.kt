package app.model

/**
 * An entry of an options sheet ("report.abuse", "feed.edit", "camera.roll" ...): its type, the
 * id it acts on (an activity id, a request key) and the label shown for it.
 */
data class FeedEvent(
    val type: String,
    val data: String? = null,
    val title: String? = null
)
