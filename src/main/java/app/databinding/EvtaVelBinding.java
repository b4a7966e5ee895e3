/*
 * Holds direct references to the views of one inflated layout, plus the view model bound to it, as
 * a data-binding class built on ViewDataBinding. The static inflate method asks DataBindingUtil to
 * inflate the fragment_activity_detail_bike layout and return an instance of this type. Because
 * the class is abstract, a concrete subclass must call the constructor, which fills every final
 * view field once. Callers then supply a view model through setViewModel, since the view model is
 * not part of construction and can be set afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.bike.EvtaVelViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class EvtaVelBinding extends ViewDataBinding {

    /**
     * Subclasses supply the body; assigning the public viewModel field directly is only a plain
     * field write and triggers nothing else in the binding.
     */
    public abstract void setViewModel(EvtaVelViewModel viewModel);

    /**
     * Neither final nor set by the constructor, so it is null until something assigns it; any
     * binding logic that reads it has to allow for that initial null.
     */
    public EvtaVelViewModel viewModel;

    /**
     * Takes the binding component and root view, then one argument per view field in a fixed
     * positional order that differs from the field declarations (leftImage is declared first but
     * passed sixteenth). Many neighbouring parameters share a type, so swapping two would still
     * compile but wire the wrong view into a field.
     */
    public EvtaVelBinding(Object bindingComponent, View root, final Barrier barrier, final AtmosButton confirmButton, final AtmosButton cancelButton, final AtmosButton shareButton, final AtmosButton photoButton, final AtmosButton locationButton, final AtmosButton pauseButton, final AtmosButton stopButton, final AtmosButton resetButton, final AtmosButton previewButton, final AtmosButton submitButton, final AtmosButton helpButton, final LineChart chart, final ConstraintLayout contentLayout, final HorizontalScrollView scrollView, final ImageView leftImage, final ImageView rightImage, final AtmosNav navBar, final RecyclerView photosRecycler, final RecyclerView tagsRecycler, final RecyclerView gearRecycler, final RecyclerView notesRecycler, final AtmosStatisticsItem distanceItem, final AtmosStatisticsItem durationItem, final AtmosStatisticsItem averageSpeedItem, final AtmosStatisticsItem maxSpeedItem, final AtmosStatisticsItem elevationItem, final AtmosStatisticsItem caloriesItem, final AtmosStatisticsItem weightItem, final AtmosStatisticsItem temperatureItem, final AtmosStatisticsItem humidityItem, final AtmosStatisticsItem windItem, final AtmosStatisticsItem pressureItem, final AtmosStatisticsItem cadenceItem, final AtmosStatisticsItem heartRateItem, final AtmosStatisticsItem powerItem, final AtmosStatisticsItem odometerItem, final SwipeRefreshLayout refreshLayout, final TextView titleText, final TextView subtitleText, final TextView dateText, final TextView brandText, final TextView modelText, final TextView yearText, final TextView colorText, final TextView plateText, final TextView mileageText, final TextView noteText, final TextView serviceText, final TextView insuranceText, final TextView ownerText, final View conditionsBackground, final View privacyBackground, final ViewPager mainPager, final ViewPager detailPager) {
        // The third argument is ViewDataBinding's localFieldCount, the number of observable local
        // fields the base class sets aside tracking for; Java requires this super call before any
        // field below is assigned.
        super(bindingComponent, root, 48);
        // Each view is stored exactly as passed with no null check, and because the fields are
        // final a null argument leaves that field null for the binding's whole lifetime.
        this.barrier = barrier;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.shareButton = shareButton;
        this.photoButton = photoButton;
        this.locationButton = locationButton;
        this.pauseButton = pauseButton;
        this.stopButton = stopButton;
        this.resetButton = resetButton;
        this.previewButton = previewButton;
        this.submitButton = submitButton;
        this.helpButton = helpButton;
        this.chart = chart;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.navBar = navBar;
        this.photosRecycler = photosRecycler;
        this.tagsRecycler = tagsRecycler;
        this.gearRecycler = gearRecycler;
        this.notesRecycler = notesRecycler;
        this.distanceItem = distanceItem;
        this.durationItem = durationItem;
        this.averageSpeedItem = averageSpeedItem;
        this.maxSpeedItem = maxSpeedItem;
        this.elevationItem = elevationItem;
        this.caloriesItem = caloriesItem;
        this.weightItem = weightItem;
        this.temperatureItem = temperatureItem;
        this.humidityItem = humidityItem;
        this.windItem = windItem;
        this.pressureItem = pressureItem;
        this.cadenceItem = cadenceItem;
        this.heartRateItem = heartRateItem;
        this.powerItem = powerItem;
        this.odometerItem = odometerItem;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.brandText = brandText;
        this.modelText = modelText;
        this.yearText = yearText;
        this.colorText = colorText;
        this.plateText = plateText;
        this.mileageText = mileageText;
        this.noteText = noteText;
        this.serviceText = serviceText;
        this.insuranceText = insuranceText;
        this.ownerText = ownerText;
        this.conditionsBackground = conditionsBackground;
        this.privacyBackground = privacyBackground;
        this.mainPager = mainPager;
        this.detailPager = detailPager;
    }

    /**
     * A public static final int is a compile-time constant, so other classes that use it have the
     * value 0 inlined when they are compiled.
     */
    public static final int DEFAULT_INDEX = 0;

/**
 * Every view field is public and final: it is fixed by the constructor and read directly by
 * callers, with no getter in between.
 */
public final ImageView leftImage;
public final Barrier barrier;
public final AtmosButton confirmButton;
public final AtmosButton cancelButton;
public final AtmosButton shareButton;
public final AtmosButton photoButton;
public final AtmosButton locationButton;
public final AtmosButton pauseButton;
public final AtmosButton stopButton;
public final AtmosButton resetButton;
public final AtmosButton previewButton;
public final AtmosButton submitButton;
public final AtmosButton helpButton;
public final LineChart chart;
public final ConstraintLayout contentLayout;
public final HorizontalScrollView scrollView;
public final ImageView rightImage;
public final AtmosNav navBar;
public final RecyclerView photosRecycler;
public final RecyclerView tagsRecycler;
public final RecyclerView gearRecycler;
public final RecyclerView notesRecycler;
/**
 * The fifteen AtmosStatisticsItem fields, from distanceItem to odometerItem, are all one type, so
 * their constructor arguments are the easiest to mix up.
 */
public final AtmosStatisticsItem distanceItem;
public final AtmosStatisticsItem durationItem;
public final AtmosStatisticsItem averageSpeedItem;
public final AtmosStatisticsItem maxSpeedItem;
public final AtmosStatisticsItem elevationItem;
public final AtmosStatisticsItem caloriesItem;
public final AtmosStatisticsItem weightItem;
public final AtmosStatisticsItem temperatureItem;
public final AtmosStatisticsItem humidityItem;
public final AtmosStatisticsItem windItem;
public final AtmosStatisticsItem pressureItem;
public final AtmosStatisticsItem cadenceItem;
public final AtmosStatisticsItem heartRateItem;
public final AtmosStatisticsItem powerItem;
public final AtmosStatisticsItem odometerItem;
public final SwipeRefreshLayout refreshLayout;
public final TextView titleText;
public final TextView subtitleText;
public final TextView dateText;
public final TextView brandText;
public final TextView modelText;
public final TextView yearText;
public final TextView colorText;
public final TextView plateText;
public final TextView mileageText;
public final TextView noteText;
public final TextView serviceText;
public final TextView insuranceText;
public final TextView ownerText;
/**
 * Typed as plain View, so only View methods are available on these two without a cast.
 */
public final View conditionsBackground;
public final View privacyBackground;
/**
 * Two separate ViewPager references; each holds its own pager view.
 */
public final ViewPager mainPager;
public final ViewPager detailPager;

  /**
   * Inflates fragment_activity_detail_bike into this binding.
   */
  public static EvtaVelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the layout resource through the given inflater and returns the
    // binding for it, with the generic return type inferred as EvtaVelBinding. When attachToRoot
    // is true the inflated view is added to root; when false, root only supplies layout
    // parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_bike, root, attachToRoot);
  }
}
