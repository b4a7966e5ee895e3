package app.ui.listeners;

/**
 * Declares no members and only gathers the listed interfaces under one type.
 */
public abstract class InjectedActivity implements mainactivity.MainActivityInjector, app.gps.MainActivityEntryPoint, app.splash.SplashInjector, factories.DefaultFactories.ActivityEntry, dagger.hilt.android.internal.managers.f_2.a_2, generated.ComponentMarker {
}
