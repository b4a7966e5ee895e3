/*
 * Declares, for each login page, a dagger-android injector that AndroidSupportInjection uses when
 * that fragment is created. Each abstract function makes dagger build a subcomponent for its
 * return type, scoped with FragmentScope. Objects in that scope live as long as one page instance
 * and are not shared between pages.
 */
package com.renlavik.android.logbook.di.modules.ui

import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.ui.login.forgotPassword.ForgotPasswordFragment
import com.renlavik.android.logbook.ui.login.login.LoginFragment
import com.renlavik.android.logbook.ui.login.signUp.AccountFragment
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentFragment
import com.renlavik.android.logbook.ui.login.signUp.UserNameFragment
import com.renlavik.android.logbook.ui.login.welcome.WelcomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The pages of nav_login_graph, installed only in the LoginActivity injector (UiModule): each
 * method's subcomponent is the LoginPagesModule_Bind* class of the same name.
 */
@Module
internal abstract class LoginPagesModule {

    /**
     * An empty ContributesAndroidInjector adds no modules, so each page can inject only the
     * bindings of the parent injector and its own scope.
     */
    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindWelcomeFragment(): WelcomeFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindLoginFragment(): LoginFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindForgotPasswordFragment(): ForgotPasswordFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSignUpParentFragment(): SignUpParentFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindUserNameFragment(): UserNameFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindAccountFragment(): AccountFragment
}
