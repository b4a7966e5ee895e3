/*
 * Holds the views of the dialog_map_display layout (a back button, a MapView, a background layout
 * and a coordinates text) plus nullable latitude and longitude values that subclasses store
 * through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;

public abstract class MapDisplayBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Boxed, so either coordinate can be null before it is set.
     */
    public Double latitude;

    public Double longitude;

    public final Button btnBack;

    public final MapView mapView;

    public final ConstraintLayout bgMap;

    public final TextView coordinates;

    public abstract void setLatitude(Double latitude);

    public abstract void setLongitude(Double longitude);

    public MapDisplayBinding(Object bindingComponent, View root, Button btnBack,
        MapView mapView, ConstraintLayout bgMap, TextView coordinates) {
        // Zero observable slots means nothing is watched, so the view only changes when something
        // explicitly requests a rebind.
        super(bindingComponent, root, 0);
        this.btnBack = btnBack;
        this.mapView = mapView;
        this.bgMap = bgMap;
        this.coordinates = coordinates;
    }

    public static MapDisplayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.dialog_map_display, root, attachToRoot);
    }
}
