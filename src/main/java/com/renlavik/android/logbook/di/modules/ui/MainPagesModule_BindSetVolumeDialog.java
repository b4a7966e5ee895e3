/*
 * Contributes the SetVolumeDialog nested in FenvetixDetailFragment to the class-keyed map of
 * injector factories. When that dialog is injected, its factory creates a fresh subcomponent and
 * injects the dialog's members.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.FenvetixDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SetVolumeDialog nested in FenvetixDetailFragment for injection through the
 * class-keyed map of dagger.android injector factories.
 */
@dagger.Module(subcomponents = MainPagesModule_BindSetVolumeDialog.SetVolumeDialogSubcomponent.class)
public abstract class MainPagesModule_BindSetVolumeDialog {
    private MainPagesModule_BindSetVolumeDialog() {}

    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SetVolumeDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetVolumeDialogSubcomponent.Factory builder);

    /**
     * FragmentScope objects in this subcomponent live only as long as the one SetVolumeDialog
     * injection that created it.
     */
    @FragmentScope
    @Subcomponent
    public interface SetVolumeDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SetVolumeDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SetVolumeDialog> {}
    }
}
