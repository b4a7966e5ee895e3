package app.sdk.core;

/**
 * HTTP methods that a request can use.
 */
public enum HttpMethod {
    GET,

    POST,

    DELETE
}
