package app.api;

import app.ble.PreferenceLiveData;

/**
 * Holds the access token, user id and email. getBearerToken gives the access token with the
 * "Bearer " prefix, as sent in the Authorization header.
 */
public interface AuthRepository {

    void setEmail(final String value);

    void setUserId(final String value);

    String getAccessToken();

    String getBearerToken();

    PreferenceLiveData getEmailFlow();

    void setAccessToken(final String value);

    String getUserId();

    PreferenceLiveData<String> getUserIdFlow();

    String getEmail();

    boolean isLoggedIn();
}
