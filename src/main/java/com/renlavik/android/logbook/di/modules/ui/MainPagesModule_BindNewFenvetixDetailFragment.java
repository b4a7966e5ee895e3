/*
 * Registers NewFenveTixDetailFragment's injector factory under its class key. The dispatcher uses
 * that factory to build one subcomponent each time an instance of the fragment is injected.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.NewFenveTixDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNewFenvetixDetailFragment.NewFenveTixDetailFragmentSubcomponent.class)
public abstract class MainPagesModule_BindNewFenvetixDetailFragment {
    private MainPagesModule_BindNewFenvetixDetailFragment() {
    }

    /**
     * This key covers only the outer fragment. Its nested PelsaLinDialog is looked up by its own
     * class, so it needs its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(NewFenveTixDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewFenveTixDetailFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface NewFenveTixDetailFragmentSubcomponent extends AndroidInjector<NewFenveTixDetailFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewFenveTixDetailFragment> {
        }
    }
}
