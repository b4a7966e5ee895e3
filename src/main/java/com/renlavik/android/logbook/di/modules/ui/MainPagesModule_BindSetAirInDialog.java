/*
 * Adds one entry to dagger.android's class-keyed injector factory map. The key is
 * FenvetixDetailFragment.SetAirInDialog, and the value is the factory of a subcomponent that is
 * created for each injected dialog.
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
 * Registers the SetAirInDialog nested in FenvetixDetailFragment so dagger.android can find its
 * injector factory by class when the dialog is injected.
 */
@dagger.Module(subcomponents = MainPagesModule_BindSetAirInDialog.SetAirInDialogSubcomponent.class)
public abstract class MainPagesModule_BindSetAirInDialog {
    private MainPagesModule_BindSetAirInDialog() {}

    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SetAirInDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetAirInDialogSubcomponent.Factory builder);

    /**
     * Each create call on the factory builds a new subcomponent for one dialog, so FragmentScope
     * bindings are shared only within that dialog's injection.
     */
    @FragmentScope
    @Subcomponent
    public interface SetAirInDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SetAirInDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SetAirInDialog> {}
    }
}
