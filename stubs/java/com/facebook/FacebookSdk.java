/*
 * Stand-in for the Facebook SDK (facebook-core / facebook-login): the served 5.15.3 lacks the
 * logInWithReadPermissions(Fragment, CallbackManager, ...) the app calls and needs Facebook servers.
 * Own plain code with the members the app calls. A login answers "cancelled" unless a test first calls
 * LoginManager.setNextLoginResult(token, profile); the "/me" graph request then answers from that profile.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {}

    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized boolean isInitialized() { return applicationContext != null || currentApplication() != null; }

    /**
     * The SDK initialises itself through a content provider merged into the manifest; without that merge the
     * stand-in falls back to the running Application.
     */
    public static synchronized Context getApplicationContext() {
        if (applicationContext == null) applicationContext = currentApplication();
        // Throws a plain FacebookException here, where the SDK throws its
        // FacebookSdkNotInitializedException subclass.
        if (applicationContext == null) throw new FacebookException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return applicationContext;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
