/*
 * Posts a picked option's LapMode to the view model's unit system; any other value, or no view
 * model, is ignored.
 */
package com.renlavik.android.logbook.ui.main.activities.vellavex

import app.model.LoadOptions
import model.types.LapMode

class UnitPickerListener(private val fragment: VellaVexFragment) : (LoadOptions) -> Unit {
    override fun invoke(item: LoadOptions) {
        fragment.viewModel?.let {
            (item.value as? LapMode)?.let { selected ->
                it.unitSystem.postValue(selected)
            }
        }
    }
}
