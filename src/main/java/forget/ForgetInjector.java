package forget;

/**
 * ForgetFragmentBase casts the fragment component to this when it injects ForgetFragment.
 */
public interface ForgetInjector {
    void injectForgetFragment();
}
