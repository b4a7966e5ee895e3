/*
 * Gathers the feed screen's root, navigation bar, nested scroll view, list and swipe-to-refresh
 * container as final fields set once in the constructor. It also keeps a NormeLiaViewModel slot
 * that the subclass fills through setViewModel. It defines no inflate helper of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class NormeLiaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AtmosNav navBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public NormeLiaViewModel viewModel;

  public NormeLiaBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AtmosNav navBar, NestedScrollView scrollView,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Three observable slots are reserved in ViewDataBinding here, one fewer than the chip and
    // dive site bindings.
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.navBar = navBar;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable NormeLiaViewModel viewModel);
}
