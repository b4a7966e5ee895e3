/*
 * Injects the main activity's members once, when its context first becomes available. BaseActivity
 * registers this listener, and on the callback it casts the activity's generated component to
 * MainActivityEntryPoint and passes the activity, cast to MainActivity.
 */
package app.gps;

import com.renlavik.android.logbook.ui.main.MainActivity;
import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjector implements OnContextAvailableListener {

    public final BaseActivity activity;

    public ActivityInjector(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BaseActivity baseActivity = this.activity;
        // The injected flag turns later context callbacks into no-ops, so injection runs at most
        // once per activity instance.
        if (baseActivity.injected) {
            return;
        }
        baseActivity.injected = true;
        ((MainActivityEntryPoint) baseActivity.generatedComponent()).injectMainActivity((MainActivity) this.activity);
    }
}
