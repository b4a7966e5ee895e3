/*
 * Builds NavDirections for the two actions that leave the dive-site list. Each private data class
 * pairs an action id with the values it writes into a fresh Bundle on every getArguments call. The
 * companion factories are the only way to create them, and as data classes they compare by value.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite

import android.os.Bundle
import androidx.navigation.NavDirections
import com.renlavik.android.logbook.R

/**
 * Navigation from the dive-site list: to adding a site, and to a site's detail page. The bundle
 * keys are the argument names AddAppPelsaLinFragmentArgs and LanvaRenFragmentArgs read.
 */
class MyPelsaLinFragmentDirections private constructor() {

    private data class ActionToAddAppPelsaLinFragment(
        val diveType: String?,
        val latitude: Float,
        val longitude: Float
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myPelsaLinFragment_to_addAppPelsaLinFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null diveType is stored under its key as a null string, not left out.
            result.putString("diveType", diveType)
            result.putFloat("latitude", latitude)
            result.putFloat("longitude", longitude)
            return result
        }
    }

    private data class ActionToLanvaRenFragment(
        val pelsaLinName: String,
        val pelsaLinType: String,
        val latitude: Float,
        val longitude: Float
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myPelsaLinFragment_to_lanvaRenFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("pelsaLinName", pelsaLinName)
            result.putString("pelsaLinType", pelsaLinType)
            result.putFloat("latitude", latitude)
            result.putFloat("longitude", longitude)
            return result
        }
    }

    companion object {
        /**
         * Called with no arguments, this yields a null dive type and coordinates 0f, 0f.
         */
        fun actionToAddAppPelsaLinFragment(
            diveType: String? = null,
            latitude: Float = 0f,
            longitude: Float = 0f
        ): NavDirections = ActionToAddAppPelsaLinFragment(diveType, latitude, longitude)

        /**
         * The coordinates are Float here while PelsaLinArgs holds Double, so callers convert them
         * before calling.
         */
        fun actionToLanvaRenFragment(
            pelsaLinName: String,
            pelsaLinType: String,
            latitude: Float,
            longitude: Float
        ): NavDirections = ActionToLanvaRenFragment(pelsaLinName, pelsaLinType, latitude, longitude)
    }
}
