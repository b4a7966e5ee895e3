/*
 * Adds DiveLogsFragment to the class-keyed map of injector factories. The map value is the factory
 * of a FragmentScope subcomponent, and that subcomponent injects each DiveLogsFragment instance it
 * is created for.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.DiveLogsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindDiveLogsFragment.DiveLogsFragmentSubcomponent.class)
public abstract class MainPagesModule_BindDiveLogsFragment {

    private MainPagesModule_BindDiveLogsFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(DiveLogsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DiveLogsFragmentSubcomponent.Factory factory);

    /**
     * A binding with FragmentScope is created once per subcomponent. Each injection creates a new
     * subcomponent, so such a binding is made once per injected DiveLogsFragment and is not shared
     * between instances.
     */
    @FragmentScope
    @Subcomponent
    public interface DiveLogsFragmentSubcomponent extends AndroidInjector<DiveLogsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DiveLogsFragment> {
        }
    }
}
