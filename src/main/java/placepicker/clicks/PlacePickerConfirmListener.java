/*
 * On click, either returns a result from the picker to its caller or shows a message bar saying
 * the selection is not valid. When H is non-null or P is false, it builds a result Intent and
 * finishes the activity. Otherwise it walks up from G to find a parent container, inflates a
 * Snackbar carrying the not-valid-selection text, and hands it to the i_2 manager. The manager
 * either updates its current entry or queues the new one and shows it.
 */
package placepicker.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.renlavik.android.logbook.R;
import com.google.android.material.snackbar.BaseTransientBottomBar$c;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.i_2;
import com.mapbox.mapboxsdk.plugins.places.picker.ui.PlacePickerActivity;

public final class PlacePickerConfirmListener implements View.OnClickListener {
    public final PlacePickerActivity activity;

    @Override
    public final void onClick(View view) {
        // Only the case where H is null and P is true falls through to the message. For example,
        // when P is false the result is sent even if H is null.
        if (this.activity.H != null || !this.activity.P) {
            Intent data = new Intent();
            // This branch runs only when P is true, and the guard above then guarantees that H is
            // non-null, so H.toJson() is safe to call here.
            if (this.activity.P) {
                data.putExtra("com.mapbox.mapboxsdk.plugins.places.carmenfeat", this.activity.H.toJson());
            }
            data.putExtra("com.mapbox.mapboxsdk.plugins.places.cameraPosition", this.activity.L.b());
            // -1 is Activity.RESULT_OK. The early return keeps the message-bar code below from
            // also running after finish.
            this.activity.setResult(-1, data);
            this.activity.finish();
            return;
        }
        View view_ = this.activity.G;
        String msg = this.activity.getString(R.string.mapbox_plugins_place_picker_not_valid_selection);
        int[] styleAttrs = Snackbar.r;
        // Walk up the hierarchy to a CoordinatorLayout or the content frame, remembering the last FrameLayout seen
        ViewGroup group = null;
        while (true) {
            // The walk takes the first CoordinatorLayout it meets before reaching the content
            // frame. For example, if G sits inside a plain FrameLayout whose parent is
            // android.R.id.content, the walk stops at the content frame.
            if (view_ instanceof CoordinatorLayout) {
                group = (ViewGroup) view_;
                break;
            }
            if (view_ instanceof FrameLayout) {
                if (view_.getId() == android.R.id.content) {
                    group = (ViewGroup) view_;
                    break;
                }
                // A FrameLayout that is not the content frame is kept only as a fallback, and the
                // walk continues. A CoordinatorLayout or content frame found higher up replaces
                // it.
                group = (ViewGroup) view_;
            }
            if (view_ != null) {
                ViewParent parent = view_.getParent();
                // A parent that is not a View, such as the parent of the root view, ends the walk.
                if (parent instanceof View) {
                    view_ = (View) parent;
                } else {
                    view_ = null;
                }
            }
            // If G is null the loop ends on its first pass with group still null, so the exception
            // below is thrown.
            if (view_ == null) {
                break;
            }
        }
        if (group == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // The context comes from the chosen container, so the styled attributes below resolve
        // against that container's theme.
        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reads two attributes from Snackbar.r. getResourceId returns the default -1 for an
        // attribute the theme does not set. recycle must come after both reads because the
        // TypedArray is not used again.
        TypedArray attributes = context.obtainStyledAttributes(Snackbar.r);
        int resourceId = attributes.getResourceId(0, -1);
        int secondResourceId = attributes.getResourceId(1, -1);
        attributes.recycle();
        // The mtrl layout is used only when both attributes resolve; if either one is -1, the
        // design layout is inflated instead. Passing false for attachToRoot means group only
        // supplies layout parameters and the view is not added to it here.
        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1 && secondResourceId != -1
                ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include, group, false);
        Snackbar snackbar = new Snackbar(context, group, layout, layout);
        ((SnackbarContentLayout) snackbar.c.getChildAt(0)).getMessageView().setText(msg);
        snackbar.e = 0;
        i_2 manager = i_2.b();
        int duration = snackbar.g();
        BaseTransientBottomBar$c callback = snackbar.m;
        // Every read and write of c and d happens while holding manager.a, so the
        // check-then-replace steps below see one consistent state.
        synchronized (manager.a) {
            // When c(callback) is true, the new duration is stored on c, pending handler messages
            // tagged with c are removed, and f is called on c. No new entry is queued in this
            // case.
            if (manager.c(callback)) {
                i_2.c_2 current = manager.c;
                current.b = duration;
                manager.b.removeCallbacksAndMessages(current);
                manager.f(manager.c);
            } else {
                i_2.c_2 next = manager.d;
                // When d already refers to the same callback, only its duration is updated, rather
                // than a second entry being created.
                if (next != null && callback != null && next.a.get() == callback) {
                    manager.d.b = duration;
                } else {
                    manager.d = new i_2.c_2(duration, callback);
                }
                i_2.c_2 current = manager.c;
                // d is promoted to c only when there is no c or a(c, 4) returns false. Otherwise d
                // stays queued behind c.
                if (current == null || !manager.a(current, 4)) {
                    manager.c = null;
                    i_2.c_2 queued = manager.d;
                    if (queued != null) {
                        manager.c = queued;
                        manager.d = null;
                        // When get returns null, the object behind the entry is gone. In that case
                        // c is cleared instead of being left pointing at it, and nothing is shown.
                        i_2.b_2 shown = queued.a.get();
                        if (shown != null) {
                            shown.show();
                        } else {
                            manager.c = null;
                        }
                    }
                }
            }
        }
    }

    public PlacePickerConfirmListener(PlacePickerActivity activity) {
        this.activity = activity;
    }
}
