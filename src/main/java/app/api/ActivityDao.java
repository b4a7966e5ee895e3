/*
 * Declares inserts, updates, one-off lookups and LiveData observation, by one id or a list of ids,
 * for stored activity entities.
 */
package app.api;

import app.dive.entity.ActivityEntity;
import java.util.List;
import androidx.lifecycle.LiveData;

public interface ActivityDao
{
    void insertActivities(List<ActivityEntity> activities);

    LiveData observeActivity(String s);

    ActivityEntity getActivity(String s);

    LiveData observeActivities(List activityIds);

    ActivityEntity findActivity(String s);

    void updateActivity(ActivityEntity activity);
}
