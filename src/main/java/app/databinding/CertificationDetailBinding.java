/*
 * Keeps typed handles on the views of a certification detail layout: two layout containers, six
 * images, a navigation bar and four text views, along with its CertificationDetailViewModel.
 * inflate builds fragment_certification_detail through DataBindingUtil, and the resulting concrete
 * subclass passes the views it found to the constructor. setViewModel attaches the model
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class CertificationDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout clCertificationType;

  public final ConstraintLayout clMain;

  public final ImageView ivBackCard;

  public final ImageView ivExpiryDateTick;

  public final ImageView ivFrontCard;

  public final ImageView ivIssueDateTick;

  public final ImageView ivPadiTmsLogo;

  public final ImageView ivPinLogo;

  public final AtmosNav navigation;

  public final TextView tvCertificationDate;

  public final TextView tvCertificationNote;

  public final TextView tvCertificationTitle;

  public final TextView tvExpiryDate;

  /**
   * Left non-final and unset by this constructor, so it reads null until a model is assigned.
   */
  public CertificationDetailViewModel viewModel;

  /**
   * The six ImageView arguments sit next to each other, as do the four TextView arguments, so a
   * reordered call still compiles but puts, say, the front-card image into ivBackCard. Callers
   * must match this order exactly.
   */
  public CertificationDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout clCertificationType, ConstraintLayout clMain, ImageView ivBackCard,
      ImageView ivExpiryDateTick, ImageView ivFrontCard, ImageView ivIssueDateTick, ImageView ivPadiTmsLogo,
      ImageView ivPinLogo, AtmosNav navigation, TextView tvCertificationDate, TextView tvCertificationNote,
      TextView tvCertificationTitle, TextView tvExpiryDate) {
    // The value 7 is the number of observable slots ViewDataBinding allocates for change
    // listeners, and it must match the ids the concrete subclass registers.
    super(_bindingComponent, _root, 7);
    this.clCertificationType = clCertificationType;
    this.clMain = clMain;
    this.ivBackCard = ivBackCard;
    this.ivExpiryDateTick = ivExpiryDateTick;
    this.ivFrontCard = ivFrontCard;
    this.ivIssueDateTick = ivIssueDateTick;
    this.ivPadiTmsLogo = ivPadiTmsLogo;
    this.ivPinLogo = ivPinLogo;
    this.navigation = navigation;
    this.tvCertificationDate = tvCertificationDate;
    this.tvCertificationNote = tvCertificationNote;
    this.tvCertificationTitle = tvCertificationTitle;
    this.tvExpiryDate = tvExpiryDate;
  }

  /**
   * The concrete subclass supplies the body, which decides how the model is kept and when the
   * views are rebound.
   */
  public abstract void setViewModel(CertificationDetailViewModel viewModel);

  /**
   * Inflates fragment_certification_detail into this binding.
   */
  public static CertificationDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to CertificationDetailBinding here, so the layout's generated
    // binding must extend this class or a ClassCastException is thrown.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certification_detail, root, attachToRoot);
  }
}
