package app.activityedit;

import androidx.annotation.NonNull;

import com.renlavik.android.logbook.ui.main.activities.activityedit.ActivityEditFragment;

/**
 * Interface for callback of activity edit fragment.
 */
public interface ActivityEditCallback {

    /**
     * Called with the fragment whose activity is being edited; the argument is never null.
     */
    void onActivityEdit(@NonNull final ActivityEditFragment activityEditFragment);

}
