/*
 * Lets TokenManager serve as the EndpointProvider, even though the method is named provide and
 * uses @Binds.
 */
package com.renlavik.android.logbook.di.modules

import com.renlavik.android.logbook.api.endpoint.EndpointProvider
import com.renlavik.android.logbook.manager.TokenManager

import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryModule {
    @Binds
    abstract fun provideEndpointProvider(tokenManager: TokenManager): EndpointProvider
}
