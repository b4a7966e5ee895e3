package app.login

import com.renlavik.android.logbook.ui.auth.login.LoginViewModel

/**
 * Resumes login by running the model's continuation.
 */
suspend fun loginOnNextClickContinuation(model: LoginViewModel) {
    model.continuation()
}
