/*
 * Declares one dagger.android subcomponent per activity, each with ActivityScope and built from
 * its own module list. Every list includes ViewModelFactoryModule, so each activity gets a
 * separate view-model map holding only the entries from its own modules. For example,
 * SplashActivity's graph sees SplashViewModel but none of MainViewModelsModule's entries.
 */
package com.renlavik.android.logbook.di.modules.ui

import com.renlavik.android.logbook.di.annotations.ActivityScope
import com.renlavik.android.logbook.di.modules.ViewModelFactoryModule
import com.renlavik.android.logbook.ui.login.LoginActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.splash.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
internal abstract class UiModule {

    @ActivityScope
    @ContributesAndroidInjector(modules = [LoginViewModelsModule::class, LoginPagesModule::class, ViewModelFactoryModule::class])
    abstract fun bindLoginActivity(): LoginActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [SplashViewModelsModule::class, ViewModelFactoryModule::class])
    abstract fun bindSplashActivity(): SplashActivity

    /**
     * The fragment injectors from MainPagesModule become children of this subcomponent.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [MainViewModelsModule::class, MainPagesModule::class, ViewModelFactoryModule::class])
    abstract fun bindMainActivity(): MainActivity

}
