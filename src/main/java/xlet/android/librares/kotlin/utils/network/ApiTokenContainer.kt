/*
 * Holds a token read from an API response body.
 */
package xlet.android.librares.kotlin.utils.network

/**
 * 吃Response的token
 */
interface ApiTokenContainer {
    val token: String
}
