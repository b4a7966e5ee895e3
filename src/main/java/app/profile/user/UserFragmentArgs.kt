package app.profile.user

/**
 * Navigation argument naming whose profile the fragment shows.
 */
data class UserFragmentArgs(
    val userId: String
)
