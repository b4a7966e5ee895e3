package app.ui.listeners;

/**
 * Declares no members and only gathers the application-level interfaces under one type.
 */
public abstract class ComponentBase implements ApplicationInjector, app.receiver2.ReceiverInjector, appentry.ApplicationFactories.EntryPoint, dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.g.a_2, generated.ComponentMarker {
}
