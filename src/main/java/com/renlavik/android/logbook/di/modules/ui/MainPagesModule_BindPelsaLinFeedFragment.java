/*
 * When a PelsaLinFeedFragment is injected, its exact class selects the factory stored here. That
 * factory creates a FragmentScope subcomponent bound to the instance, and the subcomponent then
 * fills the instance's dependencies.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.feed.fragment.PelsaLinFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector for PelsaLinFeedFragment so its dependencies are supplied on injection.
 */
@Module(subcomponents = MainPagesModule_BindPelsaLinFeedFragment.PelsaLinFeedFragmentSubcomponent.class)
public abstract class MainPagesModule_BindPelsaLinFeedFragment {

    private MainPagesModule_BindPelsaLinFeedFragment() {

    }

    /**
     * Another module installed in the same component that adds PelsaLinFeedFragment.class as a key
     * would make Dagger fail the build with a duplicate map key.
     */
    @Binds
    @IntoMap
    @ClassKey(PelsaLinFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PelsaLinFeedFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface PelsaLinFeedFragmentSubcomponent extends AndroidInjector<PelsaLinFeedFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PelsaLinFeedFragment> {
        }
    }
}
