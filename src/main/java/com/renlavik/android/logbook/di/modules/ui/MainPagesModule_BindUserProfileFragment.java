/*
 * Registers UserProfileFragment with dagger.android. Injection looks up the fragment's class in
 * the factory map, creates a new subcomponent through the bound factory, and injects the fragment.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.profile.UserProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainPagesModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.class)
public abstract class MainPagesModule_BindUserProfileFragment {
    private MainPagesModule_BindUserProfileFragment() {}

    @Binds
    @IntoMap
    @ClassKey(UserProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserProfileFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope here means one cached instance per scoped binding for each UserProfileFragment
     * injection. No extra modules are added.
     */
    @FragmentScope
    @Subcomponent
    public interface UserProfileFragmentSubcomponent extends AndroidInjector<UserProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserProfileFragment> {}
    }
}
