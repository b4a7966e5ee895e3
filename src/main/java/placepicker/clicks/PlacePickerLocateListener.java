/*
 * On click, moves the picker's map camera to the Location held in m on L.j, or shows a short toast
 * when m is null. c() is called on the component before m is read, both for the null check and
 * again before the location is used.
 */
package placepicker.clicks;

import android.location.Location;
import android.view.View;
import android.widget.Toast;

import com.renlavik.android.logbook.R;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.a_2;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.h_2;
import com.mapbox.mapboxsdk.maps.x_2;
import com.mapbox.mapboxsdk.plugins.places.picker.ui.PlacePickerActivity;

public final class PlacePickerLocateListener implements View.OnClickListener {
    public final PlacePickerActivity activity;

    @Override
    public final void onClick(View view) {
        h_2 locationComponent = this.activity.L.j;
        locationComponent.c();

        if (locationComponent.m != null) {
            h_2 component = this.activity.L.j;
            component.c();
            Location location = component.m;
            x_2 cameraPosition = this.activity.L;
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Builds a CameraPosition targeting the location's latitude and longitude at zoom
            // 17.5, with -1.0 for tilt and bearing and null as the last argument.
            a_2.b_2 update = a_2.a(new CameraPosition(
                    latLng,
                    17.5,
                    -1.0,
                    -1.0,
                    null
            ));
            cameraPosition.f();
            // f() is called on L first, and then the update is passed to d.a together with L and
            // the value 1400.
            cameraPosition.d.a(cameraPosition, update, 1400, null);
            return;
        }

        // A duration of 0 is Toast.LENGTH_SHORT. This path runs only when m is still null after
        // c().
        Toast.makeText(this.activity, this.activity.getString(R.string.mapbox_plugins_place_picker_user_location_not_found), 0).show();
    }

    public PlacePickerLocateListener(PlacePickerActivity activity) {
        this.activity = activity;
    }
}
