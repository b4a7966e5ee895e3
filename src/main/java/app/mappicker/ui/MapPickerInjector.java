/*
 * Injection hook that takes the MapPickerFragment itself, so the component can set that fragment's
 * fields.
 */
package app.mappicker.ui;

import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment;

/**
 * HiltMapPickerFragment casts the fragment component to this when it injects its fragment.
 */
public interface MapPickerInjector {
    void injectMapPickerFragment(MapPickerFragment mapPickerFragment);
}
