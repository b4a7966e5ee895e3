/*
 * A callable object: invoking it from a coroutine runs PersonalViewModel.loadProfile() and does
 * nothing else.
 */
package app.viewmodel.personal

import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel

class LoadProfileCoroutine(private val viewModel: PersonalViewModel) {

    /**
     * Loads the profile from the given view model inside a coroutine.
     */
    suspend operator fun invoke() {
        viewModel.loadProfile()
    }
}
