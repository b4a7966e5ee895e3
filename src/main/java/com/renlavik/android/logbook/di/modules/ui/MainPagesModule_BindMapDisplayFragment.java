/*
 * Adds MapDisplayFragment to the map of injector factories keyed by class. Injection looks up the
 * instance's runtime class there and uses the stored factory to build a FragmentScope subcomponent
 * that injects the instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MapDisplayFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindMapDisplayFragment.MapDisplayFragmentSubcomponent.class)
public abstract class MainPagesModule_BindMapDisplayFragment {

    /**
     * The constructor is private so the module cannot be instantiated. Dagger only reads the
     * abstract binding and the subcomponent declaration.
     */
    private MainPagesModule_BindMapDisplayFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(MapDisplayFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapDisplayFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MapDisplayFragmentSubcomponent extends AndroidInjector<MapDisplayFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapDisplayFragment> {
        }
    }
}
