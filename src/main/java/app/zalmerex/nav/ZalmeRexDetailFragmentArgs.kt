package app.zalmerex.nav

/**
 * Navigation arguments of the indoor run detail screen.
 */
data class ZalmeRexDetailFragmentArgs(val activityId: String)
