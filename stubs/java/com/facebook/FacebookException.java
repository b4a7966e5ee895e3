/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() { super(); }

    public FacebookException(String message) { super(message); }

    public FacebookException(String message, Throwable throwable) { super(message, throwable); }

    public FacebookException(Throwable throwable) { super(throwable); }
}
