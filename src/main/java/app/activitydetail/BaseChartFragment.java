/*
 * Hosts a sport's activity detail screen and keeps its line chart in step with the view model.
 * onCreateView builds the view model before the subclass inflates its binding. onViewCreated then
 * styles the chart, registers observers on the view model's series, chart data types and
 * navigation events, runs the subclass chart set-up, and finally asks the view model to refresh.
 * Every observer leads to updateCharts, which rebuilds the chart data from scratch each time, so
 * the order in which values arrive does not matter. Subclasses supply the views and hooks; a null
 * view model or chart makes the base skip its work instead of failing.
 */
package app.activitydetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import app.api.Environment;
import app.api.ResourceProvider;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the eleven sport detail screens. The injector (FragmentComponent.accept) fills the
 * environment and the language repository; each sport supplies its view model, its binding's
 * views and its chart set-up through the hooks below. The screen's line chart shows the view
 * model's main series (roadlogSheets) and, when it is a list of entries, its second series
 * (diveTypes); updateCharts redraws it when a series or a chart data type changes.
 */
public abstract class BaseChartFragment extends HiltAtmosFragment {

    /** Chart mode a screen starts in. */
    public static final int DEFAULT_MODE = 0;

    /**
     * Null until the injector assigns it, because it is a plain public field with no initializer.
     */
    public Environment environment;

    public ResourceProvider languageRepository;

    /**
     * May return null; onViewCreated then registers no observers and skips the refresh, and
     * updateCharts draws nothing.
     */
    public abstract AbstractDetailViewModel getViewModel();

    public abstract ViewPager getPageViewPager();

    /**
     * May return null, for example before the binding exists; updateCharts then returns without
     * touching any chart.
     */
    public abstract LineChart getLineChart();

    public abstract RecyclerView getSummaryRecycler();

    public abstract RecyclerView getLapRecycler();

    public abstract RecyclerView getMediaRecycler();

    public abstract RecyclerView getPhotoRecycler();

    public abstract ViewPager getPhotoViewPager();

    /**
     * Returned by onCreateView, so it must be available as soon as inflateLayout has run.
     */
    public abstract View getRootView();

    /** Inflates the sport's binding and hands it the view model. */
    public abstract void inflateLayout(LayoutInflater inflater, ViewGroup container);

    /** Hands the activity id of the navigation arguments to the view model. */
    public abstract void setupCharts();

    /** Sets the chart's marker and look. */
    public abstract void setupChartAppearance();

    /** Creates the view model and sets the default chart data types. */
    public void initViewModel() {
    }

    /** Creates the view model and observes its events with the view's lifecycle. */
    public void setupViewModel() {
    }

    /**
     * Empty by default; it runs after setupChartAppearance, so a subclass listener sees the chart
     * already styled.
     */
    public void attachTouchListener() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model comes first, so the binding is given it when it is inflated.
        initViewModel();
        setupViewModel();
        // Inflation follows both view model hooks, so getViewModel is already set when the binding
        // receives it.
        inflateLayout(inflater, container);
        return getRootView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupChartAppearance();
        attachTouchListener();
        AbstractDetailViewModel viewModel = getViewModel();
        if (viewModel != null) {
            // Any change of a series or of a chart's data type redraws the chart.
            if (viewModel.getRoadlogSheets() != null) {
                // Observers use the view's lifecycle owner, so they are removed with the view and
                // not stacked again when the view is recreated.
                viewModel.getRoadlogSheets().observe(getViewLifecycleOwner(), value -> updateCharts());
            }
            if (viewModel.getDiveTypes() != null) {
                viewModel.getDiveTypes().observe(getViewLifecycleOwner(), value -> updateCharts());
            }
            // Unlike the two series, the data type LiveData are not null-checked, so a view model
            // must always provide them.
            viewModel.getMainChartDataType().observe(getViewLifecycleOwner(), value -> updateCharts());
            viewModel.getSecondChartDataType().observe(getViewLifecycleOwner(), value -> updateCharts());
            // The screen's buttons lead out of the detail through the main graph (0: back).
            viewModel.getNavigateEvent().observe(getViewLifecycleOwner(), new app.ble.EventObserver<kotlin.Pair<Integer, Bundle>>(target -> {
                // The controller is looked up from the activity's nav host each time an event
                // fires, not from this fragment.
                androidx.navigation.NavController nav = androidx.navigation.Navigation.findNavController(requireActivity(), com.renlavik.android.logbook.R.id.nav_host_fragment);
                // For example, Pair(0, null) pops back, while Pair(destinationId, args) navigates
                // to that destination with the bundle as arguments.
                if (target.getFirst() == 0) nav.navigateUp(); else nav.navigate(target.getFirst(), target.getSecond());
                // The observer takes a Kotlin function, so the lambda has to return Unit.INSTANCE.
                return kotlin.Unit.INSTANCE;
            }));
        }
        // Runs after the observers are registered and before onRefresh, so the chart set-up is in
        // place when refreshed data first triggers updateCharts.
        setupCharts();
        // The log row holds only the list's fields: the full log (summary, tracks, laps, photos) is read on opening.
        if (viewModel != null) viewModel.onRefresh();
    }

    /** Draws the view model's series on the line chart; nothing is drawn without a first series. */
    @SuppressWarnings("unchecked")
    public void updateCharts() {
        LineChart chart = getLineChart();
        AbstractDetailViewModel viewModel = getViewModel();
        // Without a first-series LiveData the method returns early and leaves any earlier drawing
        // as it is.
        if (chart == null || viewModel == null || viewModel.getRoadlogSheets() == null) {
            return;
        }
        List<? extends Entry> main = viewModel.getRoadlogSheets().getValue();
        // A loaded-but-null first series clears the chart, so stale data from an earlier value is
        // not left showing.
        if (main == null) {
            chart.clear();
            return;
        }
        List<ILineDataSet> sets = new ArrayList<>();
        // The list is copied because LineDataSet needs a List<Entry>, and the view model's value
        // is typed as a list of Entry subtypes.
        sets.add(new LineDataSet(new ArrayList<Entry>(main), "main"));
        Object second = viewModel.getDiveTypes() != null ? viewModel.getDiveTypes().getValue() : null;
        // Only the first element is type-checked; an empty or non-Entry second value leaves the
        // chart with the main set alone.
        if (second instanceof List && !((List<?>) second).isEmpty() && ((List<?>) second).get(0) instanceof Entry) {
            sets.add(new LineDataSet(new ArrayList<Entry>((List<Entry>) second), "second"));
        }
        chart.setData(new LineData(sets));
        // setData does not redraw on its own, so invalidate is needed to show the new sets.
        chart.invalidate();
    }
}
