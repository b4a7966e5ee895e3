/*
 * Abstract service-scoped component type that ServiceInjectorImpl extends.
 */
package app.ui.listeners;

public abstract class BaseServiceInjector implements dagger.hilt.android.components.ServiceComponent, app.receiver2.NotificationServiceInjector, dagger.hilt.internal.GeneratedComponent {
}
