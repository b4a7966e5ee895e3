/*
 * Gson-mapped response pairing a "token" string with a "user" object. Either getter returns null
 * when its key is missing.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.User;

public final class SessionResponse {

    @SerializedName("token")
    private final String token = null;

    @SerializedName("user")
    private final User user = null;


    public final String getToken() {
        return token;
    }

    public final User getUser() {
        return user;
    }
}
