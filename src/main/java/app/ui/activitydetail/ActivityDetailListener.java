/*
 * Callback interface with one method that hands over an ActivityDetailFragment.
 */
package app.ui.activitydetail;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.ActivityDetailFragment;

public interface ActivityDetailListener {

    void onDetailLoaded(ActivityDetailFragment detailFragment);

}
