package app.obvelio

data class ObvelioEditArgs(
    val activityId: String
) {

    override fun toString(): String {
        // Prints the name ObvelioEditFragmentArgs rather than this class's name.
        return "ObvelioEditFragmentArgs(activityId=" + activityId + ")"
    }
}
