/*
 * Lets DraftsFragment receive its dependencies. An entry keyed by DraftsFragment.class maps to the
 * factory of a FragmentScope subcomponent, which creates the injector used for each instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.DraftsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindDraftsFragment.DraftsFragmentSubcomponent.class)
public abstract class MainPagesModule_BindDraftsFragment {

    private MainPagesModule_BindDraftsFragment() {

    }

    /**
     * The parameter is the subcomponent's own factory. The map's wildcard factory type accepts it
     * because it extends AndroidInjector.Factory<DraftsFragment>.
     */
    @Binds
    @IntoMap
    @ClassKey(DraftsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DraftsFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface DraftsFragmentSubcomponent extends AndroidInjector<DraftsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DraftsFragment> {
        }
    }
}
