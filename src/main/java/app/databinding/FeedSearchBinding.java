/*
 * Holds typed references to the views of a feed search screen: two parallel groups, each a
 * constraint layout, a nested scroll view and a recycler list, plus a navigation bar and a
 * pull-to-refresh container. A concrete subclass passes these views to the constructor and
 * implements setViewModel to connect a FeedSearchViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class FeedSearchBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final ConstraintLayout layoutFirst;
    public final ConstraintLayout layoutSecond;
    public final AtmosNav navView;
    public final NestedScrollView scrollFirst;
    public final NestedScrollView scrollSecond;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final SwipeRefreshLayout refreshLayout;
    public FeedSearchViewModel feedSearchViewModel;

    /**
     * Each view is stored in the field of the same name. The two groups share types, so swapping
     * layoutFirst and layoutSecond (or the scroll or recycler pairs) in a call compiles but wires
     * the wrong view.
     */
    public FeedSearchBinding(Object obj, View view, ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, 
                             AtmosNav navView, NestedScrollView scrollFirst, NestedScrollView scrollSecond, 
                             RecyclerView recyclerFirst, RecyclerView recyclerSecond, SwipeRefreshLayout refreshLayout) {
        // The third argument tells the data binding base class how many observable fields it
        // tracks for change notifications, here four.
        super(obj, view, 4);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.navView = navView;
        this.scrollFirst = scrollFirst;
        this.scrollSecond = scrollSecond;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left to the concrete subclass, which decides how the model reaches the views held above.
     */
    public abstract void setViewModel(FeedSearchViewModel viewModel);
}
