/*
 * Stand-in for Google Play services (play-services-base/basement/location), which cannot run here (no Play services
 * APK on the host; the location SettingsApi the app calls is also gone from the served 21.x). Own plain code with the
 * members the app calls (and those the real mapbox-android-core engine calls): "Play services" is reported present,
 * location comes from android.location.LocationManager.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Locations are those of the platform LocationManager's enabled providers. */
public class FusedLocationProviderClient {
    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location newest(LocationManager manager) {
        Location best = null;
        if (manager != null) {
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        }
        return best;
    }

    /** The newest last-known location of any enabled provider (null when there is none). */
    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        try {
            Location best = newest(manager());
            // Robolectric keeps location state per context's LocationManager, a phone one for the whole system: a
            // context made by createConfigurationContext (the app's locale context) has none, so ask the application's
            Context app = context.getApplicationContext();
            if (best == null && app != null && app != context) best = newest((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
            source.setResult(best);
        } catch (SecurityException e) {
            source.setException(e);
        }
        return source.getTask();
    }

    /**
     * Priority, fastest interval and max wait time are ignored, and each provider enabled at call
     * time gets its own registration, so fixes from several providers arrive one by one; the
     * library's fused provider merges them and also calls onLocationAvailability, which never
     * happens here.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationManager manager = manager();
        if (manager == null) return Tasks.forException(new IllegalStateException("no LocationManager"));
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        try {
            for (String provider : manager.getProviders(true)) {
                manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent pendingIntent) {
        LocationManager manager = manager();
        if (manager == null) return Tasks.forException(new IllegalStateException("no LocationManager"));
        try {
            for (String provider : manager.getProviders(true)) {
                // The platform sends each fix as a Location under
                // LocationManager.KEY_LOCATION_CHANGED, not as the LocationResult that the
                // library's intents carry.
                manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), pendingIntent);
            }
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        LocationManager manager = manager();
        if (listener != null && manager != null) manager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(PendingIntent pendingIntent) {
        LocationManager manager = manager();
        if (manager != null) manager.removeUpdates(pendingIntent);
        return Tasks.forResult(null);
    }
}
