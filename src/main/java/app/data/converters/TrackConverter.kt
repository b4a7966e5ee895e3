/*
 * Room converter pair that stores one PoiInfo as Gson JSON text and rebuilds it when read.
 */
package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.PoiInfo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

/**
 * Stores the `poi` column of `activity` as JSON text and reads it back. NULL text reads back as null.
 */
object TrackConverter {
    @JvmStatic
    @TypeConverter
    fun trackToJson(value: PoiInfo?): String {
        // A null value is stored as the text null, not as SQL NULL, because the return type is
        // non-null.
        return Gson().toJson(value)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToTrack(json: String?): PoiInfo? {
        val type: Type = object : TypeToken<PoiInfo?>() {}.type
        return Gson().fromJson(json ?: "", type)
    }
}
