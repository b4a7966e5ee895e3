/*
 * Ties FenvetixDetailFragment.SetAirOutDialog to a subcomponent factory in the injector map.
 * dagger.android looks this map up by the runtime class of the object being injected.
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
 * Registers the SetAirOutDialog nested in FenvetixDetailFragment with dagger.android, keyed by its
 * class in the injector factory map.
 */
@dagger.Module(subcomponents = MainPagesModule_BindSetAirOutDialog.SetAirOutDialogSubcomponent.class)
public abstract class MainPagesModule_BindSetAirOutDialog {
    private MainPagesModule_BindSetAirOutDialog() {}

    /**
     * The key must be the exact dialog class, because a subclass would not match. A second binding
     * with the same key fails Dagger's compile-time check for duplicate map keys.
     */
    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SetAirOutDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetAirOutDialogSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent
    public interface SetAirOutDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SetAirOutDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SetAirOutDialog> {}
    }
}
