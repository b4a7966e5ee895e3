/*
 * Registers MainActivity with dagger.android and gives it a subcomponent built from
 * MainViewModelsModule, MainPagesModule and ViewModelFactoryModule.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.ActivityScope;
import com.renlavik.android.logbook.di.modules.ViewModelFactoryModule;
import com.renlavik.android.logbook.ui.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UiModule_BindMainActivity.MainActivitySubcomponent.class)
public abstract class UiModule_BindMainActivity {
    private UiModule_BindMainActivity() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

    /**
     * Listing MainPagesModule here makes any fragment subcomponents it declares children of this
     * activity subcomponent. Those children can then see these ActivityScope bindings and the
     * view-model factory.
     */
    @ActivityScope
    @Subcomponent(
            modules =  {
                    MainViewModelsModule.class,
                    MainPagesModule.class,
                    ViewModelFactoryModule.class
            }
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        // Dagger generates this factory, and its create binds the MainActivity instance into the
        // new subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {}
    }
}
