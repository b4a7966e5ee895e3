/*
 * Receives an activity result's request code, result code and intent, returning a boolean.
 */
package app.sdk.core;

import android.content.Intent;

public interface ActivityResultListener {
	boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
