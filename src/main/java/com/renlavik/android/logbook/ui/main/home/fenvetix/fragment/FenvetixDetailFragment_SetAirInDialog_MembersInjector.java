/*
 * Gives FenvetixDetailFragment.SetAirInDialog its view model factory. Dagger calls injectMembers,
 * which takes a factory from the provider and writes it into the dialog's viewModelFactory field
 * through the static helper.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenvetixDetailFragment_SetAirInDialog_MembersInjector implements MembersInjector<FenvetixDetailFragment.SetAirInDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FenvetixDetailFragment_SetAirInDialog_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<FenvetixDetailFragment.SetAirInDialog> create(Provider<ViewModelProvider.Factory> provider) {
        return new FenvetixDetailFragment_SetAirInDialog_MembersInjector(provider);
    }

    public void injectMembers(FenvetixDetailFragment.SetAirInDialog setAirInDialog) {
        // Until this runs, the dialog's viewModelFactory keeps its earlier value, so the dialog
        // must be injected before it reads that field.
        injectViewModelFactory(setAirInDialog, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(FenvetixDetailFragment.SetAirInDialog setAirInDialog, ViewModelProvider.Factory factory) {
        setAirInDialog.viewModelFactory = factory;
    }
}
