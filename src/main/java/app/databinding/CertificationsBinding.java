/*
 * Holds typed references to a screen's container layout, navigation bar and list, plus a public
 * slot for its view model. The static inflate method builds an instance from the
 * fragment_certifications layout through DataBindingUtil, and applying the model is left to a
 * concrete subclass via the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsViewModel;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class CertificationsBinding extends ViewDataBinding {

  public final ConstraintLayout container;
  public final AtmosNav nav;
  public final RecyclerView list;

  public static final int NO_FLAG = 0;

  public CertificationsViewModel viewModel;

  public CertificationsBinding(Object bindingComponent, View root, ConstraintLayout container,
      AtmosNav nav, RecyclerView list) {
    // The third argument is the local field count given to ViewDataBinding, the number of
    // observable fields the base class tracks for this binding.
    super(bindingComponent, root, 2);
    this.container = container;
    this.nav = nav;
    this.list = list;
  }

  public abstract void setViewModel(CertificationsViewModel viewModel);

  /**
   * Inflates fragment_certifications into this binding.
   */
  public static CertificationsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_certifications, root, attachToRoot);
  }
}
