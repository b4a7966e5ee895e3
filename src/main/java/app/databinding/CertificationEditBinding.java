/*
 * Keeps typed references to the certification-edit screen's views, plus a writable view model
 * slot. The views form a front and a back image group, each with an image, add icon, delete icon,
 * add text, progress bar and overlay. Next to these sit two menu items, a nav bar and two buttons.
 * An instance comes from inflate, which builds the view tree from the layout, and a concrete
 * subclass implements bindViewModel.
 */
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

public abstract class CertificationEditBinding extends ViewDataBinding {
    /**
     * Arguments are positional. The second AtmosButton parameter is named nextButton but is stored
     * as frontImageButton, so callers must follow this order, not the field names.
     */
    public CertificationEditBinding(Object bindingComponent, View root
        , AtmosButton backImageButton
        , AtmosMenuItem certificationNameItem
        , AtmosButton nextButton
        , AtmosMenuItem organizationNameItem
        , ConstraintLayout constraintLayout
        , ImageView backImage
        , ImageView backAddIcon
        , ImageView backDeleteIcon
        , ImageView frontImage
        , ImageView frontAddIcon
        , ImageView frontDeleteIcon
        , AtmosNav nav
        , ProgressBar backImageProgress
        , ProgressBar frontImageProgress
        , TextView backAddText
        , TextView frontAddText
        , View view
        , View view2
    ) {
        // Seven is the count of observable local fields handed to ViewDataBinding for its listener
        // tracking.
        super(bindingComponent, root, 7);
        this.backImageButton = backImageButton;
        this.certificationNameItem = certificationNameItem;
        this.frontImageButton = nextButton;
        this.organizationNameItem = organizationNameItem;
        // The constraintLayout argument is exposed under the name rootLayout.
        this.rootLayout = constraintLayout;
        this.backImage = backImage;
        this.backAddIcon = backAddIcon;
        this.backDeleteIcon = backDeleteIcon;
        this.frontImage = frontImage;
        this.frontAddIcon = frontAddIcon;
        this.frontDeleteIcon = frontDeleteIcon;
        this.nav = nav;
        this.backImageProgress = backImageProgress;
        this.frontImageProgress = frontImageProgress;
        this.backAddText = backAddText;
        this.frontAddText = frontAddText;
        // The two plain View arguments become overlays by position: the first (view) covers the
        // back image and the second (view2) covers the front image. Swapping them at a call site
        // would swap the overlays.
        this.backImageOverlay = view;
        this.frontImageOverlay = view2;
    }

    /**
     * Not final, so it is null until assigned and may be replaced at any time after construction.
     */
    public CertificationEditViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public abstract void bindViewModel(CertificationEditViewModel viewModel);


    public final AtmosButton backImageButton;
    public final AtmosMenuItem certificationNameItem;
    public final AtmosButton frontImageButton;
    public final AtmosMenuItem organizationNameItem;
    public final ConstraintLayout rootLayout;
    public final ImageView backImage;
    public final ImageView backAddIcon;
    public final ImageView backDeleteIcon;
    public final ImageView frontImage;
    public final ImageView frontAddIcon;
    public final ImageView frontDeleteIcon;
    public final AtmosNav nav;
    public final ProgressBar backImageProgress;
    public final ProgressBar frontImageProgress;
    public final TextView backAddText;
    public final TextView frontAddText;
    public final View backImageOverlay;
    public final View frontImageOverlay;

  /**
   * Inflates fragment_certification_edit into this binding.
   */
  public static CertificationEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic inflate result is cast to CertificationEditBinding on return, so a layout
    // generated for another binding type would throw ClassCastException here.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certification_edit, root, attachToRoot);
  }
}
