/*
 * Takes the ActivityType reasons from a list of status messages, stores them as the feed view
 * model's selected activity types, then refreshes it.
 */
package com.renlavik.android.logbook.ui.main.feed

import model.types.ActivityType
import app.model.StatusMessage

class FeedActivityListHandler(val feedFragment: FeedFragment) :
        (MutableList<StatusMessage>) -> Unit {

    override fun invoke(data: MutableList<StatusMessage>) {
        feedFragment.viewModel?.let { viewModel ->
            viewModel.selectedActivityTypes.value =
                    data.filter { it.reason is ActivityType }.map { it.reason as ActivityType }
            viewModel.refresh()
        }
    }
}
