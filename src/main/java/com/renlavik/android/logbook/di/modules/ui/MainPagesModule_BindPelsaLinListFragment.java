/*
 * Only PelsaLinListFragment instances whose runtime class is exactly that class are matched by the
 * entry bound here. Each such injection creates a new FragmentScope subcomponent from the stored
 * factory and uses it to fill the fragment's dependencies.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Supplies the injector for PelsaLinListFragment; its nested dialog is bound by a separate module.
 */
@Module(subcomponents = MainPagesModule_BindPelsaLinListFragment.PelsaLinListFragmentSubcomponent.class)
public abstract class MainPagesModule_BindPelsaLinListFragment {

    private MainPagesModule_BindPelsaLinListFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(PelsaLinListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PelsaLinListFragmentSubcomponent.Factory factory);

    /**
     * FragmentScope bindings in this subcomponent are created once per injected
     * PelsaLinListFragment, because each injection builds its own subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface PelsaLinListFragmentSubcomponent extends AndroidInjector<PelsaLinListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PelsaLinListFragment> {
        }
    }
}
