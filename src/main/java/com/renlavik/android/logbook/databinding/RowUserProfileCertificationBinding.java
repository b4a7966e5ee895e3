/*
 * Gives typed access to the row_user_profile_certification layout: a FrameLayout root that
 * contains an included certification layout. bind finds the include by its ID and wraps it with
 * LayoutCertificationBinding.bind. If the include is absent, bind throws a NullPointerException
 * naming the missing ID. Both inflate overloads inflate without attaching and then call bind.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class RowUserProfileCertificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutCertificationBinding layoutCertification;

  private RowUserProfileCertificationBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutCertificationBinding layoutCertification) {
    this.rootView = rootView;
    this.layoutCertification = layoutCertification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowUserProfileCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowUserProfileCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.row_user_profile_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowUserProfileCertificationBinding bind(@NonNull View rootView) {
    // A missing included layout breaks out to the error below.
    int id;
    missingId: {
      id = R.id.layout_certification;
      // Searches only the direct children of rootView for the include, by its ID.
      View layoutCertification = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertification == null) {
        break missingId;
      }
      // Binding the included layout may itself throw if views it requires are missing.
      LayoutCertificationBinding binding_layoutCertification = LayoutCertificationBinding.bind(layoutCertification);

      // The cast requires the root of this layout to be a FrameLayout.
      return new RowUserProfileCertificationBinding((FrameLayout) rootView,
          binding_layoutCertification);
    }
    // The resource name of the ID that was not found goes into the error message, which helps find
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
