package app.evnotor;

public interface EvnoTorFragmentComponent {

    /**
     * Lets callers close the component without depending on its concrete type.
     */
    void dismiss();
}
