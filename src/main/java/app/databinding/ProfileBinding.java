/*
 * Exposes the profile screen's views as named fields, plus a writable view model slot. The views
 * are three click areas, five menu items, a device image, a user image and six texts for the
 * header, device and user rows. inflate builds the view tree from the layout and returns it typed
 * as this class, and a concrete subclass implements bindViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.ProfileViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;

public abstract class ProfileBinding extends ViewDataBinding {
    /**
     * The views are stored by position: the two click areas, the menu items, the user click area,
     * the content layout, the images and the texts. Keep this order when adding views.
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
        // Nine is the count of observable local fields passed to ViewDataBinding for listener
        // tracking.
        super(bindingComponent, root, 9);
        this.connectClickArea = view;
        this.deviceClickArea = view2;
        // Menu items are renamed out of order: the first argument becomes thirdMenuItem, the
        // second secondMenuItem, the third notificationsMenuItem, the fourth fifthMenuItem and the
        // fifth fourthMenuItem. A field's ordinal name therefore does not match its argument
        // position.
        this.thirdMenuItem = menuItem1;
        this.secondMenuItem = menuItem2;
        this.notificationsMenuItem = menuItem3;
        this.fifthMenuItem = menuItem4;
        this.fourthMenuItem = menuItem5;
        this.userClickArea = view3;
        this.rootLayout = constraintLayout;
        this.deviceImage = imageView1;
        this.userImage = imageView2;
        // textView1 keeps its generic name, while the other five texts are renamed by role: device
        // subtitle, device title, header, user subtitle and user title, in that argument order.
        this.textView1 = textView1;
        this.deviceSubtitleText = textView2;
        this.deviceTitleText = textView3;
        this.headerText = textView4;
        this.userSubtitleText = textView5;
        this.userTitleText = textView6;
    }

    /**
     * Null until assigned, and replaceable at any time since it is not final.
     */
    public ProfileViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public abstract void bindViewModel(ProfileViewModel viewModel);


    public final View connectClickArea;
    public final View deviceClickArea;
    public final AtmosMenuItem thirdMenuItem;
    public final AtmosMenuItem secondMenuItem;
    public final AtmosMenuItem notificationsMenuItem;
    public final AtmosMenuItem fifthMenuItem;
    public final AtmosMenuItem fourthMenuItem;
    public final View userClickArea;
    public final ConstraintLayout rootLayout;
    public final ImageView deviceImage;
    public final ImageView userImage;
    public final TextView textView1;
    public final TextView deviceSubtitleText;
    public final TextView deviceTitleText;
    public final TextView headerText;
    public final TextView userSubtitleText;
    public final TextView userTitleText;

  /**
   * Inflates fragment_profile into this binding.
   */
  public static ProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Cast to ProfileBinding on return, so a layout generated for another binding type would throw
    // ClassCastException here.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_profile, root, attachToRoot);
  }
}
