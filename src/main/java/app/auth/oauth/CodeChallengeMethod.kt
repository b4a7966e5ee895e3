/*
 * Enumerates two code challenge methods, each constructed with its string form.
 */
package app.auth.oauth

enum class CodeChallengeMethod(value: String = "S256") {
    S256("S256"),
    PLAIN("plain"),
}
