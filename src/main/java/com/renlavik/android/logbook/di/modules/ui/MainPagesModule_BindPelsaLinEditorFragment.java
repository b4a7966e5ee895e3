/*
 * Registers a FragmentScope subcomponent for PelsaLinEditorFragment. The factory of that
 * subcomponent is stored under the fragment's class. Injecting an editor instance finds this
 * factory by the instance's runtime class, builds a subcomponent for it, and injects its members
 * from the subcomponent and its parent.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Makes PelsaLinEditorFragment injectable via the class-keyed map of injector factories.
 */
@Module(subcomponents = MainPagesModule_BindPelsaLinEditorFragment.PelsaLinEditorFragmentSubcomponent.class)
public abstract class MainPagesModule_BindPelsaLinEditorFragment {

    private MainPagesModule_BindPelsaLinEditorFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(PelsaLinEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PelsaLinEditorFragmentSubcomponent.Factory factory);

    /**
     * The subcomponent lives for one injection. FragmentScope bindings inside it are made once per
     * PelsaLinEditorFragment instance.
     */
    @FragmentScope
    @Subcomponent
    public interface PelsaLinEditorFragmentSubcomponent extends AndroidInjector<PelsaLinEditorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PelsaLinEditorFragment> {
        }
    }
}
