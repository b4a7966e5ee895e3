/*
 * Keeps a FrameLayout, a CheckBox and two TextViews fixed at construction, and takes a
 * SelectableMyListViewHolder through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapter.SelectableMyListViewHolder;

public abstract class ItemSelectableBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Typed as a view holder, not a view model, and null until some code assigns it.
   */
  public SelectableMyListViewHolder viewModel;

  public final FrameLayout layout;
  public final CheckBox checkBox;
  public final TextView textOne;
  public final TextView textTwo;

  static {
    NONE = 0;
  }

  public ItemSelectableBinding(final Object _bindingComponent, final View _root,
      final FrameLayout layout, final CheckBox checkBox,
      final TextView textOne, final TextView textTwo) {
    // Three observable locals are tracked; subclass field ids must stay within 0 to 2.
    super(_bindingComponent, _root, 3);
    this.layout = layout;
    this.checkBox = checkBox;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setViewModel(final SelectableMyListViewHolder viewModel);
}
