/*
 * Stateless argument holder: toString always prints activityId=null, all instances compare equal,
 * and hashCode is always zero to stay consistent.
 */
package ui.activityshare

class ActivityShareFragmentArgs {
    override fun toString(): String {
        return "ActivityShareFragmentArgs(" +
            "activityId=" + null + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityShareFragmentArgs) return false

        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
