/*
 * Holds a typed reference to each view of the fragment_activity_bulk_edit layout, plus the
 * BulkEditViewModel that the screen shows. The static inflate method hands the layout to
 * DataBindingUtil, which builds the view tree and returns a concrete subclass of this class. That
 * subclass passes the views it found into the constructor, and the constructor stores each one in
 * a public final field. Callers then attach the model through setViewModel, and how the views
 * refresh is decided in the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

public abstract class BulkEditBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * The view fields are public and final, so callers reach them directly, and they cannot be
   * swapped after construction; each one refers to the view that was passed at the matching
   * position of the constructor.
   */
  public final AtmosMenuItem menuItem1;

  public final AtmosButton button1;

  public final AtmosButton button2;

  public final AtmosButton button3;

  public final AtmosMenuItem menuItem2;

  public final AtmosMenuItem menuItem3;

  public final AtmosMenuItem menuItem4;

  public final AtmosMenuItem menuItem5;

  public final AtmosMenuItem menuItem6;

  public final ConstraintLayout constraintLayout;

  public final AtmosMenuField menuField1;

  public final AtmosMenuField menuField2;

  public final AtmosField field;

  public final AtmosMenuField menuField3;

  public final AtmosMenuField menuField4;

  public final AtmosMenuField menuField5;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final AtmosNav navigation;

  /**
   * The six pickers share the AtmosWhiteNumberPicker type, and their numbers follow the order of
   * the constructor arguments rather than any name in the layout, so code that touches them must
   * go by that order.
   */
  public final AtmosWhiteNumberPicker numberPicker1;

  public final AtmosWhiteNumberPicker numberPicker2;

  public final AtmosWhiteNumberPicker numberPicker3;

  public final AtmosWhiteNumberPicker numberPicker4;

  public final AtmosWhiteNumberPicker numberPicker5;

  public final AtmosWhiteNumberPicker numberPicker6;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final View view1;

  public final View view2;

  public final View view3;

  /**
   * Unlike the view fields this is not final, because the model is supplied after construction;
   * this constructor never assigns it, so it stays null until a model is set.
   */
  public BulkEditViewModel viewModel;

  /**
   * The arguments are positional and many share a type, for example button1 to button3 or
   * textView1 to textView6. If two of them are swapped, the code still compiles but wires the
   * wrong view to the field, so any caller must keep exactly this order.
   */
  public BulkEditBinding(Object _bindingComponent, View _root,
      AtmosMenuItem menuItem1, AtmosButton button1, AtmosButton button2, AtmosButton button3,
      AtmosMenuItem menuItem2, AtmosMenuItem menuItem3, AtmosMenuItem menuItem4,
      AtmosMenuItem menuItem5, AtmosMenuItem menuItem6, ConstraintLayout constraintLayout,
      AtmosMenuField menuField1, AtmosMenuField menuField2, AtmosField field,
      AtmosMenuField menuField3, AtmosMenuField menuField4, AtmosMenuField menuField5,
      ImageView imageView1, ImageView imageView2, AtmosNav navigation,
      AtmosWhiteNumberPicker numberPicker1, AtmosWhiteNumberPicker numberPicker2,
      AtmosWhiteNumberPicker numberPicker3, AtmosWhiteNumberPicker numberPicker4,
      AtmosWhiteNumberPicker numberPicker5, AtmosWhiteNumberPicker numberPicker6,
      RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, View view1, View view2,
      View view3) {
    // The third argument tells ViewDataBinding how many observable slots, here 33, to allocate for
    // change listeners. It has to agree with the slot ids the concrete subclass uses when it
    // registers those listeners.
    super(_bindingComponent, _root, 33);
    this.menuItem1 = menuItem1;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.constraintLayout = constraintLayout;
    this.menuField1 = menuField1;
    this.menuField2 = menuField2;
    this.field = field;
    this.menuField3 = menuField3;
    this.menuField4 = menuField4;
    this.menuField5 = menuField5;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.navigation = navigation;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPicker3 = numberPicker3;
    this.numberPicker4 = numberPicker4;
    this.numberPicker5 = numberPicker5;
    this.numberPicker6 = numberPicker6;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Abstract, so the concrete subclass decides how the model is stored and when the bound views
   * are refreshed from it.
   */
  public abstract void setViewModel(BulkEditViewModel viewModel);

  /**
   * When attachToRoot is true the new view tree is added to root. When it is false, root only
   * supplies layout parameters, and the caller is responsible for adding the returned root view.
   */
  public static BulkEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The result type of DataBindingUtil.inflate is generic and is fixed here as BulkEditBinding,
    // so a cast happens at this line. The layout must therefore be one whose binding extends this
    // class, or the cast fails with ClassCastException.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_bulk_edit, root, attachToRoot);
  }
}
