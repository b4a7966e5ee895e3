/*
 * Holds typed references to the views of a form layout (a save button, site field, name and
 * description inputs, icon, nav bar, title and hint) and leaves binding a view model to a concrete
 * subclass. That subclass calls the constructor with the inflated views, and inflate returns it
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class AddAppPelsaLinBinding extends ViewDataBinding {

    /**
     * Blank final assigned in the static block below, so it is not a compile-time constant and
     * other classes read its value at run time instead of inlining it.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public final AtmosButton mSaveButton;
    public final ConstraintLayout mRootLayout;
    public final AtmosField mSiteField;
    public final EditText mNameEdit;
    public final EditText mDescEdit;
    public final ImageView mIconImage;
    public final AtmosNav mNav;
    public final TextView mTitleText;
    public final TextView mHintText;
    public AddAppPelsaLinViewModel mViewModel;

    public AddAppPelsaLinBinding(Object _bindingComponent, View _root, AtmosButton saveButton,
        ConstraintLayout rootLayout, AtmosField siteField, EditText nameEdit, EditText descEdit, ImageView iconImage,
        AtmosNav nav, TextView titleText, TextView hintText) {
        // The third argument tells ViewDataBinding how many observable local fields this binding
        // tracks, here five.
        super(_bindingComponent, _root, 5);
        this.mSaveButton = saveButton;
        this.mRootLayout = rootLayout;
        this.mSiteField = siteField;
        this.mNameEdit = nameEdit;
        this.mDescEdit = descEdit;
        this.mIconImage = iconImage;
        this.mNav = nav;
        this.mTitleText = titleText;
        this.mHintText = hintText;
    }

    public abstract void setViewModel(AddAppPelsaLinViewModel viewModel);

  /**
   * Inflates fragment_add_app_dive_site into this binding.
   */
  public static AddAppPelsaLinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null, because the inflated view is added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_add_app_dive_site, root, attachToRoot);
  }
}
