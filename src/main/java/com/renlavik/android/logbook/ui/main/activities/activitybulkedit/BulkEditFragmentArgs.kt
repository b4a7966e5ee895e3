/*
 * Holds the three required navigation arguments of the bulk edit screen and rebuilds them from a
 * Bundle. fromBundle checks activityId, then activityType, then activityIdList, and throws
 * IllegalArgumentException at the first one that is missing or stored as null. As a result, a
 * returned instance always carries all three values.
 */
package com.renlavik.android.logbook.ui.main.activities.activitybulkedit

import android.os.Bundle

data class BulkEditFragmentArgs(
  val activityId: String, 
  val activityType: String, 
  val activityIdList: kotlin.Array<String>
) {
  companion object {
    fun fromBundle(bundle: Bundle): BulkEditFragmentArgs {
      // The class loader is set before any read so the Bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(BulkEditFragmentArgs::class.java.classLoader)
      val __activityId : String?
      if (bundle.containsKey("activityId")) {
        __activityId = bundle.getString("activityId")
        // A key that is present with a null value fails with its own message, so the error tells
        // that case apart from an absent key.
        if (__activityId == null) {
          throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
      }
      val __activityType : String?
      if (bundle.containsKey("activityType")) {
        __activityType = bundle.getString("activityType")
        if (__activityType == null) {
          throw IllegalArgumentException("Argument \"activityType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityType\" is missing and does not have an android:defaultValue")
      }
      val __activityIdList : kotlin.Array<String>?
      if (bundle.containsKey("activityIdList")) {
        // The list must be stored as a String array, because getStringArray returns null for any
        // other type, and that case then fails as a null value.
        __activityIdList = bundle.getStringArray("activityIdList")
        if (__activityIdList == null) {
          throw IllegalArgumentException("Argument \"activityIdList\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"activityIdList\" is missing and does not have an android:defaultValue")
      }
      return BulkEditFragmentArgs(__activityId, __activityType, __activityIdList)
    }
  }
}
