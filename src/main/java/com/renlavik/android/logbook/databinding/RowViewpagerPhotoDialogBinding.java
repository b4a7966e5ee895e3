/*
 * Binds the row_viewpager_photo_dialog layout, whose ConstraintLayout root holds one required
 * SwZoomDragImageView exposed as photo. Both inflate overloads inflate the layout detached, add it
 * to the parent afterwards only if asked, and pass it to bind. If the photo view is absent, bind
 * throws a NullPointerException naming its resource ID.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.imageView.SwZoomDragImageView;

public final class RowViewpagerPhotoDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwZoomDragImageView photo;

  private RowViewpagerPhotoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwZoomDragImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViewpagerPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViewpagerPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself; attaching is done
    // by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_viewpager_photo_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViewpagerPhotoDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo;
      // findChildViewById searches the children of rootView, so the root itself never matches this
      // ID.
      SwZoomDragImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or a ClassCastException is
      // thrown.
      return new RowViewpagerPhotoDialogBinding((ConstraintLayout) rootView, photo);
    }
    // id still holds R.id.photo here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
