package app.ui.listeners;

/**
 * Declares no members. ComponentBuilder inherits all the listed interfaces through it.
 */
public abstract class BaseComponentImpl implements retained.RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, generated.ComponentMarker {
}
