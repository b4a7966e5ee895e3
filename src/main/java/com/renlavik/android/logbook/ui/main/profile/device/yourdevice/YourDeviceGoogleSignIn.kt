/*
 * Gets the Google account for the fragment's fitness options. If those permissions are missing it
 * requests them; if they are granted it hands the two values from ua.a_2 and the summary's fields
 * to onGetFitnessClient. Nothing runs without an attached activity.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import com.google.android.gms.auth.api.signin.GoogleSignIn
import app.model.HealthSummary

class YourDeviceGoogleSignIn(
    private val fragment: YourDeviceFragment,
    private val signInOptions: HealthSummary
) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            val account = GoogleSignIn.getAccountForExtension(it, fragment.fitnessOptions)

            val fitnessClient = ua.a_2.a(it, account)
            val sessionsClient = ua.a_2.b(it, account)

            if (!GoogleSignIn.hasPermissions(account, fragment.fitnessOptions)) {
                // Kept on the fragment while the permission request is pending; 3001 is the
                // request code the result comes back with.
                fragment.deviceArgs = signInOptions

                GoogleSignIn.requestPermissions(
                    fragment,
                    3001,
                    account,
                    fragment.fitnessOptions
                )
            } else {
                fragment.viewModel?.onGetFitnessClient(fitnessClient, sessionsClient, signInOptions.isWearableConnected, signInOptions.healthDataType, signInOptions.startTime, signInOptions.endTime)
            }
        }
    }
}
