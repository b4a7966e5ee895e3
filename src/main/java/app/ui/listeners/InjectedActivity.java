/*
 * Abstract activity component combining the main, splash and auth activity injectors with Hilt's
 * view-model and fragment-builder entry points.
 */
package app.ui.listeners;

public abstract class InjectedActivity implements app.gps.MainActivityEntryPoint, app.splash.SplashInjector, app.auth.AuthActivityInjector, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
