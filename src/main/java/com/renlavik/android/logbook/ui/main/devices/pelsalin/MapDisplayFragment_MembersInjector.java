/*
 * Sets the mapBox field of a MapDisplayFragment under Dagger's MembersInjector contract. Each
 * injectMembers call asks the stored provider for a Mapbox and passes it to the static
 * injectMapBox. Callers that already hold a Mapbox can call injectMapBox themselves.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin;

import com.mapbox.mapboxsdk.Mapbox;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapDisplayFragment_MembersInjector implements MembersInjector<MapDisplayFragment> {
  private final Provider<Mapbox> mapBoxProvider;

  public MapDisplayFragment_MembersInjector(Provider<Mapbox> mapBoxProvider) {
    this.mapBoxProvider = mapBoxProvider;
  }

  public static MembersInjector<MapDisplayFragment> create(Provider<Mapbox> mapBoxProvider) {
    return new MapDisplayFragment_MembersInjector(mapBoxProvider);
  }

  @Override
  public void injectMembers(MapDisplayFragment instance) {
    injectMapBox(instance, mapBoxProvider.get());
  }

  public static void injectMapBox(MapDisplayFragment instance, Mapbox mapBox) {
    instance.mapBox = mapBox;
  }
}
