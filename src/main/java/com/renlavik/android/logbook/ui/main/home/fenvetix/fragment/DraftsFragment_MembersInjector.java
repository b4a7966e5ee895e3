/*
 * Supplies DraftsFragment with its ViewModelProvider.Factory through Dagger. injectMembers fetches
 * one factory from the provider and hands it to the static helper, which assigns the fragment's
 * viewModelFactory field directly.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DraftsFragment_MembersInjector implements MembersInjector<DraftsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DraftsFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<DraftsFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new DraftsFragment_MembersInjector(provider);
    }

    public void injectMembers(DraftsFragment draftsFragment) {
        // Calls get() on every injection, so each fragment receives whatever the provider returns
        // at that moment.
        injectViewModelFactory(draftsFragment, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(DraftsFragment draftsFragment, ViewModelProvider.Factory factory) {
        draftsFragment.viewModelFactory = factory;
    }
}
