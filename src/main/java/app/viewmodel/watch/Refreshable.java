package app.viewmodel.watch;

/**
 * Interface for refreshable data.
 */
public interface Refreshable {

    /**
     * Implementations reload their data when called; it takes no arguments and returns nothing.
     */
    void refresh();

}
