package app.obvelio

import android.os.Bundle

data class ObvelioEditArgs(
    val activityId: String
) {
    companion object {
        /** Throws IllegalArgumentException when "activityId" is absent or null. */
        fun fromBundle(bundle: Bundle): ObvelioEditArgs {
            bundle.setClassLoader(ObvelioEditArgs::class.java.classLoader)
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing or null")
            return ObvelioEditArgs(activityId)
        }
    }

    override fun toString(): String {
        // Prints the name ObvelioEditFragmentArgs rather than this class's name.
        return "ObvelioEditFragmentArgs(activityId=" + activityId + ")"
    }
}
