package com.renlavik.android.logbook.util

import android.os.Parcel
import android.os.Parcelable

/**
 *  Kotlin friendly Parcelable helper that removes repetitive
 *  boilerplate from Parcelable implementations.
 */
interface KParcelable : Parcelable {
    /**
     * Returns 0, meaning no special objects such as file descriptors; implementers only write
     * fields.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int)
}
