/*
 * Click handler that flips a SmoothCheckBox and then runs the display routine for its new state.
 */
package ui;

import android.view.View;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxClickListener implements View.OnClickListener {
    public final SmoothCheckBox box;

    public CheckBoxClickListener(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SmoothCheckBox smoothCheckBox = this.box;
        smoothCheckBox.toggle();
        // Tick drawing state is reset after the toggle, so the checked or unchecked display starts
        // from a zero tick length.
        smoothCheckBox.tickDrawn = false;
        smoothCheckBox.tickLength = 0.0f;
        if (smoothCheckBox.checked) {
            smoothCheckBox.showChecked();
        } else {
            smoothCheckBox.showUnchecked();
        }
    }
}
