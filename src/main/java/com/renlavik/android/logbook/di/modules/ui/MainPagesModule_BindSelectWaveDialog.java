/*
 * Registers FenvetixDetailFragment.SelectWaveDialog with the dagger.android factory map. When this
 * dialog is injected, the dispatcher finds the entry by its exact class and builds a subcomponent
 * for that dialog.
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

@Module(subcomponents = MainPagesModule_BindSelectWaveDialog.SelectWaveDialogSubcomponent.class)
public abstract class MainPagesModule_BindSelectWaveDialog {
    private MainPagesModule_BindSelectWaveDialog() {
    }

    /**
     * This key sits next to the other FenvetixDetailFragment dialogs and differs only in the
     * nested class, so copying the module without changing the key would create a duplicate map
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SelectWaveDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectWaveDialogSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface SelectWaveDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SelectWaveDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SelectWaveDialog> {
        }
    }
}
