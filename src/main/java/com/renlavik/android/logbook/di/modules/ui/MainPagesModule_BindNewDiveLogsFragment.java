/*
 * Contributes the injector factory for NewDiveLogsFragment, so injecting that fragment builds a
 * subcomponent scoped to it and fills its fields.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.NewDiveLogsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNewDiveLogsFragment.NewDiveLogsFragmentSubcomponent.class)
public abstract class MainPagesModule_BindNewDiveLogsFragment {
    private MainPagesModule_BindNewDiveLogsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewDiveLogsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewDiveLogsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface NewDiveLogsFragmentSubcomponent extends AndroidInjector<NewDiveLogsFragment> {
        /**
         * Dagger generates the implementation. Its inherited create method takes the fragment
         * instance and returns the injector that sets that instance's members.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewDiveLogsFragment> {
        }
    }
}
