/*
 * Each @ContributesAndroidInjector method makes Dagger generate a ServiceScope subcomponent for
 * one service. That service can then be member-injected, and its scoped bindings live as long as
 * that injector.
 */
package com.renlavik.android.logbook.di.modules

import com.renlavik.android.logbook.di.annotations.ServiceScope
import com.renlavik.android.logbook.service.BluetoothNotificationService
import com.renlavik.android.logbook.service.FirebaseMessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBindingModule {
    @ServiceScope
    @ContributesAndroidInjector
    abstract fun bindBluetoothNotificationService(): BluetoothNotificationService

    @ServiceScope
    @ContributesAndroidInjector
    abstract fun bindBFirebaseMessagingService(): FirebaseMessagingService
}
