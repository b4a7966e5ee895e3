/*
 * Declares typed references to a chip list item's views: a frame, a chip, an image and two text
 * views. The subclass constructor passes each one once, and none is reassigned afterwards. It also
 * holds a MyListViewHolder slot that the subclass fills through setVm.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.MyListViewHolder;

import com.google.android.material.chip.Chip;

public abstract class ChipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Chip chip;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public MyListViewHolder mVm;

  public ChipLayoutBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, Chip chip, ImageView imageView, TextView titleText,
      TextView subtitleText) {
    // The 4 is the number of observable slots ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, 4);
    this.frameLayout = frameLayout;
    this.chip = chip;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setVm(@Nullable MyListViewHolder vm);
}
