/*
 * Provides the injector for HomeFragment. The factory of a FragmentScope subcomponent is placed
 * under HomeFragment.class, and that subcomponent performs the field injection.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainPagesModule_BindHomeFragment {

    private MainPagesModule_BindHomeFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        /**
         * Dagger generates this factory's implementation. Its inherited create method takes the
         * fragment and returns the subcomponent that will inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HomeFragment> {
        }
    }
}
