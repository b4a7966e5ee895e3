/*
 * Gathers the feedback form's views: its root ConstraintLayout, a type menu item, a message field
 * and a navigation bar, each fixed in the constructor. Callers inflate fragment_feedback through
 * the static inflate and then hand over a FeedbackViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.feedback.FeedbackViewModel;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class FeedbackBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public FeedbackViewModel viewModel;

  public final AtmosMenuItem typeItem;

  public final ConstraintLayout rootLayout;

  public final AtmosField messageField;

  public final AtmosNav nav;

  static {
    DEFAULT_VALUE = 0;
  }

  public FeedbackBinding(
          Object _bindingComponent, View _root,
          AtmosMenuItem typeItem,
          ConstraintLayout rootLayout,
          AtmosField messageField,
          AtmosNav nav
  ) {
    // Three local observable fields are reserved, so the concrete subclass can register up to
    // three observed values from its model.
    super(_bindingComponent, _root, 3);
    this.typeItem = typeItem;
    this.rootLayout = rootLayout;
    this.messageField = messageField;
    this.nav = nav;
  }

  public abstract void setViewModel(FeedbackViewModel viewModel);

  /**
   * Inflates fragment_feedback into this binding.
   */
  public static FeedbackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_feedback, root, attachToRoot);
  }
}
