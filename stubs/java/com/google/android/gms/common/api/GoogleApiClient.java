/*
 * Stand-in for Google Play services (play-services-base/basement/location), which cannot run here (no Play services
 * APK on the host; the location SettingsApi the app calls is also gone from the served 21.x). Own plain code with the
 * members the app calls: "Play services" is reported present, location comes from android.location.LocationManager.
 */
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import java.util.List;

/** A client that connects at once (nothing to bind to) and tells its connection callbacks on the main thread. */
public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract Context getContext();

    public interface ConnectionCallbacks {
        int CAUSE_SERVICE_DISCONNECTED = 1;
        int CAUSE_NETWORK_LOST = 2;

        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;
        private final List<Api<?>> apis = new ArrayList<>();
        private final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        private final List<OnConnectionFailedListener> failedListeners = new ArrayList<>();

        public Builder(Context context) { this.context = context; }

        public Builder addApi(Api<?> api) { apis.add(api); return this; }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) { callbacks.add(listener); return this; }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) { failedListeners.add(listener); return this; }

        /**
         * This stub ignores the added APIs and failure listeners, so onConnectionFailed is never
         * called; the library can report a failed connection there.
         */
        public GoogleApiClient build() {
            final List<ConnectionCallbacks> cbs = new ArrayList<>(callbacks);
            return new GoogleApiClient() {
                private boolean connected;

                @Override
                public void connect() {
                    if (connected) return;
                    // isConnected turns true at once, before the posted onConnected calls run; in
                    // the library it stays false until the connection is made.
                    connected = true;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        for (ConnectionCallbacks c : cbs) c.onConnected(null);
                    });
                }

                @Override
                public void disconnect() { connected = false; }

                @Override
                public boolean isConnected() { return connected; }

                @Override
                public Context getContext() { return context; }
            };
        }
    }
}
