package app.model

/** One row of the lap table: the lap number, its distance and the two chosen metrics as text. */
data class LapItem(
    val index: String?,
    val value: String?,
    val unit: String?,
    val summary: String?
)
