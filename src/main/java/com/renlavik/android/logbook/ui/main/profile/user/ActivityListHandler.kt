/*
 * Turns a chosen list of status messages into the view model's activity-type selection and reloads
 * the feed users; nothing happens when the fragment has no view model.
 */
package com.renlavik.android.logbook.ui.main.profile.user

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.types.ActivityType
import app.model.StatusMessage

class ActivityListHandler(val fragment: UserFragment) :
    (List<StatusMessage>) -> Unit {
    override fun invoke(options: List<StatusMessage>) {
        fragment.viewModel?.let {
            val filtered = options.filter { it.reason is ActivityType }
            val selected = filtered.map { it.reason as ActivityType }
            // Only messages whose reason is an ActivityType are kept. An empty list still sets an
            // empty selection and reloads. The selection is set before the launch, so the reload
            // can read it.
            it.selectedActivityTypes.value = ArrayList(selected)
            it.viewModelScope.launch { it.getFeedsUsers(true) }
        }
    }
}
