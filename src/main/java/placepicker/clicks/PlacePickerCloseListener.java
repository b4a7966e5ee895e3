/*
 * A click handler that closes the place-picker activity passed to its constructor by calling
 * finish on it. Every click has this same effect.
 */
package placepicker.clicks;

import android.view.View;

import com.mapbox.mapboxsdk.plugins.places.picker.ui.PlacePickerActivity;

public final class PlacePickerCloseListener implements View.OnClickListener {
    public final PlacePickerActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public PlacePickerCloseListener(PlacePickerActivity activity) {
        this.activity = activity;
    }
}
