package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.FenvetixDetailFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the SelectWeatherDialog nested in FenvetixDetailFragment with dagger.android, so the
 * dialog can be injected through the map of injector factories keyed by its class.
 */
@dagger.Module(subcomponents = MainPagesModule_BindSelectWeatherDialog.SelectWeatherDialogSubcomponent.class)
public abstract class MainPagesModule_BindSelectWeatherDialog {
    private MainPagesModule_BindSelectWeatherDialog() {}

    /**
     * The class key must be the exact runtime class of the dialog; injection looks it up by that
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(FenvetixDetailFragment.SelectWeatherDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectWeatherDialogSubcomponent.Factory builder);

    /**
     * FragmentScope bindings live as long as one injected dialog instance.
     */
    @FragmentScope
    @Subcomponent
    public interface SelectWeatherDialogSubcomponent extends AndroidInjector<FenvetixDetailFragment.SelectWeatherDialog> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FenvetixDetailFragment.SelectWeatherDialog> {}
    }
}
