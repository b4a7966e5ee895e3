package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Base binding for the certification edit screen. The views are fixed at construction, and the
 * view model is bound later.
 */
public abstract class CertificationEditBinding extends ViewDataBinding {
    /**
     * Arguments are positional. The second AtmosButton parameter is named nextButton but is stored
     * as submitButton, so callers must follow this order, not the field names.
     */
    public CertificationEditBinding(Object bindingComponent, View root
        , AtmosButton cancelButton
        , AtmosMenuItem menuItem1
        , AtmosButton nextButton
        , AtmosMenuItem menuItem2
        , ConstraintLayout constraintLayout
        , ImageView imageView1
        , ImageView imageView2
        , ImageView imageView3
        , ImageView imageView4
        , ImageView imageView5
        , ImageView imageView6
        , AtmosNav navBar
        , ProgressBar progressBar1
        , ProgressBar progressBar2
        , TextView textView1
        , TextView textView2
        , View view
        , View view2
    ) {
        // The integer goes to the superclass unchanged. Keep it consistent with the concrete
        // subclass.
        super(7, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.menuItem1 = menuItem1;
        this.submitButton = nextButton;
        this.menuItem2 = menuItem2;
        this.rootLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.navBar = navBar;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.divider1 = view;
        this.divider2 = view2;
    }

    /**
     * This field is mutable and starts null until bindViewModel or a caller assigns it.
     */
    public CertificationEditViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    /**
     * Subclasses define how this view model is applied to the views.
     */
    public abstract void bindViewModel(CertificationEditViewModel viewModel);


    public final AtmosButton cancelButton;
    public final AtmosMenuItem menuItem1;
    public final AtmosButton submitButton;
    public final AtmosMenuItem menuItem2;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final AtmosNav navBar;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final TextView textView1;
    public final TextView textView2;
    public final View divider1;
    public final View divider2;

  /**
   * Inflates fragment_certification_edit into this binding.
   */
  public static CertificationEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certification_edit, root, attachToRoot);
  }
}
