package app.api;

import app.ble.PreferenceLiveData;

/**
 * Holds tokens, user name and email; email has a getter but no setter here.
 */
public interface AuthRepository {

    void setAccessToken(final String value);

    void setRefreshToken(final String value);

    String getAccessToken();

    String getRefreshToken();

    PreferenceLiveData getAccessTokenFlow();

    void setUserName(final String value);

    String getUserName();

    PreferenceLiveData<String> getUserFlow();

    String getEmail();

    boolean isLoggedIn();
}
