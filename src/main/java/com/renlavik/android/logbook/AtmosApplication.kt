/*
 * Applies a stored language choice to the base context before any resources load, then, on
 * creation, publishes the instance, optionally plants a Timber debug tree and starts Koin with the
 * app, network and view-model modules. attachBaseContext runs before onCreate, so the locale set
 * there is inherited by everything built on this context.
 */
package com.renlavik.android.logbook

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import app.api.Environment
import app.ui.listeners.InjectedApplication
import app.device.AtmosManager
import modules.appModule
import modules.networkModule
import modules.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import timber.log.Timber
import java.util.Locale

class AtmosApplication : InjectedApplication() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: AtmosApplication
    }

    lateinit var environment: Environment
    lateinit var atmosManager: AtmosManager

    override fun attachBaseContext(base: Context?) {
        // A null base is passed to the superclass unchanged, with no locale applied.
        super.attachBaseContext(base?.run {
            val prefName = "${packageName}_preferences"
            val prefsName = getSharedPreferences(prefName, Context.MODE_PRIVATE)
            // A missing or null "language.tag" becomes an empty string, which picks the device
            // default locale; a tag such as "fr-CA" gives that locale instead.
            val language = prefsName.getString("language.tag", "") ?: ""
            val locale = if (language.isBlank()) {
                Locale.getDefault()
            } else {
                Locale.forLanguageTag(language)
            }
            Configuration().apply { setLocale(locale) }
                .let { createConfigurationContext(it) }
        })
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        if (environment.isTimberDebugEnabled()) {
            Timber.plant(Timber.DebugTree())
        }

        org.koin.core.context.stopKoin() // a test host may create the application again in one process
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@AtmosApplication)
            modules(listOf(appModule, networkModule, viewModelModule))
        }
    }
}
