/*
 * Holds a single activityId value, with data-class equality and copy.
 */
package app.weldevan

data class WeldeVanDetailFragmentArgs(
    val activityId: String,
)
