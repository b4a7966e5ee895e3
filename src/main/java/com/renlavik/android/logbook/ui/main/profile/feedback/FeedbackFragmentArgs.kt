/*
 * Turns the fragment's argument Bundle into two required, non-null strings, rejecting a missing or
 * null value with IllegalArgumentException.
 */
package com.renlavik.android.logbook.ui.main.profile.feedback

import android.os.Bundle

data class FeedbackFragmentArgs(val objectType: kotlin.String, val objectId: kotlin.String) {
  object ArgsFactory {
    public fun fromBundle(bundle: Bundle): FeedbackFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
      // A key that is absent and a key mapped to null both fail; an empty string is accepted as
      // is.
      val __objectType : kotlin.String?
      if (bundle.containsKey("objectType")) {
        __objectType = bundle.getString("objectType")
        if (__objectType == null) {
          throw IllegalArgumentException("Argument \"objectType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"objectType\" is missing and does not have an android:defaultValue")
      }
      val __objectId : kotlin.String?
      if (bundle.containsKey("objectId")) {
        __objectId = bundle.getString("objectId")
        if (__objectId == null) {
          throw IllegalArgumentException("Argument \"objectId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"objectId\" is missing and does not have an android:defaultValue")
      }
      // Reached only when both values were found non-null.
      return FeedbackFragmentArgs(__objectType, __objectId)
    }
  }
}
