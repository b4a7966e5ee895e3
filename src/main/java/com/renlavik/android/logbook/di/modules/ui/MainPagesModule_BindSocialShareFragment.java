/*
 * Registers SocialShareFragment with dagger.android by adding its class as a key in the injector
 * factory map. A FragmentScope subcomponent is built for each fragment that is injected.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainPagesModule_BindSocialShareFragment.SocialShareFragmentSubcomponent.class)
public abstract class MainPagesModule_BindSocialShareFragment {
    private MainPagesModule_BindSocialShareFragment() {}

    @Binds
    @IntoMap
    @ClassKey(SocialShareFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SocialShareFragmentSubcomponent.Factory builder);

    /**
     * The subcomponent declares no modules of its own, so the bindings it injects come from the
     * enclosing component it is installed under.
     */
    @FragmentScope
    @Subcomponent
    public interface SocialShareFragmentSubcomponent extends AndroidInjector<SocialShareFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SocialShareFragment> {}
    }
}
