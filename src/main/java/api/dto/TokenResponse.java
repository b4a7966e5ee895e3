/*
 * Gson-mapped response holding only a "token" string, which is null when the key is absent.
 */
package api.dto;

import com.google.gson.annotations.SerializedName;

public final class TokenResponse {

    @SerializedName("token")
    private final String token = null;


    public final String getToken() {
        return token;
    }
}
