/*
 * Registers SettingsFragment with dagger.android. The map entry keyed by SettingsFragment.class
 * points to a factory that builds a new FragmentScope subcomponent for each injected fragment.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.setting.SettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainPagesModule_BindSettingsFragment.SettingsFragmentSubcomponent.class)
public abstract class MainPagesModule_BindSettingsFragment {
    private MainPagesModule_BindSettingsFragment() {}

    /**
     * Dagger generates the Factory implementation, and this binding exposes it under the wildcard
     * type that the dispatching map expects.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SettingsFragmentSubcomponent extends AndroidInjector<SettingsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsFragment> {}
    }
}
