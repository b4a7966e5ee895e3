/*
 * Holds one immutable activityId string, with data-class equality and copy.
 */
package app.evtavel

data class EvtaVelFragmentArgs(
    val activityId: String,
)
