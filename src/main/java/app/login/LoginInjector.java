/*
 * Argument-free injection hook for the login screen's fragment.
 */
package app.login;

/**
 * HiltFragmentBase casts the fragment component to this when it injects LoginFragment.
 */
public interface LoginInjector {
    void injectLogin();
}
