/*
 * Gathers references to a settings screen's views: menu items, dividers, a logout button, header
 * and content layouts, two images, a navigation bar and a version label. Each view is stored once
 * in a final field by the constructor. The static inflate method produces an instance from
 * fragment_settings, and setViewModel, being abstract, is implemented by a concrete subclass that
 * also owns the public viewModel slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.settings.SettingsViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class SettingsBinding extends ViewDataBinding {

  public final AtmosMenuItem menuAccount;
  public final AtmosMenuItem menuUnits;
  public final AtmosMenuItem menuNotifications;
  public final AtmosMenuItem menuPrivacy;
  public final View divider1;
  public final AtmosMenuItem menuLanguage;
  public final View divider2;
  public final AtmosButton logoutButton;
  public final View divider3;
  public final AtmosMenuItem menuAbout;
  public final AtmosMenuItem menuHelp;
  public final AtmosMenuItem menuRate;
  public final AtmosMenuItem menuShare;
  public final AtmosMenuItem menuSupport;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout headerLayout;
  public final ImageView avatarImage;
  public final ImageView iconImage;
  public final AtmosNav nav;
  public final TextView versionText;

  public static final int NO_FLAG = 0;

  public SettingsViewModel viewModel;

  /**
   * Parameters are matched to fields by position only, and most share the AtmosMenuItem or View
   * type. Passing menuRate and menuShare in swapped order, for example, still compiles but binds
   * each field to the other widget, so callers must keep this exact order.
   */
  public SettingsBinding(Object bindingComponent, View root, AtmosMenuItem menuAccount,
      AtmosMenuItem menuUnits, AtmosMenuItem menuNotifications, AtmosMenuItem menuPrivacy,
      View divider1, AtmosMenuItem menuLanguage, View divider2, AtmosButton logoutButton,
      View divider3, AtmosMenuItem menuAbout, AtmosMenuItem menuHelp, AtmosMenuItem menuRate,
      AtmosMenuItem menuShare, AtmosMenuItem menuSupport, ConstraintLayout contentLayout,
      ConstraintLayout headerLayout, ImageView avatarImage, ImageView iconImage, AtmosNav nav,
      TextView versionText) {
    // Here the ViewDataBinding base is told to track 3 observable local fields.
    super(bindingComponent, root, 3);
    this.menuAccount = menuAccount;
    this.menuUnits = menuUnits;
    this.menuNotifications = menuNotifications;
    this.menuPrivacy = menuPrivacy;
    this.divider1 = divider1;
    this.menuLanguage = menuLanguage;
    this.divider2 = divider2;
    this.logoutButton = logoutButton;
    this.divider3 = divider3;
    this.menuAbout = menuAbout;
    this.menuHelp = menuHelp;
    this.menuRate = menuRate;
    this.menuShare = menuShare;
    this.menuSupport = menuSupport;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.nav = nav;
    this.versionText = versionText;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  /**
   * Inflates fragment_settings into this binding.
   */
  public static SettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Fully qualified names are used because this file does not import LayoutInflater, ViewGroup
    // or DataBindingUtil. When attachToRoot is true the inflated hierarchy is added to root, which
    // then must not be null.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_settings, root, attachToRoot);
  }
}
