/*
 * Stateless argument holder: toString always prints activityId=null, any two instances are equal,
 * and hashCode is fixed at zero, so equal instances hash alike.
 */
package ui.activityalldata

class ActivityAllDataFragmentArgs {
    override fun toString(): String {
        return "ActivityAllDataFragmentArgs(" +
            "activityId=" + null + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityAllDataFragmentArgs) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
