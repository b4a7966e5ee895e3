/*
 * Application subclass that builds the dependency graph at startup, stores itself in a static
 * reference, turns on Crashlytics collection, sends Timber logs through CrashlyticsTree, and
 * installs a global RxJava error handler. The injected dispatching injectors are handed to Android
 * components through androidInjector and serviceInjector. It also holds four integer size counters
 * that clearTempData resets together.
 */
package com.renlavik.android.logbook

import android.app.Activity
import android.app.Application
import android.app.Service
import android.util.Log
import com.renlavik.android.logbook.di.components.MainComponent
import com.renlavik.android.logbook.di.tools.AppInjector
import com.renlavik.android.logbook.util.CrashlyticsTree
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.plugins.RxJavaPlugins
import javax.inject.Inject
import timber.log.Timber

class AtmosApp : Application(), HasAndroidInjector {
    @Inject
    lateinit var activityInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var serviceInjector: DispatchingAndroidInjector<Service>

    private lateinit var appComponent: MainComponent<AtmosApp>

    companion object {
        // Assigned in onCreate, so reading it before the Application is created throws
        // UninitializedPropertyAccessException.
        lateinit var instance: AtmosApp
            private set
    }

    @Inject
    lateinit var atmosManager: AtmosManager

    override fun onCreate() {
        super.onCreate()
        appComponent = AppInjector.init(this)
        instance = this
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Timber.plant(CrashlyticsTree())
        // Swallow undeliverable Rx errors instead of crashing
        RxJavaPlugins.setErrorHandler {
            Log.e("Marlow", "onCreate: ")
        }
    }

    /**
     * The activity dispatcher is typed Any, so it serves every component type this interface is
     * asked for.
     */
    override fun androidInjector(): AndroidInjector<Any> {
        return activityInjector
    }

    fun serviceInjector(): AndroidInjector<Service> {
        return serviceInjector
    }

    fun getAppComponent(): MainComponent<AtmosApp> {
        return appComponent
    }

    var tempSearchDataSize: Int = 0
    var tempPelsaLinDataSize: Int = 0
    var tempRecordDataSize: Int = 0
    var tempNearDataSize: Int = 0

    /**
     * Sets all four counters back to zero in a single call.
     */
    fun clearTempData() {
        tempSearchDataSize = 0
        tempPelsaLinDataSize = 0
        tempNearDataSize = 0
        tempRecordDataSize = 0
    }
}
