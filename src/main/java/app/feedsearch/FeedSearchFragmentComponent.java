package app.feedsearch;

public interface FeedSearchFragmentComponent {

    /**
     * Single-method contract, so callers can trigger a refresh without knowing the implementing
     * type.
     */
    void refresh();
}
