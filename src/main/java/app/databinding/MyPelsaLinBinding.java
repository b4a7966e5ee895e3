/*
 * Exposes the views of the fragment_my_dive_site layout: two buttons, a tab strip, a text label,
 * and a site list inside a scroll view, with a pull-to-refresh container and a navigation bar. The
 * static inflate method builds the layout through DataBindingUtil and returns this type. A
 * subclass implements setViewModel to attach a MyPelsaLinViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinViewModel;
import com.renlavik.android.logbook.view.AtmosNav;
import com.google.android.material.tabs.TabLayout;

public abstract class MyPelsaLinBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final Button buttonCancel;
    public final ConstraintLayout layoutContent;
    public final AtmosNav navView;
    public final NestedScrollView scrollContent;
    public final RecyclerView recyclerSites;
    public final Button buttonSave;
    public final TabLayout tabs;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textLocation;
    public MyPelsaLinViewModel myPelsaLinViewModel;

    /**
     * The parameters come in a different order from the field declarations, with refreshLayout and
     * tabs before buttonSave. Assignment is by name, so callers must follow this parameter list,
     * not the field list.
     */
    public MyPelsaLinBinding(Object obj, View view, Button buttonCancel, ConstraintLayout layoutContent, 
                             AtmosNav navView, NestedScrollView scrollContent, RecyclerView recyclerSites, 
                             SwipeRefreshLayout refreshLayout, TabLayout tabs, Button buttonSave, 
                             TextView textLocation) {
        // Five observable fields are tracked by the base class for change notifications.
        super(obj, view, 5);
        this.buttonCancel = buttonCancel;
        this.layoutContent = layoutContent;
        this.navView = navView;
        this.scrollContent = scrollContent;
        this.recyclerSites = recyclerSites;
        this.refreshLayout = refreshLayout;
        this.tabs = tabs;
        this.buttonSave = buttonSave;
        this.textLocation = textLocation;
    }

    public abstract void setViewModel(MyPelsaLinViewModel viewModel);

  /**
   * Inflates fragment_my_dive_site into this binding.
   */
  public static MyPelsaLinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic and infers its result type from this return type. If the
    // layout's generated binding is not a MyPelsaLinBinding, the cast fails at runtime with
    // ClassCastException. With attachToRoot false, root only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_my_dive_site, root, attachToRoot);
  }
}
