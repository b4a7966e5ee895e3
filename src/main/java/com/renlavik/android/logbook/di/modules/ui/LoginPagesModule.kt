package com.renlavik.android.logbook.di.modules.ui

import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.ui.login.signUp.AccountFragment
import com.renlavik.android.logbook.ui.login.signUp.SignUpParentFragment
import com.renlavik.android.logbook.ui.login.signUp.UserNameFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The pages of nav_login_graph, installed only in the LoginActivity injector (UiModule): each
 * method's subcomponent is the LoginPagesModule_Bind* class of the same name. The welcome, login
 * and forgot-password pages (LoginPagesModule_BindWelcomeFragment, _BindLoginFragment,
 * _BindForgotPasswordFragment) have no fragment class in the tree, so they have no entry here.
 */
@Module
internal abstract class LoginPagesModule {

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindSignUpParentFragment(): SignUpParentFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindUserNameFragment(): UserNameFragment

    @FragmentScope @ContributesAndroidInjector()
    abstract fun bindAccountFragment(): AccountFragment
}
