/*
 * Holds references to the views of a watchface editor layout: four menu rows, five images, two
 * text views, a container and a navigation bar, together with its WatchfaceEditorViewModel.
 * inflate builds fragment_watchface_editor through DataBindingUtil, and the concrete subclass it
 * returns passes the views to the constructor. setViewModel attaches the model afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class WatchfaceEditorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AtmosMenuItem menuItem1;

  public final AtmosMenuItem menuItem2;

  public final AtmosMenuItem menuItem3;

  public final AtmosMenuItem menuItem4;

  public final ConstraintLayout constraintLayout;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final AtmosNav navigation;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * Not final and never set by this constructor, so it stays null until a model is assigned.
   */
  public WatchfaceEditorViewModel viewModel;

  /**
   * Five ImageView arguments follow one another, so a swap still compiles but binds, for example,
   * imageView2 to the view meant for imageView3. Callers must keep this order.
   */
  public WatchfaceEditorBinding(Object _bindingComponent, View _root,
      AtmosMenuItem menuItem1, AtmosMenuItem menuItem2, AtmosMenuItem menuItem3,
      AtmosMenuItem menuItem4, ConstraintLayout constraintLayout, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      AtmosNav navigation, TextView textView1, TextView textView2) {
    // The value 15 is the size of the observable-slot table ViewDataBinding sets up for change
    // listeners, and it must match the concrete subclass's slot ids.
    super(_bindingComponent, _root, 15);
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.constraintLayout = constraintLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.navigation = navigation;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * The concrete subclass defines how the model is kept and how the views refresh from it.
   */
  public abstract void setViewModel(WatchfaceEditorViewModel viewModel);

  public static WatchfaceEditorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic DataBindingUtil result is cast to WatchfaceEditorBinding here. When attachToRoot
    // is false the caller must add the returned root view itself.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_watchface_editor, root, attachToRoot);
  }
}
