package app.activitymap


class ActivityMapFragmentArgs {

    /**
     * Always prints a null activityId.
     */
    override fun toString(): String {
        return "ActivityMapFragmentArgs(activityId=" + null + ")"
    }

    /**
     * Any two instances compare equal, since no fields are compared.
     */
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
     * Always throws, so instances cannot be used as hash keys.
     */
    override fun hashCode(): Int {
        throw NullPointerException()
    }
}
