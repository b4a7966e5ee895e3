package app.dive.entity

class PackageState(
    val packageName: String,

    val active: Boolean?,
)
