/*
 * Suspend callback that asks the user view model to fetch feeds with flag false.
 */
package app.profile.user

import com.renlavik.android.logbook.ui.main.profile.user.UserViewModel

class UserLoadMoreContinuation(private val viewModel: UserViewModel): suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.getFeedsUsers(false)
    }
}
