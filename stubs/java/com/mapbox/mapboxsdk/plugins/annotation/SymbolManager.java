/*
 * Stand-in for the Mapbox annotation plugin (com.mapbox.mapboxsdk:mapbox-android-plugin-annotation-v9). The plugin draws
 * through the Maps SDK's native renderer, which cannot run on the host (see maps/Style.java). Own plain code with the
 * members the app calls: the manager keeps the symbols created on it.
 */
package com.mapbox.mapboxsdk.plugins.annotation;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import java.util.ArrayList;
import java.util.List;

/** Places symbols (pins with an icon from the style and a text) on a map. */
public class SymbolManager {
    private final List<Symbol> symbols = new ArrayList<>();
    private boolean iconAllowOverlap;
    private boolean textAllowOverlap;

    /**
     * All arguments are ignored and nothing is drawn, while the plugin's manager adds a symbol
     * layer to the style.
     */
    public SymbolManager(MapView mapView, MapboxMap mapboxMap, Style style) {}

    public void setIconAllowOverlap(Boolean value) { iconAllowOverlap = value != null && value; }

    public void setTextAllowOverlap(Boolean value) { textAllowOverlap = value != null && value; }

    public Symbol create(SymbolOptions options) {
        Symbol symbol = new Symbol(symbols.size(), options);
        symbols.add(symbol);
        return symbol;
    }
}
