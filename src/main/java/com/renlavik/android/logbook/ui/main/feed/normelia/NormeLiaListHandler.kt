/*
 * Keeps only the messages whose reason is an ActivityType, stores those as selectedFilters, then
 * calls refresh. An empty list leaves no filters.
 */
package com.renlavik.android.logbook.ui.main.feed.normelia

import model.types.ActivityType
import app.model.StatusMessage

internal class NormeLiaListHandler(
    private val fragment: NormeLiaFragment
) : (List<StatusMessage>) -> Unit {

    override fun invoke(list: List<StatusMessage>) {
        fragment.viewModel?.apply {
            selectedFilters.value = list.filter { it.reason is ActivityType }
                .map { it.reason as ActivityType }
            refresh()
        }
    }
}
