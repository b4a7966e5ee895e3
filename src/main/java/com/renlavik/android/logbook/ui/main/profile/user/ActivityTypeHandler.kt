/*
 * Applies a picked load option as the privacy filter and reloads the feed users; an option whose
 * value is not a PostPrivacy is ignored.
 */
package com.renlavik.android.logbook.ui.main.profile.user

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import model.types.PostPrivacy
import app.model.LoadOptions

class ActivityTypeHandler(val fragment: UserFragment) : (LoadOptions) -> Unit {
    override fun invoke(option: LoadOptions) {
        fragment.viewModel?.let {
            (option.value as? PostPrivacy)?.let { privacy ->
                it.selectedActivityFilter.value = privacy
                // The reload is launched after the filter is set and is cancelled along with the
                // view model's scope.
                it.viewModelScope.launch { it.getFeedsUsers(true) }
            }
        }
    }
}
