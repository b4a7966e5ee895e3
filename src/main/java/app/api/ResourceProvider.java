/*
 * Abstracts access to an Android Context and to plain, formatted and quantity strings looked up by
 * resource id.
 */
package app.api;

import android.content.Context;

public interface ResourceProvider {

    boolean isAvailable();

    Context getContext();

    String getFormattedString(int resourceId, String... args);

    String getString(int resourceId);

    String getQuantityString(int resourceId, int quantity, String... formatArgs);
}
