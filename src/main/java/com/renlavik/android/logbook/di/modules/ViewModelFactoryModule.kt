/*
 * Binds the app's ViewModelFactory as ViewModelProvider.Factory, so callers can inject the
 * interface instead of the concrete class.
 */
package com.renlavik.android.logbook.di.modules

import androidx.lifecycle.ViewModelProvider

import com.renlavik.android.logbook.di.tools.ViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
