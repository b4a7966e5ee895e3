package fenvetix.edit

/**
 * Navigation arguments for the dive log edit screen, identifying which activity to edit.
 */
data class FenvetixEditFragmentArgs(
    val activityId: String
)
