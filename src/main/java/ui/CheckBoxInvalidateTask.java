/*
 * Runnable that only requests a redraw of a SmoothCheckBox through postInvalidate, which works
 * from any thread.
 */
package ui;

import droidninja.filepicker.views.SmoothCheckBox;

public final class CheckBoxInvalidateTask implements Runnable {
    public final SmoothCheckBox box;

    public CheckBoxInvalidateTask(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.box.postInvalidate();
    }
}
