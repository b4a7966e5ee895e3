/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.GraphRequestProfiles;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new LinkedHashMap<>();
    private AccessToken nextToken;

    public static LoginManager getInstance() { return INSTANCE; }

    /**
     * For tests: the next login succeeds with this token; profile (may be null) holds the fields "/me" answers
     * (e.g. id, email). Without it a login is cancelled.
     */
    public synchronized void setNextLoginResult(AccessToken token, JSONObject profile) {
        nextToken = token;
        if (token != null) GraphRequestProfiles.put(token.getUserId(), profile);
    }

    public synchronized void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public synchronized void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        // The fragment is ignored and no login screen opens; login answers the callbacks directly.
        login(callbackManager, permissions);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        login(null, permissions);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        login(null, permissions);
    }

    public void logOut() {
        // Only the access token is cleared here; the SDK's logOut also clears the current Profile.
        AccessToken.setCurrentAccessToken(null);
    }

    /** Answers on the main thread, to the callback registered with callbackManager (or to all when null). */
    private void login(CallbackManager callbackManager, Collection<String> permissions) {
        final AccessToken token;
        final Map<CallbackManager, FacebookCallback<LoginResult>> targets = new LinkedHashMap<>();
        synchronized (this) {
            token = nextToken;
            nextToken = null;
            if (callbackManager != null) {
                FacebookCallback<LoginResult> cb = callbacks.get(callbackManager);
                if (cb != null) targets.put(callbackManager, cb);
            } else {
                targets.putAll(callbacks);
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null) {
                for (FacebookCallback<LoginResult> cb : targets.values()) cb.onCancel();
                return;
            }
            AccessToken.setCurrentAccessToken(token);
            Set<String> granted = new LinkedHashSet<>(permissions);
            // A token with no permissions counts here as granting all requested ones; otherwise
            // granted is the overlap, e.g. requested {email, user_friends} with token {email}
            // gives granted {email} and denied {user_friends}.
            granted.retainAll(token.getPermissions().isEmpty() ? granted : token.getPermissions());
            Set<String> denied = new LinkedHashSet<>(permissions);
            denied.removeAll(granted);
            LoginResult result = new LoginResult(token, granted, denied);
            for (FacebookCallback<LoginResult> cb : targets.values()) cb.onSuccess(result);
        });
    }
}
