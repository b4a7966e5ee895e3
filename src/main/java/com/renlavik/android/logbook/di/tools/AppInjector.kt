/*
 * init is called once with the app. It builds the root component by reflection, injects the app,
 * and then registers lifecycle callbacks, so activities and fragments get injected without calling
 * dagger themselves. The platform calls onActivityCreated during an activity's super.onCreate.
 * Injected fields are therefore ready before the rest of that activity's onCreate runs.
 */
package com.renlavik.android.logbook.di.tools

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.di.components.MainComponent
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

/**
 * Builds the app's AppComponent, injects AtmosApp with it, and from then on injects every
 * activity that has an injector of its own (HasAndroidInjector) when it is created, and every
 * [Injectable] fragment of a FragmentActivity when that fragment is created.
 */
object AppInjector {

    /**
     * AppComponent (di/components) is the root component; its implementation is the class dagger's
     * annotation processor writes beside it, DaggerAppComponent. Both are reached by name, so that
     * AtmosApp and this object compile without the whole graph AppComponent's modules name (every
     * screen of UiModule), and init fails with ClassNotFoundException in a build that did not run
     * the processor.
     */
    private const val COMPONENT_FACTORY = "com.renlavik.android.logbook.di.components.AppComponent\$Factory"
    private const val GENERATED_COMPONENT = "com.renlavik.android.logbook.di.components.DaggerAppComponent"

    @Suppress("UNCHECKED_CAST")
    fun init(app: AtmosApp): MainComponent<AtmosApp> {
        // factory() is a static method, so it is invoked with a null receiver. Its result is the
        // factory instance that newAppComponent is then invoked on.
        val factory = Class.forName(GENERATED_COMPONENT).getMethod("factory").invoke(null)
        val appComponent = Class.forName(COMPONENT_FACTORY).getMethod("newAppComponent", AtmosApp::class.java)
            .invoke(factory, app) as MainComponent<AtmosApp>
        // The app is injected before any callback is registered, so AtmosApp's fields are filled
        // by the time init returns.
        appComponent.inject(app)
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(activity)
            }

            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {}

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
        return appComponent
    }

    /**
     * Both checks run independently. A FragmentActivity without an injector of its own still gets
     * its Injectable fragments injected, and AndroidSupportInjection then takes the injector from
     * the nearest parent fragment, the activity or the application.
     */
    private fun handleActivity(activity: Activity) {
        if (activity is HasAndroidInjector) {
            AndroidInjection.inject(activity)
        }
        if (activity is FragmentActivity) {
            // Passing true makes the callback fire for child fragments at any depth. The callback
            // is registered again for every activity instance, including one recreated after a
            // configuration change.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
                        // Only fragments marked Injectable are injected, so fragments without an
                        // injector binding, such as library ones, never reach
                        // AndroidSupportInjection.
                        if (f is Injectable) {
                            AndroidSupportInjection.inject(f)
                        }
                    }
                }, true
            )
        }
    }
}
