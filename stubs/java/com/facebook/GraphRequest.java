/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/** Graph API request; only "/me" is answered, from the profile a test gave with the login (see LoginManager). */
public class GraphRequest {
    static final Map<String, JSONObject> PROFILES = new HashMap<>();

    private final AccessToken accessToken;
    private final String graphPath;
    private Bundle parameters;
    private final HttpMethod httpMethod;
    private Callback callback;

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject obj, GraphResponse response);
    }

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters != null ? new Bundle(parameters) : new Bundle();
        this.httpMethod = httpMethod != null ? httpMethod : HttpMethod.GET;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, null,
                callback == null ? null : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public final AccessToken getAccessToken() { return accessToken; }
    public final String getGraphPath() { return graphPath; }
    public final HttpMethod getHttpMethod() { return httpMethod; }
    public final Bundle getParameters() { return parameters; }
    public final void setParameters(Bundle parameters) { this.parameters = parameters; }
    public final Callback getCallback() { return callback; }
    public final void setCallback(Callback callback) { this.callback = callback; }

    /**
     * No network call is made in this stub. A missing token gives error 104, and any path but "me"
     * or any method but GET gives error 100. A "me" request gives the token's user id plus only
     * those requested "fields" found in the profile a test stored. The SDK sends every request to
     * the Graph API.
     */
    public final GraphResponse executeAndWait() {
        String path = graphPath == null ? "" : graphPath.replaceFirst("^/", "");
        if (accessToken == null) return new GraphResponse(this, null, new FacebookRequestError(104, "OAuthException", "An access token is required to request this resource."));
        if (!"me".equals(path) || httpMethod != HttpMethod.GET) {
            return new GraphResponse(this, null, new FacebookRequestError(100, "GraphMethodException", "Unsupported request: " + graphPath));
        }
        JSONObject profile;
        synchronized (PROFILES) {
            profile = PROFILES.get(accessToken.getUserId());
        }
        try {
            JSONObject answer = new JSONObject();
            answer.put("id", accessToken.getUserId());
            String fields = parameters.getString("fields");
            if (profile != null && fields != null) {
                for (String field : fields.split(",")) {
                    String f = field.trim();
                    if (!f.isEmpty() && profile.has(f)) answer.put(f, profile.get(f));
                }
            }
            return new GraphResponse(this, answer, null);
        } catch (JSONException e) {
            return new GraphResponse(this, null, new FacebookRequestError(-1, "JSONException", e.getMessage()));
        }
    }

    /** Answers on the main thread. */
    public final Object executeAsync() {
        // Returns the request itself rather than the SDK's GraphRequestAsyncTask, and the lookup
        // also runs on the main thread, not in the background.
        new Handler(Looper.getMainLooper()).post(() -> {
            GraphResponse response = executeAndWait();
            if (callback != null) callback.onCompleted(response);
        });
        return this;
    }
}
