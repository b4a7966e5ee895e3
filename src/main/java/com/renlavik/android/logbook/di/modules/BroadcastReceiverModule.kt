/*
 * Dagger module that generates an Android injector subcomponent for SmsReceiver, so that receiver
 * can be injected through the app's AndroidInjector setup.
 */
package com.renlavik.android.logbook.di.modules

import com.renlavik.android.logbook.service.BLEStateBroadcastReceiver
import com.renlavik.android.logbook.service.SmsReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverModule {

    @ContributesAndroidInjector
    abstract fun contributesSMSReceiver(): SmsReceiver

    abstract fun contributesBLEStatReceiver(): BLEStateBroadcastReceiver

}
