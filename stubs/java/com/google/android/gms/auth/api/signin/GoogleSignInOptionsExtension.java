/*
 * Stand-in for Google Sign-In (play-services-auth), which needs Play services and a Google account. Own plain code
 * with the members the app calls. A permission request answers RESULT_CANCELED, unless a test first calls
 * GoogleSignIn.setNextPermissionResult(true): then the scopes are granted and RESULT_OK is answered.
 */
package com.google.android.gms.auth.api.signin;

import java.util.List;

public interface GoogleSignInOptionsExtension {
    int FITNESS = 3;

    int getExtensionType();

    /** The scopes (names) this extension needs. */
    List<String> getImpliedScopes();
}
