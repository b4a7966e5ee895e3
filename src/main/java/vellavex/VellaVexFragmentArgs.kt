/*
 * Argument holder with no fields: every instance equals any other, hashes to zero, and prints
 * activityId as null.
 */
package vellavex

class VellaVexFragmentArgs {

    override fun toString(): String {
        return "VellaVexFragmentArgs(activityId=${null})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VellaVexFragmentArgs) return false

        return true
    }

    /**
     * Returns a constant, since all instances compare equal.
     */
    override fun hashCode(): Int {
        return 0
    }
}
