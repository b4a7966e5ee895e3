/*
 * Holds the root layout and watch face list of the watch face screen, together with its
 * WatchfaceViewModel; WatchfaceBindingImpl supplies the views and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel;

public abstract class WatchfaceBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView watchfaceList;

  public WatchfaceViewModel mViewModel;

  public abstract void setViewModel(@androidx.annotation.Nullable WatchfaceViewModel viewModel);

  public WatchfaceBinding(Object _bindingComponent,
      @androidx.annotation.NonNull View _root,
      @androidx.annotation.NonNull ConstraintLayout rootLayout, @androidx.annotation.NonNull RecyclerView watchfaceList) {
    // Zero observed fields, so nothing on the model is watched for changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.watchfaceList = watchfaceList;
  }
}
