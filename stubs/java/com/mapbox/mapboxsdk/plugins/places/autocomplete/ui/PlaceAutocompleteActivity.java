/*
 * Stand-in for the Mapbox Places plugin (com.mapbox.mapboxplugins:mapbox-android-plugin-places-v9), which the
 * registry does not serve. Own plain code with the members the app calls; no network geocoding: the search screen
 * returns the place the user typed (a name, or "lat, lng" which also gives the place a centre).
 */
package com.mapbox.mapboxsdk.plugins.places.autocomplete.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.gson.JsonObject;
import com.mapbox.api.geocoding.v5.models.CarmenFeature;
import com.mapbox.geojson.Point;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete;
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions;

/** A search field and a button; the typed place is returned as a CarmenFeature (RESULT_OK), back cancels. */
public class PlaceAutocompleteActivity extends Activity {
    private EditText queryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        queryView = new EditText(this);
        queryView.setId(android.R.id.input);
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Only the hint and background colour of the options are used; the country, proximity,
        // type and limit filters that the Places plugin sends to geocoding have no effect here.
        PlaceOptions options = getIntent().getParcelableExtra(PlaceAutocomplete.EXTRA_PLACE_OPTIONS);
        if (options != null) {
            if (options.hint() != null) queryView.setHint(options.hint());
            root.setBackgroundColor(options.backgroundColor());
        }
        Button search = new Button(this);
        search.setId(android.R.id.button1);
        search.setText(android.R.string.search_go);
        search.setOnClickListener(v -> finishWithPlace(queryView.getText().toString()));
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            finishWithPlace(queryView.getText().toString());
            return true;
        });
        root.addView(queryView);
        root.addView(search);
        setContentView(root);
    }

    /**
     * This stub builds the feature straight from the typed text, with no geocoding request, and
     * gives it a centre only for a "lat, lng" entry; the Mapbox Places plugin instead returns a
     * feature picked from geocoding results.
     */
    void finishWithPlace(String query) {
        String text = query == null ? "" : query.trim();
        if (text.isEmpty()) return;
        CarmenFeature.Builder builder = CarmenFeature.builder()
                .text(text)
                .placeName(text)
                .properties(new JsonObject());
        Point center = parseLatLng(text);
        if (center != null) {
            builder.geometry(center).rawCenter(new double[] {center.longitude(), center.latitude()});
        }
        Intent data = new Intent();
        data.putExtra(PlaceAutocomplete.EXTRA_CARMEN_FEATURE, builder.build().toJson());
        setResult(RESULT_OK, data);
        finish();
    }

    /** "lat, lng" (decimal degrees) as a point, else null. */
    static Point parseLatLng(String text) {
        String[] parts = text.split(",");
        if (parts.length != 2) return null;
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (Math.abs(lat) > 90 || Math.abs(lng) > 180) return null;
            return Point.fromLngLat(lng, lat);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
