/*
 * Makes ViewPager page changes animate over a fixed 400 ms with a decelerating curve, whatever
 * duration the pager asks for. Both startScroll overloads pass 400 to the five-argument parent
 * method. The nested installer puts an instance into the pager so that its scrolls go through
 * these overrides.
 */
package app.ble;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public final class FixedDurationScroller extends Scroller {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public FixedDurationScroller(Context context) {
        super(context, new DecelerateInterpolator());
    }

    @Override // android.widget.Scroller
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, 400);
    }

    @Override // android.widget.Scroller
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The duration the caller asks for is ignored in favour of 400.
        super.startScroll(startX, startY, dx, dy, 400);
    }

    public static final class ViewPagerScrollerInstaller {
        // Swaps the pager's private scroller field for a fixed-duration one via reflection.
        public static void install(ViewPager viewPager) {
            try {
                // The field is looked up by the name "q"; if it is absent or cannot be set, the
                // exception is swallowed and the pager keeps its own scroller.
                Field declaredField = ViewPager.class.getDeclaredField("q");
                declaredField.setAccessible(true);
                declaredField.set(viewPager, new FixedDurationScroller(viewPager != null ? viewPager.getContext() : null));
            } catch (Exception unused) {
            }
        }
    }
}
