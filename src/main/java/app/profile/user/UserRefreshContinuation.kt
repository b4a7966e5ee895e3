/*
 * Suspend callback that reloads certifications through the user view model, not the feed.
 */
package app.profile.user

import com.renlavik.android.logbook.ui.main.profile.user.UserViewModel

class UserRefreshContinuation(private val viewModel: UserViewModel): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getCertifications()
    }
}
