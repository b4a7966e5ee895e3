/*
 * Binds the factory for DiveLogsOnFeedFragment's injector subcomponent into the class-keyed
 * factory map. A request to inject an instance of that exact class is served by a subcomponent
 * this factory creates.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.DiveLogsOnFeedFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindDiveLogsOnFeedFragment.DiveLogsOnFeedFragmentSubcomponent.class)
public abstract class MainPagesModule_BindDiveLogsOnFeedFragment {

    private MainPagesModule_BindDiveLogsOnFeedFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(DiveLogsOnFeedFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiveLogsOnFeedFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface DiveLogsOnFeedFragmentSubcomponent extends AndroidInjector<DiveLogsOnFeedFragment> {
        /**
         * Calling create(instance) on this factory builds a new subcomponent bound to that
         * instance. Dagger generates the implementation, so the interface declares no methods of
         * its own.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiveLogsOnFeedFragment> {
        }
    }
}
