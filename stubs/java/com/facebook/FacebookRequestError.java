/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook;

public final class FacebookRequestError {
    private final int errorCode;
    private final String errorMessage;

    /**
     * errorType is dropped in this stub, which has no getErrorType; the SDK keeps it.
     */
    public FacebookRequestError(int errorCode, String errorType, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() { return "{HttpStatus: -1, errorCode: " + errorCode + ", errorMessage: " + errorMessage + "}"; }
}
