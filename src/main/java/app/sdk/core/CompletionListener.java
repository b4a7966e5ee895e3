package app.sdk.core;

/**
 * A listener that is handed a request when a requested operation is complete.
 */
public interface CompletionListener {
    void onCompleted(ApiRequest resources);
}
