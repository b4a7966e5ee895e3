/*
 * Holds one point of interest whose fields Gson fills from the snake_case JSON keys, and lets it
 * travel between Android components as a Parcelable. The Parcel constructor must read the fields
 * in exactly the order writeToParcel writes them. CREATOR is the entry point the platform uses to
 * rebuild an instance.
 */
package app.dive.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PoiInfo (

        @SerializedName("poi_id")
        val poiId: String? = null,

        @SerializedName("country_code")
        val countryCode: String? = null,

        @SerializedName("poi_region")
        val poiRegion: String? = null,

        @SerializedName("poi_name")
        val poiName: String? = null,

        @SerializedName("poi_type")
        val poiType: String? = null,

        @SerializedName("gps_location")
        val gpsLocation: ActivityCoordinates? = null,

        @SerializedName("log_count")
        val logCount: Int? = null

) : Parcelable {

    /**
     * Each read mirrors one write below, in the same position. Reordering either side shifts every
     * later field.
     */
    internal constructor(`in`: Parcel) : this(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readParcelable<ActivityCoordinates>(ActivityCoordinates::class.java.classLoader),
            `in`.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(poiId)
        dest.writeString(countryCode)
        dest.writeString(poiRegion)
        dest.writeString(poiName)
        dest.writeString(poiType)
        // The nested coordinates may be null; writeParcelable records that, so readParcelable
        // returns null on the way back.
        dest.writeParcelable(gpsLocation, flags)
        // writeValue is used instead of writeInt so a null count stays distinct from 0.
        dest.writeValue(logCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PoiInfo> = object : Parcelable.Creator<PoiInfo> {

            override fun createFromParcel(`in`: Parcel): PoiInfo {
                return PoiInfo(`in`)
            }

            override fun newArray(size: Int): Array<PoiInfo?> {
                return arrayOfNulls(size)
            }

        }
    }

}
