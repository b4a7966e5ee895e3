/*
 * A single callback, with no arguments or result, for a finished signup.
 */
package app.signup;

public interface SignupCallback {
    void onSignupComplete();
}
