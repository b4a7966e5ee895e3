/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook;

import org.json.JSONObject;

/** Stand-in only: the profiles the "/me" request answers from, by user id. */
public final class GraphRequestProfiles {
    private GraphRequestProfiles() {}

    public static void put(String userId, JSONObject profile) {
        synchronized (GraphRequest.PROFILES) {
            if (profile == null) GraphRequest.PROFILES.remove(userId);
            else GraphRequest.PROFILES.put(userId, profile);
        }
    }
}
