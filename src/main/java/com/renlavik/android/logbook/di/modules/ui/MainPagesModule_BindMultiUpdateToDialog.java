/*
 * Binds an injector factory for the dialog class nested in MyListFragment. The entry lets
 * instances of MultiUpdateToDialog be injected by a FragmentScope subcomponent of their own, apart
 * from any injector for the enclosing fragment.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindMultiUpdateToDialog.MultiUpdateToDialogSubcomponent.class)
public abstract class MainPagesModule_BindMultiUpdateToDialog {

    private MainPagesModule_BindMultiUpdateToDialog() {

    }

    /**
     * The key is the nested class MyListFragment.MultiUpdateToDialog. Only instances of exactly
     * that class are served by this entry, and MyListFragment itself needs a separate entry.
     */
    @Binds
    @IntoMap
    @ClassKey(MyListFragment.MultiUpdateToDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MultiUpdateToDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface MultiUpdateToDialogSubcomponent extends AndroidInjector<MyListFragment.MultiUpdateToDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MyListFragment.MultiUpdateToDialog> {
        }
    }
}
