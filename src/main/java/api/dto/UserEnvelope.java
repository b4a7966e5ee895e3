/*
 * Gson-mapped wrapper that unpacks a single "user" JSON object into a User, or null when it is
 * absent.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

import app.dive.data.User;

public final class UserEnvelope {

    @SerializedName("user")
    private final User user = null;


    public final User getUser() {
        return user;
    }
}
