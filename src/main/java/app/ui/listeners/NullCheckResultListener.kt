/*
 * A connection-failure listener for GoogleApiClient that receives each failure and does nothing
 * with it.
 */
package app.ui.listeners

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient

class NullCheckResultListener : GoogleApiClient.OnConnectionFailedListener {
    override fun onConnectionFailed(callResult: ConnectionResult): Unit {
    }
}
