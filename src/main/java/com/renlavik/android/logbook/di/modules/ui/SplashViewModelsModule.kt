/*
 * Provides the single view-model map entry, SplashViewModel, for SplashActivity's graph, which
 * UiModule builds from this module and ViewModelFactoryModule.
 */
package com.renlavik.android.logbook.di.modules.ui

import androidx.lifecycle.ViewModel

import com.renlavik.android.logbook.di.annotations.ViewModelKey
import com.renlavik.android.logbook.ui.splash.SplashViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SplashViewModelsModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModel): ViewModel

}
