package app.ui.listeners;

/**
 * Declares no members. ServiceInjectorImpl supplies the notification service injection.
 */
public abstract class BaseServiceInjector implements app.receiver2.NotificationServiceInjector, generated.ComponentMarker {
}
