package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail.CertificationDetailViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Binding for the certification detail screen. Its views are held in final fields set once in the
 * constructor. A concrete subclass binds them to a CertificationDetailViewModel.
 */
public abstract class CertificationDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final ImageView imageView6;

  public final AtmosNav navigation;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  /**
   * Stays null until setViewModel is called.
   */
  public CertificationDetailViewModel viewModel;

  public CertificationDetailBinding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, AtmosNav navigation, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4) {
    // The 7 is the count of observable sources for this layout's expressions. It must match the
    // observers the subclass registers.
    super(7, _root, _bindingComponent);
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.navigation = navigation;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Subclasses record the model and request a rebind.
   */
  public abstract void setViewModel(CertificationDetailViewModel viewModel);

  /**
   * Inflates fragment_certification_detail into this binding.
   */
  public static CertificationDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certification_detail, root, attachToRoot);
  }
}
