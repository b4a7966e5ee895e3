package brinenix

/**
 * Arguments for the single feed screen, naming the activity to show.
 */
data class BrineNixFragmentArgs(
    val activityId: String
)
