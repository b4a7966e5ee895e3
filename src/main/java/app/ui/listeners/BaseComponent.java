package app.ui.listeners;

/**
 * The activity-level component type: ViewModelComponent extends it, ViewModelComponentBuilder
 * builds it.
 */
public abstract class BaseComponent extends InjectedActivity implements dagger.hilt.android.components.ActivityComponent {
}
