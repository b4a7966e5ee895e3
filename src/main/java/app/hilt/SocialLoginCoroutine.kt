package app.hilt

import com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel

// Body of the coroutine started by WelcomeViewModel.socialLogin.
internal suspend fun socialLoginCoroutine(viewModel: WelcomeViewModel, provider: String?, token: String?, email: String?, timestamp: Long) {
    // Forwards every argument unchanged, so any null provider, token or email reaches
    // performSocialLogin as null.
    viewModel.performSocialLogin(provider, token, email, timestamp)
}
