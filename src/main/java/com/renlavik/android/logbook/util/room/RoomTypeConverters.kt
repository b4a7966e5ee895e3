/*
 * Converts user status, role and gender values and string lists to and from column types Room can
 * store. Status and role map to strings and gender maps to an int, with null passed through; lists
 * become one comma-joined string.
 */
package com.renlavik.android.logbook.util.room

import androidx.room.TypeConverter
import com.renlavik.android.logbook.model.vo.UserGender
import com.renlavik.android.logbook.model.vo.UserRole
import com.renlavik.android.logbook.model.vo.UserStatus
import com.renlavik.android.logbook.model.vo.parseUserGender
import com.renlavik.android.logbook.model.vo.parseUserRole
import com.renlavik.android.logbook.model.vo.parseUserStatus

/**
 * Room type converters.
 */
class RoomTypeConverters {
  @TypeConverter
  fun stringToUserStatus(string: String?): UserStatus? {
    // Empty strings count as null and are never passed to parseUserStatus.
    return if (string.isNullOrEmpty()) null else parseUserStatus(string)
  }

  @TypeConverter
  fun userStatusToString(userStatus: UserStatus?): String? {
    return userStatus?.value
  }

  @TypeConverter
  fun stringToUserRole(string: String?): UserRole? {
    return if (string.isNullOrEmpty()) null else parseUserRole(string)
  }

  @TypeConverter
  fun userRoleToString(userRole: UserRole?): String? {
    return userRole?.value
  }

  @TypeConverter
  fun intToUserGender(value: Int?): UserGender? {
    return if (value == null) null else parseUserGender(value)
  }

  @TypeConverter
  fun userGenderToInt(userGender: UserGender?): Int? {
    return userGender?.value
  }

  @TypeConverter
  fun listToString(list: List<String>?): String {
    // Null and empty lists both store "", which stringToList reads back as an empty list.
    return if (!list.isNullOrEmpty()) {
      val builder = StringBuilder(list[0])
      for (i in 1 until list.size) {
        builder.append(",")
        builder.append(list[i])
      }
      return builder.toString()
    } else ""
  }

  @TypeConverter
  fun stringToList(value: String?): List<String> {
    return if (value.isNullOrEmpty()) {
      arrayListOf()
    } else {
      // An element containing a comma splits on reading: ["a,b"] comes back as ["a", "b"].
      value.split(",")
    }
  }
}
