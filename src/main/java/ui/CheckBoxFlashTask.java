/*
 * Runnable that marks a SmoothCheckBox's tick as drawn and requests a redraw. Because it uses
 * postInvalidate, it can run off the UI thread.
 */
package ui;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxFlashTask implements Runnable {
    public final SmoothCheckBox box;

    public CheckBoxFlashTask(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SmoothCheckBox smoothCheckBox = this.box;
        smoothCheckBox.tickDrawn = true;
        smoothCheckBox.postInvalidate();
    }
}
