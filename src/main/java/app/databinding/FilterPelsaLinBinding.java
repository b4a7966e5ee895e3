/*
 * Collects the views of a filter screen: a search input with a clear icon, a tab layout, three
 * recycler lists inside a scroll view, header and footer layouts, and empty-state and count texts.
 * All of them are passed once to the constructor and stay fixed. Four observable fields are
 * reserved for the subclass, and a FilterPelsaLinViewModel arrives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin.FilterPelsaLinViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FilterPelsaLinBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Public and non-final, so it can be read or replaced directly as well as through setViewModel.
   */
  public FilterPelsaLinViewModel viewModel;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout footerLayout;

  public final EditText searchInput;

  public final ImageView clearIcon;

  public final NestedScrollView scrollView;

  public final RecyclerView resultList;

  public final RecyclerView selectedList;

  public final RecyclerView recentList;

  public final TabLayout tabLayout;

  public final TextView emptyText;

  public final TextView countText;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Three ConstraintLayouts, three RecyclerViews and two TextViews share types, so argument order
   * alone ties each view to its field, and a swapped pair still compiles.
   */
  public FilterPelsaLinBinding(
          Object _bindingComponent, View _root,
          ConstraintLayout rootLayout,
          ConstraintLayout headerLayout,
          ConstraintLayout footerLayout,
          EditText searchInput,
          ImageView clearIcon,
          NestedScrollView scrollView,
          RecyclerView resultList,
          RecyclerView selectedList,
          RecyclerView recentList,
          TabLayout tabLayout,
          TextView emptyText,
          TextView countText
  ) {
    super(_bindingComponent, _root, 4);
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.scrollView = scrollView;
    this.resultList = resultList;
    this.selectedList = selectedList;
    this.recentList = recentList;
    this.tabLayout = tabLayout;
    this.emptyText = emptyText;
    this.countText = countText;
  }

  public abstract void setViewModel(FilterPelsaLinViewModel viewModel);
}
