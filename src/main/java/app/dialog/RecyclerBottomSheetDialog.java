/*
 * Shows a bottom sheet that holds a title, a RecyclerView of options and up to three buttons. The
 * constructor looks up the views, and onStart applies the texts, listeners and adapter, so fields
 * set before showing take effect on each start. The text setters can also be called directly to
 * change a button label and its visibility together. setRightButtonEnabled switches the right
 * button and its text colour together.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.view.AtmosButton;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.device.ui.DialogClickListener;
import app.ui.listeners.DialogButtonClickListener;
import app.ui.listeners2.SwitchClickListener;
import kotlin.text.StringsKt;

public final class RecyclerBottomSheetDialog extends BottomSheetDialog {
  public static final int ZERO = 0;
  public final TextView titleView;
  public final RecyclerView recyclerView;
  public final AtmosButton leftButton;
  public final AtmosButton centerButton;
  public final AtmosButton rightButton;
  public String title;

  public String leftText;

  public String rightText;

  public String centerText;

  public View.OnClickListener leftClickListener;

  public View.OnClickListener centerClickListener;

  public View.OnClickListener rightClickListener;

  public RecyclerView.Adapter<?> adapter;


  /**
   * setContentView runs inside the constructor so that the final view fields can be assigned here.
   */
  public RecyclerBottomSheetDialog(ViewComponentManager.FragmentContextWrapper context) {
    super(context, R.style.AtmosBottomSheetDialog);

    setContentView(R.layout.view_atmos_recycler_view_dialog);
    titleView = findViewById(R.id.tv_title);
    recyclerView = findViewById(R.id.rv_options);
    leftButton = findViewById(R.id.btn_left);
    centerButton = findViewById(R.id.btn_center);
    rightButton = findViewById(R.id.btn_right);
    // Change animations are turned off, so an updated item is redrawn in place instead of
    // cross-fading between an old view and a new one.
    SimpleItemAnimator animator = new DefaultItemAnimator();
    animator.setSupportsChangeAnimations(false);
    if (recyclerView != null) recyclerView.setItemAnimator(animator);
  }

  @Override
  public final void onStart() {
    super.onStart();

    if (titleView != null) titleView.setText(title);

    // Going through the setters applies the stored text and also hides any button whose text is
    // null or blank.
    setLeftText(leftText);
    if (leftButton != null)
      leftButton.setOnClickListener(new DialogClickListener(this, 1));
    setCenterText(centerText);
   if (centerButton!=null)centerButton.setOnClickListener(new SwitchClickListener(9,this));

    setRightText(rightText);
    if (rightButton != null) rightButton.setOnClickListener(new DialogButtonClickListener(5,this));

    // The adapter field is read on each start; a null adapter leaves the list empty.
    if (recyclerView != null) recyclerView.setAdapter(adapter);
    // A half-expanded ratio of .99, skipped collapsing and state 3 (STATE_EXPANDED) open the sheet
    // fully instead of at peek height.
    getBehavior().setHalfExpandedRatio(.99f);
    getBehavior().setSkipCollapsed(true);
    getBehavior().setState(3);
  }

  /**
   * For example, null or "  " sets the button to GONE so it takes no space, and "OK" shows it.
   */
  public final void setLeftText(String text) {
    leftText = text;
    if (leftButton != null) leftButton.setText(text);
    if (leftButton != null) {
      leftButton.setVisibility(text == null ||
          StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
    }
  }

  public final void setCenterText(String text) {
    centerText = text;
    if (centerButton != null) centerButton.setText(text);
    if (centerButton != null) {
      centerButton.setVisibility(text == null ||
          StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
    }
  }

  public final void setRightText(String text) {
    rightText = text;
    if (rightButton != null) rightButton.setText(text);
    if (rightButton != null) {
      rightButton.setVisibility(text == null ||
          StringsKt.isBlank(text) ? View.GONE : View.VISIBLE);
    }
  }

  /**
   * Enabling restores blue text and disabling shows gray60, so the colour signals the state as
   * well as setEnabled; the button is skipped if it is missing.
   */
  public final void setRightButtonEnabled(boolean enabled) {
    if (enabled == true) {
      if (rightButton != null) rightButton.setEnabled(true);
      if (rightButton == null) return;
      rightButton.setTextColor(ResourcesCompat.getColorStateList(getContext().getResources(),
          R.color.blue, getContext().getTheme()));
      return;
    }
    if (rightButton != null) rightButton.setEnabled(false);
    if (rightButton == null) return;
    rightButton.setTextColor(ResourcesCompat.getColorStateList(getContext().getResources(),
        R.color.gray60, getContext().getTheme()));
  }
}
