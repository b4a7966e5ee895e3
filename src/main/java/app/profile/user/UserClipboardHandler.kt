/*
 * Handles a certification tap: only when the shown profile's user id equals the signed-in user and
 * the item has a number does it emit a detail event carrying that number.
 */
package app.profile.user

import app.ble.Event
import app.model.CertificationItem
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment

class UserClipboardHandler(private val fragment: UserFragment) : (CertificationItem) -> Unit {
    override fun invoke(it: CertificationItem) {
        fragment.viewModel?.apply {
            if (userIdSource.value == authRepository.getUserId()) {
                it.number?.let {
                    certificationDetailEvent.value = Event(it)
                }
            }
        }
    }
}
