package activitycomment

/**
 * Arguments for ActivityCommentFragment, holding the id of the activity it works with.
 */
data class ActivityCommentFragmentArgs(
    val activityId: String
)
