/*
 * Stand-in for Google Sign-In (play-services-auth), which needs Play services and a Google account. Own plain code
 * with the members the app calls. A permission request answers RESULT_CANCELED, unless a test first calls
 * GoogleSignIn.setNextPermissionResult(true): then the scopes are granted and RESULT_OK is answered.
 */
package com.google.android.gms.auth.api.signin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class GoogleSignInAccount {
    private final String id;
    private final String email;
    private final Set<String> grantedScopes = new LinkedHashSet<>();

    GoogleSignInAccount(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    /**
     * Holds scope names as strings in this stub; the library returns a set of Scope objects.
     */
    public Set<String> getGrantedScopes() { return Collections.unmodifiableSet(grantedScopes); }

    void grant(Iterable<String> scopes) {
        for (String s : scopes) grantedScopes.add(s);
    }

    boolean hasScopes(Iterable<String> scopes) {
        for (String s : scopes) if (!grantedScopes.contains(s)) return false;
        return true;
    }
}
