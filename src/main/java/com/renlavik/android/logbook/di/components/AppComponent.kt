/*
 * Root singleton Dagger component built from the production config, string property and app
 * modules. It injects AtmosApp through MainComponent, and its factory receives the AtmosApp
 * instance and binds it into the graph.
 */
package com.renlavik.android.logbook.di.components

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.di.modules.AppModule
import com.renlavik.android.logbook.di.modules.ProductionConfigModule
import com.renlavik.android.logbook.di.modules.config.StringPropertiesModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [(ProductionConfigModule::class), (StringPropertiesModule::class), (AppModule::class)])
interface AppComponent : MainComponent<AtmosApp> {

    @Component.Factory
    interface Factory {
        fun newAppComponent(
            @BindsInstance application: AtmosApp
        ): AppComponent
    }
}
