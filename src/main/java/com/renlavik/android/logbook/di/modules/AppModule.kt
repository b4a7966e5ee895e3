/*
 * Abstract Dagger module that pulls the repository, data source, AWS, service binding, UI and
 * receiver modules, plus Android support injection, into the app graph, and aliases the bound
 * AtmosApp under other types.
 */
package com.renlavik.android.logbook.di.modules

import android.app.Application
import android.content.Context
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.di.modules.ui.UiModule
import dagger.Binds
import dagger.Module
import dagger.android.support.AndroidSupportInjectionModule

@Module(includes = [
    (RepositoryModule::class),
    (DataSourceModule::class),
    (AwsModule::class),
    (AndroidSupportInjectionModule::class),
    (ServiceBindingModule::class),
    (UiModule::class),
    (BroadcastReceiverModule::class)
])
abstract class AppModule {

    @Binds
    abstract fun bindApplication(application: AtmosApp): Application

    @Binds
    @ApplicationContext
    abstract fun bindApplicationContext(application: AtmosApp): Context
}
