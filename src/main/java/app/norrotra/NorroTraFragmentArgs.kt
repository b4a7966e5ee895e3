/*
 * Immutable holder for one activityId string, with data-class equality and copy.
 */
package app.norrotra

data class NorroTraFragmentArgs(val activityId: String)
