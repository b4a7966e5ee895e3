/*
 * A suspending callable that runs the view model's profile save when invoked.
 */
package app.viewmodel.personal

import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel

class SaveClickCoroutine(private val viewModel: PersonalViewModel) {

    suspend operator fun invoke() {
        viewModel.saveProfile()
    }
}
