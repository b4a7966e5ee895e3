/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the served AAR needs the Play services
 * APK to render. Own plain code with the members the app calls: a plain view/fragment that keeps the camera and the
 * markers, hands out the GoogleMap through getMapAsync, and draws the markers around the camera target.
 */
package com.google.android.gms.maps.model;

public final class Marker {
    private LatLng position;
    private String title;
    private final BitmapDescriptor icon;
    private boolean visible;
    private final Runnable onChange;
    private boolean removed;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.position = options.getPosition();
        this.title = options.getTitle();
        this.icon = options.getIcon();
        this.visible = options.isVisible();
        this.onChange = onChange;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng latLng) { position = latLng; onChange.run(); }
    /**
     * Titles are kept but never drawn; the Maps SDK shows them in an info window on tap.
     */
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public BitmapDescriptor getIcon() { return icon; }
    public boolean isVisible() { return visible && !removed; }
    public void setVisible(boolean visible) { this.visible = visible; onChange.run(); }
    public void remove() { removed = true; onChange.run(); }
}
