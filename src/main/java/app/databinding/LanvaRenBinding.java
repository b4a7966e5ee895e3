package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Holds the dive site detail screen's id-bearing views and its view model; the concrete subclass
 * fills mVm and runs the binding expressions.
 */
public abstract class LanvaRenBinding extends ViewDataBinding {
  @NonNull
  public final AtmosMenuItem menuItemFirst;

  @NonNull
  public final AtmosMenuItem menuItemSecond;

  @NonNull
  public final AtmosButton button;

  @NonNull
  public final AtmosMenuItem menuItemThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AtmosNav navBar;

  @NonNull
  public final TextView titleText;

  public LanvaRenViewModel mVm;

  public LanvaRenBinding(Object _bindingComponent, View _root,
      AtmosMenuItem menuItemFirst, AtmosMenuItem menuItemSecond, AtmosButton button,
      AtmosMenuItem menuItemThird, ConstraintLayout rootLayout, ImageView imageView,
      AtmosNav navBar, TextView titleText) {
    // 4 is the number of observable fields the subclass registers; registrations must use indices
    // 0 to 3.
    super(4, _root, _bindingComponent);
    this.menuItemFirst = menuItemFirst;
    this.menuItemSecond = menuItemSecond;
    this.button = button;
    this.menuItemThird = menuItemThird;
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.navBar = navBar;
    this.titleText = titleText;
  }

  /**
   * Null is allowed and leaves bound views at default values.
   */
  public abstract void setVm(@Nullable LanvaRenViewModel vm);

  /**
   * Inflates fragment_my_dive_site_detail into this binding.
   */
  public static LanvaRenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_my_dive_site_detail, root, attachToRoot);
  }
}
