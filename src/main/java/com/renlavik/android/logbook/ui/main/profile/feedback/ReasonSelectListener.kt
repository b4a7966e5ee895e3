/*
 * Writes the reason picked in the dialog into the fragment's view model.
 */
package com.renlavik.android.logbook.ui.main.profile.feedback

import app.model.LoadOptions
import types.AbuseType

/**
 * Listen to reason select event.
 */
class ReasonSelectListener(
    private val fragment: FeedbackFragment,
) : (LoadOptions) -> Unit {
    override fun invoke(
        options: LoadOptions,
    ) {
        // A value that is not an AbuseType, or a null viewModel, changes nothing.
        fragment.viewModel?.selectedAbuseType?.value = options.value as? AbuseType ?: return
    }
}
