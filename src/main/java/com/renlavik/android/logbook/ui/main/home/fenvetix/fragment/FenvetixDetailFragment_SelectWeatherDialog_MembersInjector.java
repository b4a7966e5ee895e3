/*
 * Sets the viewModelFactory field of the SelectWeatherDialog nested in FenvetixDetailFragment
 * through Dagger. injectMembers pulls one factory from the stored provider and passes it to the
 * static helper that makes the assignment.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenvetixDetailFragment_SelectWeatherDialog_MembersInjector implements MembersInjector<FenvetixDetailFragment.SelectWeatherDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FenvetixDetailFragment_SelectWeatherDialog_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<FenvetixDetailFragment.SelectWeatherDialog> create(Provider<ViewModelProvider.Factory> provider) {
        return new FenvetixDetailFragment_SelectWeatherDialog_MembersInjector(provider);
    }

    public void injectMembers(FenvetixDetailFragment.SelectWeatherDialog selectWeatherDialog) {
        injectViewModelFactory(selectWeatherDialog, this.viewModelFactoryProvider.get());
    }

    /**
     * Static so a factory can be set without a provider; the plain field write needs
     * viewModelFactory to be non-private and visible from this package.
     */
    public static void injectViewModelFactory(FenvetixDetailFragment.SelectWeatherDialog selectWeatherDialog, ViewModelProvider.Factory factory) {
        selectWeatherDialog.viewModelFactory = factory;
    }
}
