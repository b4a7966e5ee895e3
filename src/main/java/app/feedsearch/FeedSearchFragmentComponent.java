package app.feedsearch;

public interface FeedSearchFragmentComponent {

    /**
     * FeedSearchFragmentBase calls this when it injects its fragment.
     */
    void injectFragment();
}
