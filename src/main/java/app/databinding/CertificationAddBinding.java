/*
 * Declares typed, non-null references to the views of the fragment_certification_add layout, plus
 * the CertificationAddViewModel they bind to. There are two image slots, front and back, and each
 * has an image, add and remove icons, a button, a progress bar, a hint text and a mask view. The
 * rest are two menu items, the nav bar and the root layout. A subclass passes the views to the
 * constructor in its parameter order and supplies setViewModel; inflate builds such a binding from
 * the layout resource.
 */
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

public abstract class CertificationAddBinding extends ViewDataBinding {
  /**
   * Set in the static block, not at the declaration, so it is not a compile-time constant and
   * every use reads the field instead of an inlined value.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AtmosButton btnBackImage;

  @NonNull
  public final AtmosMenuItem itemCertificationName;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivBackImage;

  @NonNull
  public final ImageView ivFrontImage;

  @NonNull
  public final ImageView ivBackImageAdd;

  @NonNull
  public final ImageView ivFrontImageRemove;

  @NonNull
  public final ImageView ivBackImageRemove;

  @NonNull
  public final ProgressBar pbBackImage;

  @NonNull
  public final AtmosMenuItem itemOrganizationName;

  @NonNull
  public final AtmosButton btnFrontImage;

  @NonNull
  public final AtmosNav nav;

  @NonNull
  public final TextView tvFrontImageHint;

  @NonNull
  public final TextView tvBackImageHint;

  @NonNull
  public final View viewBackImageMask;

  @NonNull
  public final View viewFrontImageMask;

  @NonNull
  public final ProgressBar pbFrontImage;

  @NonNull
  public final ImageView ivFrontImageAdd;

  /**
   * Starts null and is never assigned in this class, so it holds a model only once a subclass's
   * setViewModel stores one.
   */
  public CertificationAddViewModel mViewModel;

  public abstract void setViewModel(@androidx.annotation.Nullable CertificationAddViewModel viewModel);

  /**
   * The parameter order differs from the field declaration order, so a caller must pass the views
   * by position exactly as listed here; each argument is stored in the field of the same name.
   */
  public CertificationAddBinding(Object _bindingComponent,
      @androidx.annotation.NonNull View _root,
      @androidx.annotation.NonNull AtmosButton btnBackImage, @androidx.annotation.NonNull AtmosMenuItem itemCertificationName,
      @androidx.annotation.NonNull AtmosButton btnFrontImage, @androidx.annotation.NonNull AtmosMenuItem itemOrganizationName,
      @androidx.annotation.NonNull ConstraintLayout clRoot,
      @androidx.annotation.NonNull ImageView ivBackImage, @androidx.annotation.NonNull ImageView ivBackImageAdd,
      @androidx.annotation.NonNull ImageView ivBackImageRemove, @androidx.annotation.NonNull ImageView ivFrontImage,
      @androidx.annotation.NonNull ImageView ivFrontImageAdd, @androidx.annotation.NonNull ImageView ivFrontImageRemove,
      @androidx.annotation.NonNull AtmosNav nav, @androidx.annotation.NonNull ProgressBar pbBackImage,
      @androidx.annotation.NonNull ProgressBar pbFrontImage, @androidx.annotation.NonNull TextView tvBackImageHint,
      @androidx.annotation.NonNull TextView tvFrontImageHint, @androidx.annotation.NonNull View viewBackImageMask,
      @androidx.annotation.NonNull View viewFrontImageMask) {
    // 7 is the number of observable fields this binding can track, and it sizes the base class's
    // table of local field observers.
    super(_bindingComponent, _root, 7);
    this.btnBackImage = btnBackImage;
    this.itemCertificationName = itemCertificationName;
    this.btnFrontImage = btnFrontImage;
    this.itemOrganizationName = itemOrganizationName;
    this.clRoot = clRoot;
    this.ivBackImage = ivBackImage;
    this.ivBackImageAdd = ivBackImageAdd;
    this.ivBackImageRemove = ivBackImageRemove;
    this.ivFrontImage = ivFrontImage;
    this.ivFrontImageAdd = ivFrontImageAdd;
    this.ivFrontImageRemove = ivFrontImageRemove;
    this.nav = nav;
    this.pbBackImage = pbBackImage;
    this.pbFrontImage = pbFrontImage;
    this.tvBackImageHint = tvBackImageHint;
    this.tvFrontImageHint = tvFrontImageHint;
    this.viewBackImageMask = viewBackImageMask;
    this.viewFrontImageMask = viewFrontImageMask;
  }

  /**
   * Inflates fragment_certification_add into this binding.
   */
  public static CertificationAddBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned binding's
    // root view is not added to it; with true, root must be non-null.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certification_add, root, attachToRoot);
  }
}
