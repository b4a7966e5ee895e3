/*
 * Makes ProductionConfigMap the ConfigMap implementation for any component that includes this
 * module.
 */
package com.renlavik.android.logbook.di.modules

import com.renlavik.android.logbook.di.modules.config.ConfigMap
import com.renlavik.android.logbook.di.modules.config.ProductionConfigMap

import dagger.Binds
import dagger.Module

@Module
abstract class ProductionConfigModule {
    @Binds
    abstract fun bindConfigMap(configMapImpl: ProductionConfigMap): ConfigMap
}
