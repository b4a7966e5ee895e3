package app.gps;

import com.renlavik.android.logbook.ui.main.MainActivity;

/**
 * ActivityInjector casts the activity component to this. inject populates MainActivity's injected
 * members.
 */
public interface MainActivityEntryPoint {

    void inject(MainActivity mainActivity);
}
