/*
 * Binds a sports filter screen: sport, all and reset menu items, a sport list, a DoubleSeekBar, a
 * title text and a layout. A subclass fills these from the FiltersSportsViewModel passed to
 * setViewModel. inflate builds the binding from fragment_filters_sports.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.DoubleSeekBar;

public abstract class FiltersSportsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is the view model the bindings read. It is null until it is assigned.
   */
  public FiltersSportsViewModel mViewModel;

  public final AtmosMenuItem sportsItem;

  public final AtmosMenuItem allItem;

  public final ConstraintLayout layout;

  public final RecyclerView sportsList;

  public final DoubleSeekBar rangeSeekBar;

  public final AtmosMenuItem resetItem;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public FiltersSportsBinding(Object _bindingComponent, View _root,
      AtmosMenuItem sportsItem, AtmosMenuItem allItem, ConstraintLayout layout,
      RecyclerView sportsList, DoubleSeekBar rangeSeekBar, AtmosMenuItem resetItem,
      TextView titleText) {
    // Two observable-field slots are reserved, so observer registrations may only use ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.sportsItem = sportsItem;
    this.allItem = allItem;
    this.layout = layout;
    this.sportsList = sportsList;
    this.rangeSeekBar = rangeSeekBar;
    this.resetItem = resetItem;
    this.titleText = titleText;
  }

  public abstract void setViewModel(FiltersSportsViewModel viewModel);

  public static FiltersSportsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This returns whatever binding DataBindingUtil maps to fragment_filters_sports. If that
    // binding is not a FiltersSportsBinding, the generic return fails with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_filters_sports, root, attachToRoot);
  }
}
