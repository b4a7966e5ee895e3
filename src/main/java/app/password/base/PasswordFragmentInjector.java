/*
 * Argument-free injection hook for the password screen's fragment.
 */
package app.password.base;

/**
 * PasswordFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface PasswordFragmentInjector {
    void injectPasswordFragment();
}
