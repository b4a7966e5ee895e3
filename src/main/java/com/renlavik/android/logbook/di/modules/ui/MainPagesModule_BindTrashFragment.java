/*
 * Makes TrashFragment injectable through dagger.android. The class key selects a factory that
 * creates one subcomponent per fragment instance.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.fenvetix.fragment.TrashFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainPagesModule_BindTrashFragment.TrashFragmentSubcomponent.class)
public abstract class MainPagesModule_BindTrashFragment {
    private MainPagesModule_BindTrashFragment() {}

    @Binds
    @IntoMap
    @ClassKey(TrashFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrashFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope bindings are cached per subcomponent, which means one cache for each injected
     * TrashFragment.
     */
    @FragmentScope
    @Subcomponent
    public interface TrashFragmentSubcomponent extends AndroidInjector<TrashFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrashFragment> {}
    }
}
