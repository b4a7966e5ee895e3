package com.renlavik.android.logbook.ui.main.activities

import model.types.ActivityCategory
import app.dive.entity.Activity2
import app.model.ToggleState
import q.a_2

internal class ActivitiesEditModeMapper(
    private val activities: List<Activity2>?,
    private val selectedIds: List<String>
) : a_2<Boolean, List<ToggleState>?> {

    override fun apply(input: Boolean): List<ToggleState>? {
        val activityItems = activities?.map {
            // Outside edit mode nothing is checked, so the category below is taken from an empty
            // list.
            val selected = (input && it.id in selectedIds)
            ToggleState(showBox = input, checked = selected, selectable = true, reason = it)
        }
        val category = ActivityCategory.categoryOf(activityItems?.filter { it.checked == true })
        activityItems?.forEach {
            // With no category, every item is marked selected; otherwise only items whose category
            // matches the checked items' category are.
            it.selected = category == ActivityCategory.NONE || ActivityCategory.categoryOfActivity(it) == category
        }
        return activityItems
    }
}
