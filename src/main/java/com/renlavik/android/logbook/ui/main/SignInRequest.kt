/*
 * Turns a stored HealthSummary into a sign-in step that runs when invoked as a plain function. It
 * builds and binds credentials for the activity's account. It then either starts an interactive
 * sign-in and parks the request on the activity, or hands the credentials and request fields
 * straight to the view model.
 */
package com.renlavik.android.logbook.ui.main

import c0.TextBindingAdapter
import app.ble.Event
import ja.Preconditions
import app.legacy.CredentialsProvider
import app.model.HealthSummary

class SignInRequest(
    val activity: MainActivity,
    val request: HealthSummary
) : Function0<Unit> {
    override fun invoke() {
        val account = TextBindingAdapter.account(activity, activity.legacyOptions())
        val credentials = CredentialsProvider.createCredentials(activity, account)
        CredentialsProvider.bindCredentials(activity, account)
        if (!TextBindingAdapter.isSignedIn(account, activity.legacyOptions())) {
            // Ask for the missing scopes first; the request is resumed from the activity result
            activity.pendingSignInResult = request
            val options = activity.legacyOptions()
            Preconditions.checkNotNull(options, "Please provide a non-null GoogleSignInOptionsExtension")
            val scopes = TextBindingAdapter.toScopeArray(options.scopeList())
            Preconditions.checkNotNull(scopes, "Please provide at least one scope")
            // The result of this intent comes back under request code 3001, so the activity's
            // result handling must use the same code to pick up pendingSignInResult.
            activity.startActivityForResult(TextBindingAdapter.signInIntent(activity, account, scopes), 3001)
            activity.viewModel?.locationOptions?.value = Event("LOCATION_CALLBACK_GET_TIDES_FIRST")
        } else {
            // On this path nothing is parked as pending; the credentials built above go straight
            // to the view model with the request's waypoint and dates.
            activity.viewModel?.handleSignIn(
                credentials,
                request.idwaypoint,
                request.datetime,
                request.tidefirstdate
            )
        }
    }
}
