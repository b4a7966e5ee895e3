package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationadd.CertificationAddViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Holds the views of the certification form and the view model they are bound to; a concrete
 * subclass supplies setViewModel and the binding logic.
 */
public abstract class CertificationAddBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Set in a static block, so it is not a compile-time constant and readers get it at run time
    // rather than inlined.
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AtmosButton cancelButton;

  @NonNull
  public final AtmosMenuItem dateItem;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconSixth;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AtmosMenuItem nameItem;

  @NonNull
  public final AtmosButton submitButton;

  @NonNull
  public final AtmosNav navBar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView iconFifth;

  /**
   * Written only through setViewModel in the subclass; it may be null, and any binding code must
   * check it before reading it.
   */
  public CertificationAddViewModel mViewModel;

  public abstract void setViewModel(@androidx.annotation.Nullable CertificationAddViewModel viewModel);

  /**
   * Each view argument is stored in the field of the same name, so callers must keep the order of
   * the parameters, which differs from the order of the field declarations.
   */
  public CertificationAddBinding(Object _bindingComponent,
      @androidx.annotation.NonNull View _root,
      @androidx.annotation.NonNull AtmosButton cancelButton, @androidx.annotation.NonNull AtmosMenuItem dateItem,
      @androidx.annotation.NonNull AtmosButton submitButton, @androidx.annotation.NonNull AtmosMenuItem nameItem,
      @androidx.annotation.NonNull ConstraintLayout contentLayout,
      @androidx.annotation.NonNull ImageView iconFirst, @androidx.annotation.NonNull ImageView iconSecond,
      @androidx.annotation.NonNull ImageView iconThird, @androidx.annotation.NonNull ImageView iconFourth,
      @androidx.annotation.NonNull ImageView iconFifth, @androidx.annotation.NonNull ImageView iconSixth,
      @androidx.annotation.NonNull AtmosNav navBar, @androidx.annotation.NonNull ProgressBar loadingBar,
      @androidx.annotation.NonNull ProgressBar progressBar, @androidx.annotation.NonNull TextView titleText,
      @androidx.annotation.NonNull TextView subtitleText, @androidx.annotation.NonNull View divider,
      @androidx.annotation.NonNull View footerDivider) {
    // The first argument is the number of observable local fields the subclass tracks, so it has
    // to match the slot ids that subclass uses.
    super(7, _root, _bindingComponent);
    this.cancelButton = cancelButton;
    this.dateItem = dateItem;
    this.submitButton = submitButton;
    this.nameItem = nameItem;
    this.contentLayout = contentLayout;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.iconFifth = iconFifth;
    this.iconSixth = iconSixth;
    this.navBar = navBar;
    this.loadingBar = loadingBar;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.footerDivider = footerDivider;
  }

  /**
   * Inflates fragment_certification_add into this binding.
   */
  public static CertificationAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certification_add, root, attachToRoot);
  }
}
