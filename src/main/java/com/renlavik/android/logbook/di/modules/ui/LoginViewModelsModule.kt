/*
 * Adds each login view model to dagger's map of ViewModel providers keyed by class.
 * ViewModelFactory reads that map when a screen asks for a view model. Each @Binds only exposes
 * the concrete class as ViewModel, so every view model needs an @Inject constructor. Because the
 * map holds providers, each create call builds a fresh instance, and ViewModelProvider's store
 * keeps it.
 */
package com.renlavik.android.logbook.di.modules.ui

import androidx.lifecycle.ViewModel

import com.renlavik.android.logbook.di.annotations.ViewModelKey
import com.renlavik.android.logbook.ui.login.LoginParentViewModel
import com.renlavik.android.logbook.ui.login.forgotPassword.ForgotPasswordViewModel
import com.renlavik.android.logbook.ui.login.login.LoginViewModel
import com.renlavik.android.logbook.ui.login.signUp.AccountViewModel
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentViewModel
import com.renlavik.android.logbook.ui.login.signUp.UserNameViewModel
import com.renlavik.android.logbook.ui.login.welcome.WelcomeViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * The view models of LoginActivity and its pages, for the factory of ViewModelFactoryModule in the
 * LoginActivity injector (UiModule).
 */
@Module
internal abstract class LoginViewModelsModule {

    /**
     * Two entries with the same key make dagger fail the build, so each view model class may be
     * added only once per component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginParentViewModel::class)
    abstract fun bindLoginParentViewModel(viewModel: LoginParentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(WelcomeViewModel::class)
    abstract fun bindWelcomeViewModel(viewModel: WelcomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ForgotPasswordViewModel::class)
    abstract fun bindForgotPasswordViewModel(viewModel: ForgotPasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SignUpParentViewModel::class)
    abstract fun bindSignUpParentViewModel(viewModel: SignUpParentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserNameViewModel::class)
    abstract fun bindUserNameViewModel(viewModel: UserNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountViewModel::class)
    abstract fun bindAccountViewModel(viewModel: AccountViewModel): ViewModel
}
