/*
 * Abstract data binding that keeps direct references to a button, a constraint layout, a list and
 * a pager from one inflated layout, plus a view-model field. A concrete subclass supplies the
 * views through the constructor and implements setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activityphoto.ActivityPhotoViewModel;
import com.renlavik.android.logbook.view.AtmosButton;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
	public static final int VIEW_ID_INDEX;
  public final AtmosButton addButton;
  public final ConstraintLayout photoLayout;
  public final RecyclerView photoList;
  public final ViewPager photoPager;
  public ActivityPhotoViewModel viewModel;

  static {
    VIEW_ID_INDEX = 0;
  }

  public ActivityPhotoBinding(final Object o, final View view, final AtmosButton addButton, final ConstraintLayout photoLayout, final RecyclerView photoList, final ViewPager photoPager) {
    // The third argument is ViewDataBinding's local observable field count. Zero means this
    // binding tracks no observable fields of its own.
    super(o, view, 0);
    this.addButton = addButton;
    this.photoLayout = photoLayout;
    this.photoList = photoList;
    this.photoPager = photoPager;
  }

  public abstract void setViewModel(final ActivityPhotoViewModel viewModel);
}
