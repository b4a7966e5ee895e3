/*
 * Holds no argument values: every instance equals every other, toString always reports activityId
 * as null, and hashCode returns zero to match that equality.
 */
package app.activitymap


class ActivityMapFragmentArgs {

    override fun toString(): String {
        return "ActivityMapFragmentArgs(activityId=" + null + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivityMapFragmentArgs) {
            return false
        }
        return true
    }

    /**
     * Returns a constant, since all instances compare equal.
     */
    override fun hashCode(): Int {
        return 0
    }
}
