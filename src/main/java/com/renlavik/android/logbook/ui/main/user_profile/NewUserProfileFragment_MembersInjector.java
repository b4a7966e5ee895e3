/*
 * Sets the viewModelFactory field of an existing NewUserProfileFragment through Dagger's
 * MembersInjector contract. injectMembers takes a factory from the stored provider and passes it
 * to the static helper, so both entry points end in the same single field write.
 */
package com.renlavik.android.logbook.ui.main.user_profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserProfileFragment_MembersInjector
        implements MembersInjector<NewUserProfileFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NewUserProfileFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<NewUserProfileFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new NewUserProfileFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(NewUserProfileFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(NewUserProfileFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // This is a direct field assignment, which compiles only because the fragment's field is
        // not private and this class shares its package.
        instance.viewModelFactory = viewModelFactory;
    }
}
