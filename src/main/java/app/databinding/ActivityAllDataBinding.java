/*
 * Holds typed references to the root layout, nav bar and list of the fragment_activity_all_data
 * layout, and the ActivityAllDataViewModel they are bound to. ActivityAllDataBindingImpl fills
 * these fields through the constructor and implements setViewModel. inflate builds a binding
 * directly from the layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class ActivityAllDataBinding extends ViewDataBinding {
  /**
   * Assigned in the static block rather than at the declaration, so it is not a compile-time
   * constant and code that reads it gets the field at run time instead of an inlined copy.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AtmosNav navBar;

  @NonNull
  public final RecyclerView allDataList;

  public ActivityAllDataViewModel mViewModel;

  public abstract void setViewModel(@androidx.annotation.Nullable ActivityAllDataViewModel viewModel);

  public ActivityAllDataBinding(Object _bindingComponent,
      @androidx.annotation.NonNull View _root,
      @androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull AtmosNav navBar,
      @androidx.annotation.NonNull RecyclerView allDataList) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.navBar = navBar;
    this.allDataList = allDataList;
  }

  /**
   * Inflates fragment_activity_all_data into this binding.
   */
  public static ActivityAllDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_all_data, root, attachToRoot);
  }
}
