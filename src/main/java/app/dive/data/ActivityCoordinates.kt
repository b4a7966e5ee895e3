/*
 * Makes a nullable latitude/longitude pair Parcelable: writeToParcel writes both with writeValue,
 * and the Parcel constructor reads them back in the same order so CREATOR can rebuild the pair.
 */
package app.dive.data

import android.os.Parcel
import android.os.Parcelable

/**
 * A GPS position in degrees, as stored in JSON columns (LocationConverter) and read by callers as
 * latitude and longitude. Either value may be null when the source had none.
 */
data class ActivityCoordinates(
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {

    /**
     * readValue keeps nulls, and as? Double turns a null back into a null field instead of
     * throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(latitude)
        dest.writeValue(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ActivityCoordinates> {
        override fun createFromParcel(parcel: Parcel): ActivityCoordinates = ActivityCoordinates(parcel)

        override fun newArray(size: Int): Array<ActivityCoordinates?> = arrayOfNulls(size)
    }
}
