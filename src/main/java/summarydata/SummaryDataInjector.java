/*
 * One argument-free call the component implements for the summary data screen.
 */
package summarydata;

/**
 * The summary data screen casts the fragment component to this when it injects its fragment.
 */
public interface SummaryDataInjector {
    void injectSummaryData();
}
