package app.data.converters

import androidx.room.TypeConverter

import app.dive.data.ActivityCoordinates

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object LocationConverter {
    @JvmStatic
    @TypeConverter
    fun locationToJson(location: ActivityCoordinates?): String {
        // A null location serializes to the JSON text "null".
        return Gson().toJson(location)
    }

    @JvmStatic
    @TypeConverter
    fun jsonToLocation(json: String?): ActivityCoordinates? {
        val gson = Gson()
        val type: Type = object : TypeToken<ActivityCoordinates?>() {}.type
        // Null input falls back to an empty JSON object, giving coordinates with default field
        // values. The text "null" that locationToJson writes for a missing location reads back as
        // null.
        return gson.fromJson(json ?: "{}", type)
    }
}
