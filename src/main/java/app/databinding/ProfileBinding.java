package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.ProfileViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;

/**
 * Base binding for the profile screen. Views are fixed at construction, and the view model is
 * bound afterwards.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * The untyped views are stored by position. The first two become divider1 and divider2, but
     * the third one comes after the menu items and becomes divider3. Keep this order when adding
     * views.
     */
    public ProfileBinding(Object bindingComponent, View root
        , View view
        , View view2
        , AtmosMenuItem menuItem1
        , AtmosMenuItem menuItem2
        , AtmosMenuItem menuItem3
        , AtmosMenuItem menuItem4
        , AtmosMenuItem menuItem5
        , View view3
        , ConstraintLayout constraintLayout
        , ImageView imageView1
        , ImageView imageView2
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
    ) {
        // The integer goes to the superclass unchanged. It must agree with what the concrete
        // subclass expects.
        super(9, root, bindingComponent);
        this.divider1 = view;
        this.divider2 = view2;
        this.menuItem1 = menuItem1;
        this.menuItem2 = menuItem2;
        this.menuItem3 = menuItem3;
        this.menuItem4 = menuItem4;
        this.menuItem5 = menuItem5;
        this.divider3 = view3;
        this.rootLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    /**
     * This field is public, mutable and null until a view model is bound.
     */
    public ProfileViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Subclasses define how the view model is applied.
     */
    public abstract void bindViewModel(ProfileViewModel viewModel);


    public final View divider1;
    public final View divider2;
    public final AtmosMenuItem menuItem1;
    public final AtmosMenuItem menuItem2;
    public final AtmosMenuItem menuItem3;
    public final AtmosMenuItem menuItem4;
    public final AtmosMenuItem menuItem5;
    public final View divider3;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;

  /**
   * Inflates fragment_profile into this binding.
   */
  public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_profile, root, attachToRoot);
  }
}
