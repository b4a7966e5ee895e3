/*
 * Follows the Dagger MembersInjector pattern: create wraps a provider, injectMembers asks it for a
 * ViewModelProvider.Factory, and the static helper stores that factory on the fragment's
 * viewModelFactory field.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the view model factory into NewFenveTixDetailFragment. This is separate from the
 * injectors for its inner dialogs.
 */
public final class NewFenveTixDetailFragment_MembersInjector implements MembersInjector<NewFenveTixDetailFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public NewFenveTixDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<NewFenveTixDetailFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new NewFenveTixDetailFragment_MembersInjector(provider);
    }

    public void injectMembers(NewFenveTixDetailFragment newFenveTixDetailFragment) {
        // The provider is asked for a factory on each call, and the helper's assignment happens
        // only after get() returns.
        injectViewModelFactory(newFenveTixDetailFragment, this.viewModelFactoryProvider.get());
    }

    /**
     * A direct field write, so the field must be reachable from this package; calling it again
     * replaces the earlier factory.
     */
    public static void injectViewModelFactory(NewFenveTixDetailFragment newFenveTixDetailFragment, ViewModelProvider.Factory factory) {
        newFenveTixDetailFragment.viewModelFactory = factory;
    }
}
