/*
 * When a FenvetixDetailFragment is injected, the factory bound here creates a FragmentScope
 * subcomponent for that one instance. The subcomponent then fills the instance's injectable
 * members, using bindings from the parent component that installs this module.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.FenvetixDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Lets FenvetixDetailFragment be injected through the shared class-keyed factory map.
 */
@Module(subcomponents = MainPagesModule_BindFenvetixDetailFragment.FenvetixDetailFragmentSubcomponent.class)
public abstract class MainPagesModule_BindFenvetixDetailFragment {

    private MainPagesModule_BindFenvetixDetailFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FenvetixDetailFragmentSubcomponent.Factory factory);

    /**
     * Each subcomponent serves a single injection. A FragmentScope binding inside it is therefore
     * created once for that fragment and is not reused by another FenvetixDetailFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface FenvetixDetailFragmentSubcomponent extends AndroidInjector<FenvetixDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment> {
        }
    }
}
