/*
 * Holds typed references to the views of the fragment_activity_dive_site layout and the
 * ActivityPelsaLinViewModel bound to it. inflate builds the layout through DataBindingUtil, which
 * returns the concrete subclass for that layout. That subclass implements setViewModel, and
 * getViewModel reads mViewModel back. The views come as first and second pairs of scroll views,
 * lists and refresh layouts, beside one tab layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinViewModel;
import com.renlavik.android.logbook.view.AtmosNav;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPelsaLinBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and never reassigned.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Null until a view model is set, so getViewModel returns null before then.
     */
    protected ActivityPelsaLinViewModel mViewModel;

    public final ConstraintLayout rootLayout;
    public final AtmosNav navBar;
    public final NestedScrollView scrollViewFirst;
    public final NestedScrollView scrollViewSecond;
    public final RecyclerView recyclerFirst;
    public final RecyclerView recyclerSecond;
    public final SwipeRefreshLayout refreshFirst;
    public final SwipeRefreshLayout refreshSecond;
    public final TabLayout tabLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The 6 passed to the base class is the number of observable slots a subclass may register for
     * change tracking; each view argument is stored as given.
     */
    public ActivityPelsaLinBinding(Object bindingComponent, View root,
                                      ConstraintLayout rootLayout, AtmosNav navBar, NestedScrollView scrollViewFirst,
                                      NestedScrollView scrollViewSecond, RecyclerView recyclerFirst, RecyclerView recyclerSecond,
                                      SwipeRefreshLayout refreshFirst, SwipeRefreshLayout refreshSecond, TabLayout tabLayout) {
        super(bindingComponent, root, 6);
        this.rootLayout = rootLayout;
        this.navBar = navBar;
        this.scrollViewFirst = scrollViewFirst;
        this.scrollViewSecond = scrollViewSecond;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.refreshFirst = refreshFirst;
        this.refreshSecond = refreshSecond;
        this.tabLayout = tabLayout;
    }

    /**
     * The subclass stores the view model in viewModel and rebinds.
     */
    public abstract void setViewModel(ActivityPelsaLinViewModel viewModel);

    public ActivityPelsaLinViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself; the result's concrete type is the subclass DataBindingUtil picks
     * for this layout.
     */
    public static ActivityPelsaLinBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_dive_site, root, attachToRoot);
    }

}
