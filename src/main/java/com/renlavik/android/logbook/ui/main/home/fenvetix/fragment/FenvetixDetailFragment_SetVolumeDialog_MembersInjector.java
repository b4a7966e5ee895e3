/*
 * Injects a ViewModelProvider.Factory into FenvetixDetailFragment.SetVolumeDialog. create wraps
 * the provider, and injectMembers gets one factory from it and hands it to the static helper for
 * the field write.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FenvetixDetailFragment_SetVolumeDialog_MembersInjector implements MembersInjector<FenvetixDetailFragment.SetVolumeDialog> {
    /**
     * Holds the provider rather than a factory, so the lookup waits until injectMembers runs and
     * is repeated on each call to it.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public FenvetixDetailFragment_SetVolumeDialog_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.viewModelFactoryProvider = provider;
    }

    public static MembersInjector<FenvetixDetailFragment.SetVolumeDialog> create(Provider<ViewModelProvider.Factory> provider) {
        return new FenvetixDetailFragment_SetVolumeDialog_MembersInjector(provider);
    }

    public void injectMembers(FenvetixDetailFragment.SetVolumeDialog setVolumeDialog) {
        injectViewModelFactory(setVolumeDialog, this.viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(FenvetixDetailFragment.SetVolumeDialog setVolumeDialog, ViewModelProvider.Factory factory) {
        setVolumeDialog.viewModelFactory = factory;
    }
}
