/*
 * Registers the injector for EditProfileFragment. The FragmentScope subcomponent's factory is
 * stored under the fragment's class, and the injector chooses an entry by looking up the
 * instance's runtime class.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.profile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of whatever component installs this module. That
 * way the fragment's injector can use the parent component's bindings.
 */
@Module(subcomponents = MainPagesModule_BindEditProfileFragment.EditProfileFragmentSubcomponent.class)
public abstract class MainPagesModule_BindEditProfileFragment {

    private MainPagesModule_BindEditProfileFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(EditProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileFragmentSubcomponent.Factory factory);

    @FragmentScope
    @Subcomponent
    public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditProfileFragment> {
        }
    }
}
