/*
 * A b0_2.b_2 callback: when a(map) is invoked, it passes the activity and the map to the static
 * PlacePickerActivity.K. It does so only if the activity's J options are non-null and enabled;
 * otherwise the call does nothing.
 */
package placepicker.clicks;

import com.mapbox.mapboxsdk.maps.b0_2;
import com.mapbox.mapboxsdk.plugins.places.picker.ui.PlacePickerActivity;

import options.PickerOptions;

public final class PlacePickerMapListener implements b0_2.b_2 {
    public final PlacePickerActivity activity;

    @Override
    public final void a(b0_2 map) {
        PickerOptions options = this.activity.J;
        if (options != null && options.isEnabled()) {
            PlacePickerActivity.K(this.activity, map);
        }
    }

    public PlacePickerMapListener(PlacePickerActivity activity) {
        this.activity = activity;
    }
}
