/*
 * Given the selected ids, returns LiveData that follows model.isSelectMode and rebuilds the toggle
 * rows for the fixed activity list each time the mode flag changes.
 */
package com.renlavik.android.logbook.ui.main.activities

import androidx.lifecycle.LiveData
import app.dive.entity.ActivityEntity
import app.model.ToggleState
import androidx.lifecycle.map
import androidx.arch.core.util.Function

internal class ActivitiesSelectionMapper(
    private val model: ActivitiesViewModel,
    private val activities: List<ActivityEntity>?
) : Function<List<String>, LiveData<List<ToggleState>?>> {

    override fun apply(input: List<String>): LiveData<List<ToggleState>?> {
        return model.isSelectMode.map(ActivitiesEditModeMapper(activities, input)::apply)
    }
}
