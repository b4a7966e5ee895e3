/*
 * Fills the mapBox field of a MapPickerFragment the same way. The constructor or create keeps the
 * provider, and injectMembers fetches one Mapbox per call. The static injectMapBox does the
 * assignment and can also be called directly with a ready Mapbox.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import com.mapbox.mapboxsdk.Mapbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPickerFragment_MembersInjector implements MembersInjector<MapPickerFragment> {
  private final Provider<Mapbox> mapBoxProvider;

  public MapPickerFragment_MembersInjector(Provider<Mapbox> mapBoxProvider) {
    this.mapBoxProvider = mapBoxProvider;
  }

  public static MembersInjector<MapPickerFragment> create(Provider<Mapbox> mapBoxProvider) {
    return new MapPickerFragment_MembersInjector(mapBoxProvider);
  }

  @Override
  public void injectMembers(MapPickerFragment instance) {
    injectMapBox(instance, mapBoxProvider.get());
  }

  public static void injectMapBox(MapPickerFragment instance, Mapbox mapBox) {
    instance.mapBox = mapBox;
  }
}
