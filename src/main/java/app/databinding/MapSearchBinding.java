/*
 * Holds the views of the fragment_map_picker layout: two buttons, an icon, a MapView, an AppCompat
 * SearchView and a title. There is no view model or setViewModel, so the class only gives typed
 * access to these views; inflate builds it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;

public abstract class MapSearchBinding extends ViewDataBinding {
    public final Button positiveButton;
    public final Button negativeButton;
    public final ImageView mapIcon;
    public final MapView mapView;
    public final SearchView searchView;
    public final TextView titleText;

    public MapSearchBinding(Object obj, View root, Button positiveButton, Button negativeButton, ImageView mapIcon, MapView mapView, SearchView searchView, TextView titleText) {
        // 0 reserves no observable slots, which fits a layout with no bound variable.
        super(obj, root, 0);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.mapIcon = mapIcon;
        this.mapView = mapView;
        this.searchView = searchView;
        this.titleText = titleText;
    }

    public static final int defaultIndex = 0;

    public static MapSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_map_picker, root, attachToRoot);
    }
}
