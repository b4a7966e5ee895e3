/*
 * One argument-free call the component implements for the summary chart.
 */
package summarychart;

/**
 * The summary chart screen casts the fragment component to this when it injects its fragment.
 */
public interface SummaryChartInjector {
    void injectSummaryChart();
}
