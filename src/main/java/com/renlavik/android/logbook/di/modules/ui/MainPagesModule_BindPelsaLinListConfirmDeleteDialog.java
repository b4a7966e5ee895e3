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
 * Targets the nested ConfirmDeleteDialog, not PelsaLinListFragment itself; the dialog is injected
 * separately from its enclosing fragment.
 */
@Module(subcomponents = MainPagesModule_BindPelsaLinListConfirmDeleteDialog.ConfirmDeleteDialogSubcomponent.class)
public abstract class MainPagesModule_BindPelsaLinListConfirmDeleteDialog {

    private MainPagesModule_BindPelsaLinListConfirmDeleteDialog() {

    }

    /**
     * Keyed by the nested class, so the dialog's runtime class must be exactly
     * PelsaLinListFragment.ConfirmDeleteDialog.
     */
    @Binds
    @IntoMap
    @ClassKey(PelsaLinListFragment.ConfirmDeleteDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmDeleteDialogSubcomponent.Factory factory);

    /**
     * The dialog gets its own FragmentScope, not shared with the list fragment's subcomponent.
     */
    @FragmentScope
    @Subcomponent
    public interface ConfirmDeleteDialogSubcomponent extends AndroidInjector<PelsaLinListFragment.ConfirmDeleteDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PelsaLinListFragment.ConfirmDeleteDialog> {
        }
    }
}
