/*
 * Holds typed references to the views of the fragment_feed layout (a coordinator root, a nested
 * scroll view, a RecyclerView and a swipe-refresh container) together with the FeedViewModel that
 * layout reads from. The static inflate builds the concrete binding from that layout, and
 * setViewModel is left abstract for that concrete class to implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.feed.FeedViewModel;

public abstract class FeedBinding extends ViewDataBinding {
    public final CoordinatorLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView feedList;
    public final SwipeRefreshLayout refreshLayout;
    public FeedViewModel viewModel;

    public FeedBinding(Object obj, View root, CoordinatorLayout rootLayout, NestedScrollView scrollView, RecyclerView feedList, SwipeRefreshLayout refreshLayout) {
        // The 2 tells ViewDataBinding how many observable slots to reserve for tracking the data
        // sources used by the layout's expressions.
        super(obj, root, 2);
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.feedList = feedList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(FeedViewModel viewModel);

    public static final int defaultIndex = 0;

    public static FeedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_feed, root, attachToRoot);
    }
}
