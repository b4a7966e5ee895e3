/*
 * Interface with one method that accepts a BaseChartFragment.
 */
package app.activitydetail;

public interface FragmentComponent {
    void accept(BaseChartFragment baseChartFragment);
}
