/*
 * Declares the injection call that the activity component has to provide for AuthActivity.
 */
package app.auth;

import com.renlavik.android.logbook.ui.auth.AuthActivity;

/**
 * AuthActivityBase casts the activity component to this and injects the AuthActivity.
 */
public interface AuthActivityInjector {
    void injectAuthActivity(AuthActivity authActivity);
}
