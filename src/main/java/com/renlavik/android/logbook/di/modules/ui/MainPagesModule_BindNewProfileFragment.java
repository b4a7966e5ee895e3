/*
 * Registers NewUserProfileFragment with the class-keyed injector map. When the fragment is
 * injected, the dispatcher finds this entry, calls create on the factory with the fragment, and a
 * new subcomponent injects it.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.user_profile.NewUserProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindNewProfileFragment.NewUserProfileFragmentSubcomponent.class)
public abstract class MainPagesModule_BindNewProfileFragment {
    private MainPagesModule_BindNewProfileFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(NewUserProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewUserProfileFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface NewUserProfileFragmentSubcomponent extends AndroidInjector<NewUserProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewUserProfileFragment> {
        }
    }
}
