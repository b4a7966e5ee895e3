/*
 * Stand-in for LoopingViewPager (com.asksira.android:loopingviewpager), which the registry does not serve.
 * Own plain code with the members the app calls: an infinite adapter adds a copy of the last page before the first
 * and of the first after the last, and the pager jumps over them when it settles.
 */
package com.asksira.loopingviewpager;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class LoopingViewPager extends ViewPager {
    protected boolean isInfinite = true;
    protected boolean isAutoScroll = false;
    protected int interval = 5000;
    private int previousScrollState = SCROLL_STATE_IDLE;
    protected boolean isIndicatorSmart = false;
    private IndicatorPageChangeListener indicatorPageChangeListener;

    public interface IndicatorPageChangeListener {
        void onIndicatorProgress(int selectingPosition, float progress);

        void onIndicatorPageChange(int newIndicatorPosition);
    }

    public LoopingViewPager(Context context) {
        super(context);
        init();
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Whether an attached indicator follows the swipe progressively; kept for the callers that set
     * it (this stand-in always reports progress).
     */
    public void setIndicatorSmart(boolean isIndicatorSmart) {
        this.isIndicatorSmart = isIndicatorSmart;
    }

    private void init() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicatorPageChangeListener == null) return;
                int count = getIndicatorCount();
                if (count == 0) return;
                int selecting = positionOffset < 0.5f ? position : position + 1;
                indicatorPageChangeListener.onIndicatorProgress(getRealPosition(selecting), positionOffset < 0.5f ? 1 - positionOffset : positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicatorPageChangeListener != null) indicatorPageChangeListener.onIndicatorPageChange(getRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (!loops()) return;
                if (previousScrollState == SCROLL_STATE_SETTLING || state == SCROLL_STATE_IDLE) jumpOverCopies();
                previousScrollState = state;
            }
        });
    }

    private boolean loops() {
        PagerAdapter adapter = getAdapter();
        return isInfinite && adapter instanceof LoopingPagerAdapter && ((LoopingPagerAdapter<?>) adapter).getListCount() > 1;
    }

    /** From a copy at either end to the page it copies. */
    private void jumpOverCopies() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) return;
        int itemCount = adapter.getCount();
        if (getCurrentItem() == 0) setCurrentItem(itemCount - 2, false);
        else if (getCurrentItem() == itemCount - 1) setCurrentItem(1, false);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
        if (loops()) setCurrentItem(1, false);
    }

    public void setIndicatorPageChangeListener(IndicatorPageChangeListener callback) {
        this.indicatorPageChangeListener = callback;
    }

    /** The number of real pages (without the looping copies). */
    public int getIndicatorCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof LoopingPagerAdapter) return ((LoopingPagerAdapter<?>) adapter).getListCount();
        return adapter == null ? 0 : adapter.getCount();
    }

    protected int getRealPosition(int position) {
        if (!loops()) return position;
        int count = getIndicatorCount();
        if (position == 0) return count - 1;
        if (position == count + 1) return 0;
        return position - 1;
    }

    public boolean isInfinite() { return isInfinite; }

    public void setInfinite(boolean infinite) { isInfinite = infinite; }

    public void setAutoScroll(boolean autoScroll) { isAutoScroll = autoScroll; }

    public void setInterval(int interval) { this.interval = interval; }

    /**
     * Both are empty here, so autoScroll and interval are stored but no page ever advances by
     * itself, unlike the library's pager, which moves on each interval while auto scroll is on.
     */
    public void resumeAutoScroll() {}

    public void pauseAutoScroll() {}

    public void reset() {
        if (loops()) setCurrentItem(1, false);
        else setCurrentItem(0, false);
    }
}
