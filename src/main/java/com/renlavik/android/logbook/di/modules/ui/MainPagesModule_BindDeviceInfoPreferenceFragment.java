/*
 * Makes DeviceInfoPreferenceFragment injectable. A FragmentScope subcomponent does the field
 * injection, and its factory is stored under the fragment's class key. Injecting an instance finds
 * that factory, creates the subcomponent for the instance and fills its fields.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoPreferenceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindDeviceInfoPreferenceFragment.DeviceInfoPreferenceFragmentSubcomponent.class)
public abstract class MainPagesModule_BindDeviceInfoPreferenceFragment {

    /**
     * Never instantiated. The module only holds an abstract binding, which Dagger reads from its
     * annotations when the code is built.
     */
    private MainPagesModule_BindDeviceInfoPreferenceFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(DeviceInfoPreferenceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceInfoPreferenceFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface DeviceInfoPreferenceFragmentSubcomponent extends AndroidInjector<DeviceInfoPreferenceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceInfoPreferenceFragment> {
        }
    }
}
