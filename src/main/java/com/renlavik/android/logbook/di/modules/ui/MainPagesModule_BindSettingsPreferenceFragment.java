/*
 * Registers SettingsPreferenceFragment for dagger.android injection. It maps the class to the
 * factory of a subcomponent whose FragmentScope objects belong to one fragment instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.setting.SettingsPreferenceFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainPagesModule_BindSettingsPreferenceFragment.SettingsPreferenceFragmentSubcomponent.class)
public abstract class MainPagesModule_BindSettingsPreferenceFragment {
    private MainPagesModule_BindSettingsPreferenceFragment() {}

    /**
     * The key is SettingsPreferenceFragment itself, separate from SettingsFragment, so each
     * fragment class needs its own entry and its own module.
     */
    @Binds
    @IntoMap
    @ClassKey(SettingsPreferenceFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsPreferenceFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so injection uses only the bindings visible from the parent graph
     * plus the fragment instance passed to create.
     */
    @FragmentScope
    @Subcomponent
    public interface SettingsPreferenceFragmentSubcomponent extends AndroidInjector<SettingsPreferenceFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SettingsPreferenceFragment> {}
    }
}
