package app.api;

import app.dive.entity.Activity2;
import java.util.List;
import androidx.lifecycle.LiveData;

/**
 * insertActivities takes a typed list, but observeActivities takes a raw List of ids.
 */
public interface ActivityDao
{
    void insertActivities(List<Activity2> activities);

    LiveData observeActivity(String s);

    Activity2 getActivity(String s);

    LiveData observeActivities(List activityIds);

    Activity2 findActivity(String s);

    void updateActivity(Activity2 activity);
}
