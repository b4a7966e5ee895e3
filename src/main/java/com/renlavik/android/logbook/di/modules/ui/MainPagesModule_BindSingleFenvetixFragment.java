package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.single_fenvetix.SingleFenvetixFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers SingleFenvetixFragment with dagger.android so injection finds its factory by class in
 * the multibound map.
 */
@dagger.Module(subcomponents = MainPagesModule_BindSingleFenvetixFragment.SingleFenvetixFragmentSubcomponent.class)
public abstract class MainPagesModule_BindSingleFenvetixFragment {
    private MainPagesModule_BindSingleFenvetixFragment() {}

    /**
     * A second module binding the same class key would be rejected as a duplicate map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(SingleFenvetixFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SingleFenvetixFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope objects here last only for one injected SingleFenvetixFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface SingleFenvetixFragmentSubcomponent extends AndroidInjector<SingleFenvetixFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SingleFenvetixFragment> {}
    }
}
