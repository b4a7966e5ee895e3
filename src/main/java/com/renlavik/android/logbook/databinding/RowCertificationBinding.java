/*
 * Wraps the row_certification layout, a RelativeLayout that includes a certification layout plus a
 * delete icon and a delete container. bind looks up each required child in order, stops at the
 * first missing id, and wraps the included layout with LayoutCertificationBinding.bind so callers
 * reach its views as a nested binding. inflate always inflates detached and attaches afterwards
 * when asked.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;

public final class RowCertificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutCertificationBinding certificationLayout;

  @NonNull
  public final ImageView deleteIV;

  @NonNull
  public final RelativeLayout deleteV;

  private RowCertificationBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutCertificationBinding certificationLayout, @NonNull ImageView deleteIV,
      @NonNull RelativeLayout deleteV) {
    this.rootView = rootView;
    this.certificationLayout = certificationLayout;
    this.deleteIV = deleteIV;
    this.deleteV = deleteV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as this layout's RelativeLayout, the view that bind expects
    // to cast.
    View root = inflater.inflate(R.layout.row_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCertificationBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id at the view that was not found.
    int id;
    missingId: {
      id = R.id.certificationLayout;
      // The included layout is found as a plain View first, and its own binding is created only
      // after it is known to exist.
      View certificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (certificationLayout == null) {
        break missingId;
      }
      // The nested bind runs before deleteIV and deleteV are checked, so its lookups happen first.
      LayoutCertificationBinding binding_certificationLayout = LayoutCertificationBinding.bind(certificationLayout);

      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      id = R.id.deleteV;
      RelativeLayout deleteV = ViewBindings.findChildViewById(rootView, id);
      if (deleteV == null) {
        break missingId;
      }

      return new RowCertificationBinding((RelativeLayout) rootView, binding_certificationLayout,
          deleteIV, deleteV);
    }
    // id names whichever of certificationLayout, deleteIV or deleteV was missing, since each step
    // assigns id before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
