/*
 * Holds direct references to the dive site detail screen's views, handed over once by the subclass
 * constructor and final afterwards, so callers reach each view as a field. The static inflate is
 * the entry point: it asks DataBindingUtil for the layout, which builds the concrete subclass.
 * That subclass receives the LanvaRenViewModel through setVm, and the value is reachable through
 * mVm.
 */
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

public abstract class LanvaRenBinding extends ViewDataBinding {
  @NonNull
  public final AtmosMenuItem coordinatesItem;

  @NonNull
  public final AtmosMenuItem nameItem;

  @NonNull
  public final AtmosButton locationButton;

  @NonNull
  public final AtmosMenuItem typeItem;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView mapSnapshotImage;

  @NonNull
  public final AtmosNav navigation;

  @NonNull
  public final TextView locationLabelText;

  public LanvaRenViewModel mVm;

  public LanvaRenBinding(Object _bindingComponent, View _root,
      AtmosMenuItem coordinatesItem, AtmosMenuItem nameItem, AtmosButton locationButton,
      AtmosMenuItem typeItem, ConstraintLayout rootLayout, ImageView mapSnapshotImage,
      AtmosNav navigation, TextView locationLabelText) {
    // Four observable slots are reserved in ViewDataBinding for values this layout watches.
    super(_bindingComponent, _root, 4);
    this.coordinatesItem = coordinatesItem;
    this.nameItem = nameItem;
    this.locationButton = locationButton;
    this.typeItem = typeItem;
    this.rootLayout = rootLayout;
    this.mapSnapshotImage = mapSnapshotImage;
    this.navigation = navigation;
    this.locationLabelText = locationLabelText;
  }

  public abstract void setVm(@Nullable LanvaRenViewModel vm);

  /**
   * Inflates fragment_my_dive_site_detail into this binding.
   */
  public static LanvaRenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params. The generic result is cast to this type on return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_my_dive_site_detail, root, attachToRoot);
  }
}
