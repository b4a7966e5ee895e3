/*
 * Immutable value holding one activityId string, with data-class equality and copy.
 */
package app.args

data class RunDetailFragmentArgs(val activityId: String)
