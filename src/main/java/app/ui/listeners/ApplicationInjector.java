/*
 * Callback that InjectedApplication.onCreate uses to hand the AtmosApplication over for injection.
 */
package app.ui.listeners;

import com.renlavik.android.logbook.AtmosApplication;

public interface ApplicationInjector {
    void injectApplication(AtmosApplication atmosApplication);
}
