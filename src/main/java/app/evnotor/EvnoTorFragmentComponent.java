package app.evnotor;

public interface EvnoTorFragmentComponent {

    /**
     * EvnoTorFragmentBase calls this when it injects its fragment.
     */
    void injectFragment();
}
