package app.gps;

import com.renlavik.android.logbook.ui.main.MainActivity;
import contextaware.ContextListener;

/**
 * Bridges the context-available callback to the activity's injection. It does nothing after the
 * activity's injected flag has been set once.
 */
public final class ActivityInjector implements ContextListener {

    public final BaseActivity activity;

    public ActivityInjector(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable() {
        BaseActivity baseActivity = this.activity;
        // Injection runs at most once per activity instance, even if this callback fires again.
        if (baseActivity.injected) {
            return;
        }
        baseActivity.injected = true;
        ((MainActivityEntryPoint) baseActivity.generatedComponent()).inject((MainActivity) this.activity);
    }
}
