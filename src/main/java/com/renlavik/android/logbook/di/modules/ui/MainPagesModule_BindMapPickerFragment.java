/*
 * Registers MapPickerFragment's injector factory in the class-keyed map. An injection of a
 * MapPickerFragment instance creates a FragmentScope subcomponent from this factory and uses it to
 * fill the fragment's dependencies.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MapPickerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindMapPickerFragment.MapPickerFragmentSubcomponent.class)
public abstract class MainPagesModule_BindMapPickerFragment {

    private MainPagesModule_BindMapPickerFragment() {

    }

    /**
     * Lookup uses the exact runtime class. An instance of a MapPickerFragment subclass would not
     * find this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MapPickerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapPickerFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MapPickerFragmentSubcomponent extends AndroidInjector<MapPickerFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MapPickerFragment> {
        }
    }
}
