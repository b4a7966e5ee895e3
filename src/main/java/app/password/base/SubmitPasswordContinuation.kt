package app.password.base

import com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The function only returns a lambda. changePassword runs when a scope launches it.
 */
class PasswordViewModelBase {

    /**
     * Coroutine body that saves the password through [model].
     */
    fun submitPassword(model: PasswordViewModel): suspend CoroutineScope.() -> Unit = {
        model.changePassword()
    }
}
