package app.login

import com.renlavik.android.logbook.ui.auth.login.LoginViewModel

/**
 * Body of the coroutine LoginBindingImpl launches for the submit button: runs the model's login.
 */
suspend fun loginOnNextClickContinuation(model: LoginViewModel) {
    model.login()
}
