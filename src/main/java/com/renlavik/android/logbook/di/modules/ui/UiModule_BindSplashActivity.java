/*
 * Registers SplashActivity with dagger.android. Its subcomponent combines SplashViewModelsModule
 * with ViewModelFactoryModule and, unlike the login and main activities here, lists no pages
 * module.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.ActivityScope;
import com.renlavik.android.logbook.di.modules.ViewModelFactoryModule;
import com.renlavik.android.logbook.ui.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class UiModule_BindSplashActivity {
    private UiModule_BindSplashActivity() {}

    /**
     * Adds an entry keyed by SplashActivity.class to the dispatching injector's factory map.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

    /**
     * A new subcomponent is built for each SplashActivity injection, so ActivityScope objects are
     * not shared with other activities.
     */
    @ActivityScope
    @Subcomponent(
            modules =  {
                    SplashViewModelsModule.class,
                    ViewModelFactoryModule.class
            }
    )
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {}
    }
}
