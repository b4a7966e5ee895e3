/*
 * Abstract activity-retained component type that ComponentBuilder extends to supply the retained
 * lifecycle and the activity component builder.
 */
package app.ui.listeners;

public abstract class BaseComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
