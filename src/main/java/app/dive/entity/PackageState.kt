/*
 * Pairs a package name with an active flag that may be null.
 */
package app.dive.entity

class PackageState(
    @JvmField val packageName: String,

    @JvmField val active: Boolean?,
)
