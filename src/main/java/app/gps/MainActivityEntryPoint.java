package app.gps;

import com.renlavik.android.logbook.ui.main.MainActivity;

/**
 * ActivityInjector casts the activity component to this. injectMainActivity populates MainActivity's injected
 * members.
 */
public interface MainActivityEntryPoint {

    void injectMainActivity(MainActivity mainActivity);
}
