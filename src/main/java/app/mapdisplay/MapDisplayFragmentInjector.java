/*
 * Injection hook that takes the MapDisplayFragment instance to fill from the fragment component.
 */
package app.mapdisplay;

import com.renlavik.android.logbook.ui.main.profile.device.mapdisplay.MapDisplayFragment;

/**
 * MapDisplayFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface MapDisplayFragmentInjector {
    void inject(MapDisplayFragment mapDisplayFragment);
}
