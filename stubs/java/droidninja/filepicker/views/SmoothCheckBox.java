/*
 * Stand-in for SmoothCheckBox of the FilePicker library (droidninja.filepicker), which the registry does not serve.
 * Own plain code with the members the app's ui/CheckBox* helpers call: checked, tickDrawn = tick drawn,
 * tickLength = drawn tick length, showChecked()/showUnchecked() = show the checked/unchecked state (no animation), toggle().
 */
package droidninja.filepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * Unlike the library's SmoothCheckBox, this stub sets no click listener, so a tap never toggles
 * it; only calls from code change its state.
 */
public class SmoothCheckBox extends View implements Checkable {
    public boolean checked;
    public boolean tickDrawn;
    public float tickLength;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        tickDrawn = checked;
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /** Shows the checked state. */
    public void showChecked() {
        tickDrawn = true;
        invalidate();
    }

    /** Shows the unchecked state. */
    public void showUnchecked() {
        tickDrawn = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(2, 2, w - 2, h - 2, paint);
        if (checked && tickDrawn) {
            paint.setColor(Color.rgb(0x45, 0x8B, 0xC3));
            canvas.drawLine(w * 0.2f, h * 0.5f, w * 0.42f, h * 0.72f, paint);
            canvas.drawLine(w * 0.42f, h * 0.72f, w * 0.8f, h * 0.3f, paint);
        }
    }
}
