package app.data.converters

import androidx.room.TypeConverter

import divedata.HrRate

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object HrRateListConverter {
    @JvmStatic
    @TypeConverter
    fun listToJson(list: List<HrRate>?): String {
        // A null list is stored as an empty JSON array, never as the text "null".
        return Gson().toJson(list ?: emptyList<HrRate>())
    }

    @JvmStatic
    @TypeConverter
    fun jsonToHrRates(json: String?): List<HrRate> {
        val gson = Gson()
        val type: Type = object : TypeToken<List<HrRate?>?>() {}.type
        // Null input is parsed as an empty string, which Gson turns into null despite the non-null
        // return type.
        return gson.fromJson(json ?: "", type)
    }
}
