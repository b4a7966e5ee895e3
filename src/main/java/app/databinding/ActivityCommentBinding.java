/*
 * Holds direct references to the views of the activity-comment screen, plus a slot for its view
 * model, as an abstract ViewDataBinding. Callers get an instance from inflate, which builds the
 * view tree from the layout and returns it typed as this class. A concrete subclass supplies
 * bindViewModel. The views are fixed at construction, while viewModel stays writable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class ActivityCommentBinding extends ViewDataBinding {
    public ActivityCommentBinding(Object bindingComponent, View root
        , AtmosButton button1
        , AtmosButton button2
        , AtmosButton button3
        , AtmosButton button4
        , ConstraintLayout constraintLayout
        , AtmosField field1
        , ImageView imageView1
        , ImageView imageView2
        , AtmosNav navBar
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , TextView textView1
        , TextView textView2
        , TextView textView3
    ) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here 12.
        super(bindingComponent, root, 12);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        // The constraintLayout argument is exposed as rootLayout, while every other view keeps its
        // parameter name.
        this.rootLayout = constraintLayout;
        this.field1 = field1;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.navBar = navBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    /**
     * Public and non-final, so it is null until something assigns it and can be replaced later.
     */
    public ActivityCommentViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public abstract void bindViewModel(ActivityCommentViewModel viewModel);


    public final AtmosButton button1;
    public final AtmosButton button2;
    public final AtmosButton button3;
    public final AtmosButton button4;
    public final ConstraintLayout rootLayout;
    public final AtmosField field1;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final AtmosNav navBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;

  /**
   * Inflates fragment_activity_comment into this binding.
   */
  public static ActivityCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to ActivityCommentBinding at this return, so a layout generated
    // for another binding type would throw ClassCastException here. attachToRoot decides whether
    // the inflated view is added to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_comment, root, attachToRoot);
  }
}
