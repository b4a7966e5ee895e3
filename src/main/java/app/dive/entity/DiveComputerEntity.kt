/*
 * Holds a paired dive computer's identity and timestamps, exposes part of them through the
 * DiveComputer getters, and lets the record be written to and rebuilt from an Android Parcel.
 * writeToParcel and DiveComputerEntityCreator.createFromParcel must agree on field order: five
 * strings, then five nullable longs each stored as a presence flag plus value, then three strings.
 * Only the MAC address and Bluetooth name are non-null.
 */
package app.dive.entity

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import api.response.DiveComputer

@SuppressLint("MissingPermission")
data class DiveComputerEntity(
    val _macAddress: String,
    val _btName: String,
    val _displayName: String?,
    val _firmwareVersion: String?,
    val _hardwareSerialNo: String?,
    val _lastAccessTimestamp: Long?,
    val _lastSyncFenveTixTimestamp: Long?,
    val _lastSyncHealthTrackTimestamp: Long?,
    val _lastSyncGpsDataTimestamp: Long?,
    val _registrationDateTime: Long?,
    val _brand: String?,
    val _model: String?,
    val _ownerUserId: String?
) : DiveComputer, Parcelable {

    override fun getMacAddress(): String {
        return _macAddress
    }

    override fun getHardwareSerialNo(): String? {
        return _hardwareSerialNo
    }

    override fun getFirmwareVersion(): String? {
        return _firmwareVersion
    }

    override fun getBtName(): String {
        return _btName
    }

    override fun getDisplayName(): String? {
        return _displayName
    }

    override fun getLastAccessTimestamp(): Long? {
        return _lastAccessTimestamp
    }

    override fun getModel(): String? {
        return _model
    }

    override fun getRegistrationDateTime(): Long? {
        return _registrationDateTime
    }

    /**
     * Returns 0 because no field written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(_macAddress)
        out.writeString(_btName)
        out.writeString(_displayName)
        out.writeString(_firmwareVersion)
        out.writeString(_hardwareSerialNo)
        // Each nullable Long is written as an int flag, 0 for null and 1 for present, followed by
        // the long only when present; null writes just 0, while 42 writes 1 then 42.
        val lastAccessTimestamp = _lastAccessTimestamp
        if (lastAccessTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastAccessTimestamp)
        }
        val lastSyncFenveTixTimestamp = _lastSyncFenveTixTimestamp
        if (lastSyncFenveTixTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastSyncFenveTixTimestamp)
        }
        val lastSyncHealthTrackTimestamp = _lastSyncHealthTrackTimestamp
        if (lastSyncHealthTrackTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastSyncHealthTrackTimestamp)
        }
        val lastSyncGpsDataTimestamp = _lastSyncGpsDataTimestamp
        if (lastSyncGpsDataTimestamp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastSyncGpsDataTimestamp)
        }
        val registrationDateTime = _registrationDateTime
        if (registrationDateTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(registrationDateTime)
        }
        out.writeString(_brand)
        out.writeString(_model)
        out.writeString(_ownerUserId)
    }

    class DiveComputerEntityCreator : Parcelable.Creator<DiveComputerEntity> {
        override fun createFromParcel(parcel: Parcel): DiveComputerEntity {
            // Reads fields in the order written; the first two strings are asserted with !!, so a
            // parcel holding null there throws. The fifth timestamp checks the flag with != 0,
            // which maps the same way as the other four == 0 checks.
            return DiveComputerEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, as Parcel needs when reading arrays of
         * this type.
         */
        override fun newArray(size: Int): Array<DiveComputerEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel;
         * JvmField exposes it as a plain Java static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DiveComputerEntity> = DiveComputerEntityCreator()
    }
}
