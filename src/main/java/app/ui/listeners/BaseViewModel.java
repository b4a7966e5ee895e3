package app.ui.listeners;

/**
 * Adds nothing to ViewModel and can be instantiated or subclassed directly.
 */
public class BaseViewModel extends androidx.lifecycle.ViewModel {
}
