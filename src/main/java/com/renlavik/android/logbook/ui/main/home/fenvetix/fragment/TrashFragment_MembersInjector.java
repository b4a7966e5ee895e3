/*
 * Provides TrashFragment's ViewModelProvider.Factory through Dagger. injectMembers gets a factory
 * from the held provider, and the static helper assigns it to the fragment's viewModelFactory
 * field.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrashFragment_MembersInjector implements MembersInjector<TrashFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public TrashFragment_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<TrashFragment> create(Provider<ViewModelProvider.Factory> provider) {
        return new TrashFragment_MembersInjector(provider);
    }

    public void injectMembers(TrashFragment trashFragment) {
        injectViewModelFactory(trashFragment, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the field directly with no null check; a second call replaces the earlier factory.
     */
    public static void injectViewModelFactory(TrashFragment trashFragment, ViewModelProvider.Factory factory) {
        trashFragment.viewModelFactory = factory;
    }
}
