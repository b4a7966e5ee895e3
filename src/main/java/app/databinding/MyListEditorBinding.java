/*
 * Holds the views of a list entry editor: title and description inputs with their
 * TextInputLayouts, an icon, an add button, a toolbar and a container. A subclass implements
 * setViewModel to bind a MyListEditorViewModel to them. Unlike the other bindings here, this one
 * declares no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MyListEditorBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is the view model the bindings read. It is null until it is assigned.
   */
  public MyListEditorViewModel mViewModel;

  public final ImageButton addButton;

  public final ConstraintLayout container;

  public final ImageView icon;

  /**
   * This wraps the title input. TextInputLayout is where hint and error text are shown, so
   * validation messages go here rather than on the EditText.
   */
  public final TextInputLayout titleLayout;

  public final TextInputLayout descriptionLayout;

  public final Toolbar toolbar;

  public final EditText titleInput;

  public final EditText descriptionInput;

  static {
    DEFAULT_VALUE = 0;
  }

  public MyListEditorBinding(Object _bindingComponent, View _root,
      ImageButton addButton, ConstraintLayout container, ImageView icon,
      TextInputLayout titleLayout, TextInputLayout descriptionLayout, Toolbar toolbar,
      EditText titleInput, EditText descriptionInput) {
    // Five observable-field slots are reserved, so observer ids must stay within 0 to 4.
    super(_bindingComponent, _root, 5);
    this.addButton = addButton;
    this.container = container;
    this.icon = icon;
    this.titleLayout = titleLayout;
    this.descriptionLayout = descriptionLayout;
    this.toolbar = toolbar;
    this.titleInput = titleInput;
    this.descriptionInput = descriptionInput;
  }

  public abstract void setViewModel(MyListEditorViewModel viewModel);
}
