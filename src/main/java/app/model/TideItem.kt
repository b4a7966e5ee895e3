package app.model

/**
 * One row of the tide places list: the stored tide's id, name and coordinates as text, whether it
 * is the place the watch uses now, whether the list is in edit mode and whether the row is checked.
 */
data class TideItem(
    val id: Long,
    val name: String,
    val region: String,
    val isCurrent: Boolean,
    val isSelected: Boolean,
    val isChecked: Boolean
)
