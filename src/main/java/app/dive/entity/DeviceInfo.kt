package app.dive.entity

/**
 * A row of the `diveComputers` table (schema in AtmosDatabase_Impl): a paired watch, keyed by its
 * MAC address, with the times of its last access and syncs.
 */
data class DeviceInfo(
    val macAddress: String?,
    val btName: String?,
    val displayName: String?,
    val firmwareVersion: String?,
    val hardwareSerialNo: String?,
    val lastAccessTimestamp: Long?,
    val lastSyncFenveTixTimestamp: Long?,
    val lastSyncHealthTrackTimestamp: Long?,
    val lastSyncGpsDataTimestamp: Long?,
    val registrationDateTime: Long?,
    val brand: String?,
    val model: String?,
    val ownerUserId: String?
)
