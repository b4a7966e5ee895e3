/*
 * Declares typed handles for the activity share screen's views: a chart, map, background and logo
 * images, three statistic items, a photo list, title and date texts, a nav bar, and share and save
 * buttons. A concrete subclass receives the views through the constructor once they are found.
 * That subclass implements setViewModel to push an ActivityShareVIewModel into them. Callers get
 * an instance from inflate, which returns the binding that DataBindingUtil creates for the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareVIewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ActivityShareBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This holds the view model the bindings read from. It is null until it is assigned, so binding
   * code has to cope with a missing model.
   */
  public ActivityShareVIewModel mViewModel;

  public final AtmosButton shareButton;

  public final AtmosButton saveButton;

  public final LineChart chart;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView mapImage;

  public final ImageView backgroundImage;

  public final ImageView logoImage;

  public final AtmosNav nav;

  public final RecyclerView photosList;

  public final AtmosStatisticsItem distanceStat;

  public final AtmosStatisticsItem durationStat;

  public final AtmosStatisticsItem paceStat;

  public final TextView titleText;

  public final TextView dateText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityShareBinding(Object _bindingComponent, View _root,
      AtmosButton shareButton, AtmosButton saveButton, LineChart chart,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, ImageView mapImage,
      ImageView backgroundImage, ImageView logoImage, AtmosNav nav, RecyclerView photosList,
      AtmosStatisticsItem distanceStat, AtmosStatisticsItem durationStat,
      AtmosStatisticsItem paceStat, TextView titleText, TextView dateText) {
    // The 8 tells ViewDataBinding how many observable-field slots to reserve. Any observer a
    // subclass registers must use an id from 0 to 7.
    super(_bindingComponent, _root, 8);
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.chart = chart;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.mapImage = mapImage;
    this.backgroundImage = backgroundImage;
    this.logoImage = logoImage;
    this.nav = nav;
    this.photosList = photosList;
    this.distanceStat = distanceStat;
    this.durationStat = durationStat;
    this.paceStat = paceStat;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setViewModel(ActivityShareVIewModel viewModel);

  /**
   * Inflates fragment_activity_share into this binding.
   */
  public static ActivityShareBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout parameters and the caller adds the view later.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_share, root, attachToRoot);
  }
}
