/*
 * Holds one activity ID; toString prints it inside a BoardDetailFragmentArgs label rather than the
 * class's own name.
 */
package app.board.args

public data class BoardDetailArgs(public val activityId: String) {
    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("BoardDetailFragmentArgs(")
        sb.append("activityId=")
        sb.append(activityId)
        sb.append(")")
        return sb.toString()
    }
}
