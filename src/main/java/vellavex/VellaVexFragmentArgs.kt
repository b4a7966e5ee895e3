package vellavex

class VellaVexFragmentArgs {

    override fun toString(): String {
        return "VellaVexFragmentArgs(activityId=${null})"
    }

    /**
     * Every instance equals every other, since no field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VellaVexFragmentArgs) return false

        return true
    }

    /**
     * Any hash-based collection or map keyed on these args throws on insertion or lookup.
     */
    override fun hashCode(): Int {
        // activityId is always null, so hashing it fails
        throw NullPointerException()
    }
}
