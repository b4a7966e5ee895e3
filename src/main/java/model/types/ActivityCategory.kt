/*
 * Classifies a list of activity toggles as empty, all dive, all road or mixed, by mapping each
 * toggle's source activity type through ActivityType.fromServerValue.
 */
package model.types

import app.model.ToggleState

enum class ActivityCategory {
    NONE,
    DIVE,
    ROAD,
    MIXED;

    companion object {
        fun categoryOf(activities: ArrayList<ToggleState>?): ActivityCategory {
            var category = NONE
            // A null or empty list stays NONE. For example, [scuba, run] starts as DIVE, meets
            // ROAD and becomes MIXED.
            if (activities?.isNotEmpty() == true) {
                category = categoryOfActivity(activities.first())
                activities.forEach {
                    if (categoryOfActivity(it) != category) {
                        category = MIXED
                    }
                }
            }
            return category
        }

        fun categoryOfActivity(activity: ToggleState): ActivityCategory {
            // Null or unknown type strings fall back to FREE_DIVE, so they count as DIVE here.
            return when (ActivityType.fromServerValue(activity.source?.activityType)) {
                ActivityType.SCUBA,
                ActivityType.GAUGE,
                ActivityType.FREE_DIVE,
                ActivityType.FREE_POOL -> DIVE
                else -> ROAD
            }
        }
    }
}
