/*
 * Wraps the row_certification_add layout, a RelativeLayout holding a delete icon, without data
 * binding. Both inflate overloads inflate the view detached and end in bind, which looks up
 * deleteIV and throws a NullPointerException naming the id if it is absent.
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

public final class RowCertificationAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteIV;

  private RowCertificationAddBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteIV) {
    this.rootView = rootView;
    this.deleteIV = deleteIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCertificationAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCertificationAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own RelativeLayout, which bind casts.
    // Attaching happens afterwards, only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_certification_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCertificationAddBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id at the view that was not found.
    int id;
    missingId: {
      id = R.id.deleteIV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      // The cast relies on the layout root being a RelativeLayout.
      return new RowCertificationAddBinding((RelativeLayout) rootView, deleteIV);
    }
    // Reached only when deleteIV was not found, with id still holding its id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
