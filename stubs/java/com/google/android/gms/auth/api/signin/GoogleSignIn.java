/*
 * Stand-in for Google Sign-In (play-services-auth), which needs Play services and a Google account. Own plain code
 * with the members the app calls. A permission request answers RESULT_CANCELED, unless a test first calls
 * GoogleSignIn.setNextPermissionResult(true): then the scopes are granted and RESULT_OK is answered.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import java.lang.reflect.Method;

public final class GoogleSignIn {
    private static final GoogleSignInAccount EXTENSION_ACCOUNT = new GoogleSignInAccount("<<default account>>", null);
    private static GoogleSignInAccount signedIn;
    private static boolean grantNext;

    private GoogleSignIn() {}

    /** For tests: the next permission request is granted (true) or cancelled (false, the default). */
    public static synchronized void setNextPermissionResult(boolean granted) {
        grantNext = granted;
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        // Always null in this stub, since signedIn is never assigned; the library returns the
        // account saved by the last sign-in.
        return signedIn;
    }

    /** The account for an extension: the signed-in one, else a local default account with no scopes yet. */
    public static synchronized GoogleSignInAccount getAccountForExtension(Context context, GoogleSignInOptionsExtension extension) {
        return signedIn != null ? signedIn : EXTENSION_ACCOUNT;
    }

    public static boolean hasPermissions(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        return account != null && account.hasScopes(extension.getImpliedScopes());
    }

    public static void requestPermissions(Activity activity, int requestCode, GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        final int resultCode = answer(account, extension);
        new Handler(Looper.getMainLooper()).post(() -> deliver(activity, requestCode, resultCode));
    }

    public static void requestPermissions(Fragment fragment, int requestCode, GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        final int resultCode = answer(account, extension);
        new Handler(Looper.getMainLooper()).post(() -> fragment.onActivityResult(requestCode, resultCode, null));
    }

    private static synchronized int answer(GoogleSignInAccount account, GoogleSignInOptionsExtension extension) {
        boolean granted = grantNext;
        grantNext = false;
        if (!granted || account == null) return Activity.RESULT_CANCELED;
        account.grant(extension.getImpliedScopes());
        return Activity.RESULT_OK;
    }

    private static void deliver(Activity activity, int requestCode, int resultCode) {
        try {
            Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            m.setAccessible(true);
            m.invoke(activity, requestCode, resultCode, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the sign-in result", e);
        }
    }
}
