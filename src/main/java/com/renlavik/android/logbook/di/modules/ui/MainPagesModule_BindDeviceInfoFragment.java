/*
 * Declares a Dagger subcomponent that injects DeviceInfoFragment. Its factory goes into the map of
 * injector factories keyed by class. When an instance asks to be injected, that map is searched by
 * the instance's runtime class, and the entry found is this factory.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindDeviceInfoFragment.DeviceInfoFragmentSubcomponent.class)
public abstract class MainPagesModule_BindDeviceInfoFragment {

    private MainPagesModule_BindDeviceInfoFragment() {

    }

    /**
     * If another module in the same component adds the DeviceInfoFragment class key, Dagger stops
     * the build with a duplicate map key error.
     */
    @Binds
    @IntoMap
    @ClassKey(DeviceInfoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceInfoFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface DeviceInfoFragmentSubcomponent extends AndroidInjector<DeviceInfoFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceInfoFragment> {
        }
    }
}
