/*
 * Argument holder for the WelneVex fragment, carrying one activityId string.
 */
package welnevex

data class WelneVexFragmentArgs(
        val activityId: String
)
