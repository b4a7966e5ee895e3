package api

import api.dto.ActivityListPage
import app.dive.entity.ActivityEntity

/** An activity of the short list as a row of the activity table (id, type, start, length). */
fun ActivityListPage.Item.toActivity(): ActivityEntity = ActivityEntity.EMPTY.copy(
    activityId = id.orEmpty(),
    activityType = type,
    activityDatetime = startTime,
    activityDuration = seconds
)
