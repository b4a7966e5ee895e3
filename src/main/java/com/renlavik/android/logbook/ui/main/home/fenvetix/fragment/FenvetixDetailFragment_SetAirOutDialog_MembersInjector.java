/*
 * Fills the viewModelFactory field of FenvetixDetailFragment.SetAirOutDialog for Dagger. The
 * stored provider is asked for a factory on each injectMembers call, and the static helper stores
 * it on the dialog.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenvetixDetailFragment_SetAirOutDialog_MembersInjector implements MembersInjector<FenvetixDetailFragment.SetAirOutDialog> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FenvetixDetailFragment_SetAirOutDialog_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<FenvetixDetailFragment.SetAirOutDialog> create(Provider<ViewModelProvider.Factory> provider) {
        return new FenvetixDetailFragment_SetAirOutDialog_MembersInjector(provider);
    }

    public void injectMembers(FenvetixDetailFragment.SetAirOutDialog setAirOutDialog) {
        injectViewModelFactory(setAirOutDialog, this.viewModelFactoryProvider.get());
    }

    /**
     * Assigns without a null check, so a null factory passed here is stored as it is and replaces
     * any factory set earlier.
     */
    public static void injectViewModelFactory(FenvetixDetailFragment.SetAirOutDialog setAirOutDialog, ViewModelProvider.Factory factory) {
        setAirOutDialog.viewModelFactory = factory;
    }
}
