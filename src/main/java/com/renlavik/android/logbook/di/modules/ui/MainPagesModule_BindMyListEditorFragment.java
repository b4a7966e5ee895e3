/*
 * Binds MyListEditorFragment to its own injector factory in the dagger.android map. Injecting the
 * fragment finds this entry by class, builds the subcomponent and sets the fragment's injectable
 * members.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindMyListEditorFragment.MyListEditorFragmentSubcomponent.class)
public abstract class MainPagesModule_BindMyListEditorFragment {
    /**
     * Dagger only reads the annotations of this abstract module, so nothing ever needs an instance
     * of it.
     */
    private MainPagesModule_BindMyListEditorFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(MyListEditorFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyListEditorFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MyListEditorFragmentSubcomponent extends AndroidInjector<MyListEditorFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListEditorFragment> {
        }
    }
}
