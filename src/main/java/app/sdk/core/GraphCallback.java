/*
 * Gets a login result, a cancellation, or an SdkException on failure.
 */
package app.sdk.core;

import app.auth.oauth.LoginResult;

public interface GraphCallback<RESULT> {
    void onSuccess(LoginResult loginResult);

    void onCancel();

    void onError(SdkException SdkException);
}
