/*
 * Data holder carrying a single string, activityId, with generated equality and copy.
 */
package app.swim.detail

data class SwimIndoorDetailFragmentArgs(
    val activityId: String
)
