/*
 * Gson-mapped body carrying "token", "login_type" and "user" keys. Each field stays null when its
 * key is missing.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.User;

public final class LoginRequest {

    @SerializedName("token")
    private final String token = null;

    /**
     * The login type is serialized with the rest but has no getter.
     */
    @SerializedName("login_type")
    private final String loginType = null;

    @SerializedName("user")
    private final User user = null;



    public final String getToken() {
        return token;
    }

    public final User getUser() {
        return user;
    }
}
