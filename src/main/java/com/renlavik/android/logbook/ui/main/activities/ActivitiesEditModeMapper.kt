/*
 * Turns activities into ToggleState rows for the given select-mode flag. An activity starts
 * selected only when select mode is on and its id is in selectedIds. A null activity list yields
 * null.
 */
package com.renlavik.android.logbook.ui.main.activities

import model.types.ActivityCategory
import app.dive.entity.ActivityEntity
import app.model.ToggleState
import androidx.arch.core.util.Function

internal class ActivitiesEditModeMapper(
    private val activities: List<ActivityEntity>?,
    private val selectedIds: List<String>
) : Function<Boolean, List<ToggleState>?> {

    override fun apply(input: Boolean): List<ToggleState>? {
        val activityItems = activities?.map {
            val selected = (input && it.activityId in selectedIds)
            ToggleState(input, selected, true, it)
        }
        val category = ActivityCategory.categoryOf(activityItems?.filterTo(ArrayList()) { it.checked == true })
        activityItems?.forEach {
            // This overwrites the earlier selection: a row stays selectable when no category is
            // checked (NONE) or when its activity's category matches the checked rows' category.
            it.selected = category == ActivityCategory.NONE || ActivityCategory.categoryOfActivity(it) == category
        }
        return activityItems
    }
}
