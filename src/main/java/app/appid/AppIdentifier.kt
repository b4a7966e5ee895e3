package app.appid

import java.io.Serializable

/** A serializable object for application identification. */
class AppIdentifier : Serializable {
    val applicationId: String

    /** Null when the given value was null or empty. */
    val flavor: String?

    constructor(flavor: String?, applicationId: String) {
        // An empty flavor is stored as null, so identifiers built with "" and with null compare
        // equal.
        this.flavor = if (flavor.isNullOrEmpty()) null else flavor
        this.applicationId = applicationId
    }

    /** Form written in place of [AppIdentifier] when serialized. */
    class SerializationProxy constructor(val flavor: String?, val applicationId: String) : java.io.Serializable {

        private fun readResolve(): Any {
            return AppIdentifier(flavor, applicationId)
        }
    }

    /**
     * The proxy is written instead; reading it back goes through the constructor, so the
     * empty-to-null rule applies again.
     */
    private fun writeReplace(): Any {
        return SerializationProxy(flavor, applicationId)
    }

    /** Two app identifiers are the same if all their fields are the same. */
    override fun equals(o: Any?): Boolean {
        if (o !is AppIdentifier) {
            return false
        }
        return ((o as AppIdentifier).flavor == flavor &&
            o.applicationId == applicationId)
    }

    override fun hashCode(): Int {
        // A null flavor hashes as 0, in line with equals treating null flavors as the same.
        return (flavor?.hashCode() ?: 0) xor applicationId.hashCode()
    }
}
