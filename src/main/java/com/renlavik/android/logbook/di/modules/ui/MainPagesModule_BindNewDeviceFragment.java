/*
 * Registers NewDeviceFragment with the dagger.android injector map. Its class selects the factory
 * below, which builds a fresh subcomponent to inject each fragment instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.NewDeviceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNewDeviceFragment.NewDeviceFragmentSubcomponent.class)
public abstract class MainPagesModule_BindNewDeviceFragment {
    private MainPagesModule_BindNewDeviceFragment() {
    }

    /**
     * If another module adds a second entry under this same class key, Dagger rejects the graph at
     * compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(NewDeviceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewDeviceFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface NewDeviceFragmentSubcomponent extends AndroidInjector<NewDeviceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewDeviceFragment> {
        }
    }
}
