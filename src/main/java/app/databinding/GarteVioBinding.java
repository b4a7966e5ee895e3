/*
 * Abstract data binding for one layout resource, holding four menu items, a constraint layout, two
 * lists, a two-thumb seek bar and a label. The inflate method builds it through DataBindingUtil,
 * and setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.DoubleSeekBar;

public abstract class GarteVioBinding extends ViewDataBinding {
	public static final int VIEW_ID_INDEX;
  public final AtmosMenuItem item1Menu;
  public final AtmosMenuItem item2Menu;
  public final AtmosMenuItem item3Menu;
  public final ConstraintLayout contentLayout;
  public final AtmosMenuItem item4Menu;
  public final RecyclerView list1;
  public final RecyclerView list2;
  public final DoubleSeekBar depthSeekBar;
  public final TextView label;
  public GarteVioViewModel mViewModel;

  static {
    VIEW_ID_INDEX = 0;
  }

  public GarteVioBinding(final Object o, final View view, final AtmosMenuItem item1Menu, final AtmosMenuItem item2Menu, final AtmosMenuItem item3Menu, final ConstraintLayout constraintLayout, final AtmosMenuItem item4Menu, final RecyclerView list1, final RecyclerView list2, final DoubleSeekBar depthSeekBar, final TextView label) {
    // Reserves two local observable field slots in ViewDataBinding for change tracking by the
    // subclass.
    super(o, view, 2);
    this.item1Menu = item1Menu;
    this.item2Menu = item2Menu;
    this.item3Menu = item3Menu;
    // The parameter named constraintLayout is stored in contentLayout. Callers pass the layout by
    // position, not by name.
    this.contentLayout = constraintLayout;
    this.item4Menu = item4Menu;
    this.list1 = list1;
    this.list2 = list2;
    this.depthSeekBar = depthSeekBar;
    this.label = label;
  }

  public abstract void setViewModel(final GarteVioViewModel viewModel);

  /**
   * Uses the same inflation path as the other bindings: DataBindingUtil inflates the layout
   * resource and adds it to root only when attachToRoot is true.
   */
  public static GarteVioBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_filters_diving, root, attachToRoot);
  }
}
