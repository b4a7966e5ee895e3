/*
 * Contributes ExploreFragment's injector factory to the class-keyed map. That factory creates a
 * FragmentScope subcomponent, and the subcomponent performs the field injection for the instance
 * it was created for.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.ExploreFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindExploreFragment.ExploreFragmentSubcomponent.class)
public abstract class MainPagesModule_BindExploreFragment {

    private MainPagesModule_BindExploreFragment() {

    }

    /**
     * The key is the exact class. A subclass of ExploreFragment would not match this entry and
     * would need an entry of its own.
     */
    @Binds
    @IntoMap
    @ClassKey(ExploreFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExploreFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface ExploreFragmentSubcomponent extends AndroidInjector<ExploreFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExploreFragment> {
        }
    }
}
