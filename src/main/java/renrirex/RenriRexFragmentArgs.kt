/*
 * Immutable value holding one activityId, with equality and copy by value.
 */
package renrirex

data class RenriRexFragmentArgs(
    val activityId: String,
) {

}
