/*
 * Stand-in for Android-PickerView's wheel (com.contrarywind:Android-PickerView / wheelview), which the registry does
 * not serve. Own plain code with the members the app calls: the items are drawn as rows with the current one
 * highlighted in the middle; a tap on a row or a vertical drag changes the current item and tells the listener.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();
    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean isLoop = true;
    private int itemsVisible = 11;
    private int currentItem = 0;
    private float itemHeight;
    private float downY;
    private int downItem;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        setTextSize(16);
        itemHeight = 36 * density;
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintDivider.setColor(0xFFD5D5D5);
    }

    public final void setCyclic(boolean cyclic) { isLoop = cyclic; invalidate(); }

    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount % 2 == 0) visibleCount += 1;
        itemsVisible = visibleCount + 2;
        requestLayout();
    }

    public final void setTextSize(float size) {
        if (size > 0.0F) {
            float px = getResources().getDisplayMetrics().scaledDensity * size;
            paintCenter.setTextSize(px);
            paintOuter.setTextSize(px);
        }
    }

    public void setTextColorCenter(int color) { paintCenter.setColor(color); invalidate(); }

    public void setTextColorOut(int color) { paintOuter.setColor(color); invalidate(); }

    public void setDividerColor(int color) { paintDivider.setColor(color); invalidate(); }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public final WheelAdapter<?> getAdapter() { return adapter; }

    public final void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        invalidate();
    }

    /** The selected index; an index outside the items (e.g. -1 before a choice) is returned as it is. */
    public final int getCurrentItem() { return currentItem; }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) { onItemSelectedListener = listener; }

    public int getItemsCount() { return adapter != null ? adapter.getItemsCount() : 0; }

    private void select(int index) {
        int count = getItemsCount();
        if (count == 0) return;
        if (isLoop) index = ((index % count) + count) % count;
        else index = Math.max(0, Math.min(count - 1, index));
        if (index != currentItem) {
            currentItem = index;
            invalidate();
            // Fires on every index change, including each row passed mid-drag, whereas the
            // library's wheel reports a selection once scrolling has settled.
            if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * (itemsVisible - 2));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getItemsCount();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
        if (count == 0) return;
        int half = (itemsVisible - 2) / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (isLoop) index = ((index % count) + count) % count;
            else if (index < 0 || index >= count) continue;
            Object item = adapter.getItem(index);
            Paint paint = offset == 0 ? paintCenter : paintOuter;
            float baseline = centerY + offset * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(item), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downItem = currentItem;
                return true;
            case MotionEvent.ACTION_MOVE:
                // The wheel follows the finger row by row with no fling or settling animation,
                // unlike the library's wheel, which keeps scrolling after release and snaps to a
                // row.
                select(downItem - Math.round((event.getY() - downY) / itemHeight));
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getY() - downY) < itemHeight / 4) {
                    select(currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight));
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() { return super.performClick(); }
}
