/*
 * Keeps one untyped target that each method casts to the type it needs: a receiver set through a,
 * a cache factory for parseSettings, or a pending item for d. The no-argument constructor starts
 * target as an empty ArrayList, so the matching object must be supplied before parseSettings or d
 * runs.
 */
package app.registry;

import ak.m_2;

import android.util.Log;

import java.util.ArrayList;

import kb.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import xd.h0_2;
import xd.j0_2;

public final class SettingsController implements wc.a_2, kb.d_2 {
    public Object target;

    public SettingsController() {
        target = new ArrayList<>();
    }

    public SettingsController(Object target) {
        this.target = target;
    }

    @Override
    public final void a(a0.e_2 receiver) {
        target = receiver;
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    public final fd.e_2 parseSettings(JSONObject json) {
        try {
            // A missing or non-integer settings_version throws JSONException, which is rethrown
            // unchecked below.
            int version = json.getInt("settings_version");
            p7.b_2 cacheFactory = (p7.b_2) target;
            // Version 3 selects one parser type and any other number the other; both receive the
            // same target.
            return (version != 3 ? new m_2() : new hf.c_2()).h(cacheFactory, json);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void d(i_2 event) {
        j0_2.a_2 pending = (j0_2.a_2) target;
        int ignored = h0_2.d;
        pending.b.c(null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
