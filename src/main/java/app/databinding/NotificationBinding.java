/*
 * Wires a notification list screen: a RecyclerView, a NestedScrollView and a SwipeRefreshLayout,
 * with a nav bar and a content layout. setViewModel hands a NotificationViewModel to the
 * subclass's bindings. inflate creates the binding from fragment_notification.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.profile.notification.NotificationViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class NotificationBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is the view model the bindings read. It is null until it is assigned.
   */
  public NotificationViewModel mViewModel;

  public final ConstraintLayout contentLayout;

  public final AtmosNav nav;

  public final NestedScrollView scrollView;

  /**
   * A RecyclerView shows no rows until it has both a LayoutManager and an adapter.
   */
  public final RecyclerView notificationList;

  /**
   * SwipeRefreshLayout shows its spinner when the user pulls. Whoever handles the refresh must
   * call setRefreshing(false), or the spinner stays visible.
   */
  public final SwipeRefreshLayout refreshLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public NotificationBinding(Object _bindingComponent, View _root,
      ConstraintLayout contentLayout, AtmosNav nav, NestedScrollView scrollView,
      RecyclerView notificationList, SwipeRefreshLayout refreshLayout) {
    // Two observable-field slots are reserved, with valid ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.contentLayout = contentLayout;
    this.nav = nav;
    this.scrollView = scrollView;
    this.notificationList = notificationList;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(NotificationViewModel viewModel);

  /**
   * Inflates fragment_notification into this binding.
   */
  public static NotificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters. A fragment must return the
    // binding's root view itself.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_notification, root, attachToRoot);
  }
}
