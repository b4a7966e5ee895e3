/*
 * Immutable pair of email and password strings. The no-arg constructor leaves both fields null.
 */
package app.model;

public final class LabelPair {

    public final String email;
    public final String password;

    public LabelPair() {
        this(null, null);
    }

    public LabelPair(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
