/*
 * Registers UserMenuFragment in the class-keyed injector factory map, so dagger.android can build
 * its subcomponent and inject it.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.UserMenuFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainPagesModule_BindUserMenuFragment.UserMenuFragmentSubcomponent.class)
public abstract class MainPagesModule_BindUserMenuFragment {
    private MainPagesModule_BindUserMenuFragment() {}

    /**
     * Lookup uses the fragment's exact runtime class. Two modules binding UserMenuFragment.class
     * would be rejected at compile time as duplicate keys.
     */
    @Binds
    @IntoMap
    @ClassKey(UserMenuFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserMenuFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface UserMenuFragmentSubcomponent extends AndroidInjector<UserMenuFragment> {
        /**
         * Dagger implements this factory, and its create takes the fragment and returns the
         * injector.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserMenuFragment> {}
    }
}
