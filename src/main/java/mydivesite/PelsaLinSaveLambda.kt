/*
 * Implements (ProfileDetails?) -> Unit, so it can stand in for a lambda. A null row does nothing,
 * and so does a missing view model or event. Missing text becomes an empty string and missing
 * coordinates become 0.0 before Event wraps the arguments.
 */
package mydivesite

import app.ble.Event
import app.model.ProfileDetails
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.PelsaLinArgs

/**
 * A tapped dive-site row opens its detail page: the row's name, type and coordinates go out as the
 * view model's pelsaLinEvent (rows carry the site's name in email and its type in lastName).
 */
class PelsaLinSaveLambda(private val fragment: MyPelsaLinFragment) : (ProfileDetails?) -> Unit {
    override fun invoke(item: ProfileDetails?) {
        if (item == null) return
        fragment.viewModel?.pelsaLinEvent?.value = Event(
            PelsaLinArgs(item.email.orEmpty(), item.lastName.orEmpty(), item.latitude ?: 0.0, item.longitude ?: 0.0)
        )
    }
}
