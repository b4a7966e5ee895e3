/*
 * Holds one dive computer's identity and sync details, and exposes them read-only through the
 * DiveComputer properties, each backed by an underscored constructor field. newInstance builds an
 * entry from a connected Bluetooth device and a SyncStartDevice payload. writeToParcel and CREATOR
 * carry the entity across Android component boundaries, so both must list the fields in the same
 * order.
 */
package com.renlavik.android.logbook.model.dto.entity.fenvetix

import android.bluetooth.BluetoothDevice
import android.os.Parcel
import android.os.Parcelable
import com.renlavik.android.logbook.model.vo.DiveComputer
import com.renlavik.android.logbook.util.bluetooth.command.SyncStartDevice

data class DiveComputerEntity (
    val _macAddress: String,
    var _btName: String,
    var _displayName: String? = null,
    var _firmwareVersion: String?, // firmware
    var _hardwareSerialNo: String?, // serial n°
    var _lastAccessTimestamp: Long? = null,
    var _registrationDateTime: Long? = null,
    var _brand: String?, // manufacturer
    var _model: String?,
    var _ownerUserId: String?,
): DiveComputer, Parcelable{

    override val macAddress: String
        get() = _macAddress

    override val btName: String
        get() = _btName

    override val displayName: String?
        get() = _displayName

    override val model: String?
        get() = _model

    override val serialNumber: String?
        get() = _hardwareSerialNo

    override val lastAccessTime: Long?
        get() = _lastAccessTimestamp

    override val registrationTime: Long?
        get() = _registrationDateTime

    override val firmwareVersion: String?
        get() = _firmwareVersion

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_macAddress)
        parcel.writeString(_btName)
        parcel.writeString(_displayName)
        parcel.writeString(_firmwareVersion)
        parcel.writeString(_hardwareSerialNo)
        // A nullable Long is written as a presence flag of 1 followed by the value, or as a lone 0
        // when it is null; createFromParcel reads the flag before it decides whether to read a
        // Long.
        _lastAccessTimestamp?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        _registrationDateTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run { parcel.writeInt(0) }
        // This order must match createFromParcel's argument order exactly, or strings land in the
        // wrong fields without any error.
        parcel.writeString(_brand)
        parcel.writeString(_model)
        parcel.writeString(_ownerUserId)
    }

    companion object {
        fun newInstance(
            userId: String,
            data: SyncStartDevice,
            device: BluetoothDevice,
            accessTime: Long
        ): DiveComputerEntity {
            // The device name fills btName as an empty string when it is null, but displayName
            // keeps the null; registration time is -1 rather than null, so parceling writes flag 1
            // and then -1.
            return DiveComputerEntity(
                device.address,
                device.name ?: "",
                device.name,
                String(data.firmwareVersion),
                String(data.serialNo),
                accessTime,
                -1,
                "ATMOS",
                String(data.shortModel),
                userId,
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DiveComputerEntity> {

            // The first two reads use !! because macAddress and btName are non-null, so a null in
            // either slot throws.
            override fun createFromParcel(parcel: Parcel) = DiveComputerEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() != 0) parcel.readLong() else null,
                if(parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<DiveComputerEntity?> = arrayOfNulls(size)
        }
    }
}
