package app.ui.listeners;

/**
 * Adds nothing to n0_2 and can be instantiated or subclassed directly.
 */
public class BaseViewModel extends androidx.lifecycle.n0_2 {
}
