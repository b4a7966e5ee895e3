/*
 * Ties the fragment_feed_single layout to a BrineNixViewModel: inflate builds the concrete
 * binding, the constructor fixes four view references in final fields, and the model lives in a
 * mutable field that the abstract setter is left to fill.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Holds the views bound to a BrineNixViewModel; a subclass implements setViewModel.
 */
public abstract class FragmentBrineNixBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * The constructor leaves it alone, so it is null until some code assigns it.
   */
  public BrineNixViewModel viewModel;

  public final AtmosNav navigationView;
  public final NestedScrollView scrollView;
  public final RecyclerView singleList;
  public final SwipeRefreshLayout swipeLayout;

  static {
    NONE = 0;
  }

  public FragmentBrineNixBinding(final Object _bindingComponent, final View _root,
      final AtmosNav navigationView,
      final NestedScrollView scrollView, final RecyclerView singleList,
      final SwipeRefreshLayout swipeLayout) {
    // Two observable locals are tracked here, so any local field id a subclass registers must be 0
    // or 1.
    super(_bindingComponent, _root, 2);
    this.navigationView = navigationView;
    this.scrollView = scrollView;
    this.singleList = singleList;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setViewModel(final BrineNixViewModel viewModel);

  public static FragmentBrineNixBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The layout name does not follow the class name; the generic result is cast to this class, so
    // a layout mapped to another binding class fails with ClassCastException.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_feed_single, root, attachToRoot);
  }
}
