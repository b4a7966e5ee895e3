package app.signup

class SignupSubmitFragmentArgs {
    override fun toString(): String = StringBuilder("SignupSubmitFragmentArgs(")
        .append("userName=").append(null as String?)
        .append(")")
        .toString()

    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class holds no fields, so any two instances of the same class are equal.
        if (other == null || this::class != other::class) return false

        return true
    }
}
