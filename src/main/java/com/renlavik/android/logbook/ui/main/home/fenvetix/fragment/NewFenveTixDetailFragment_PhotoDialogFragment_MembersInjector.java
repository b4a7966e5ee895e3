/*
 * Gives NewFenveTixDetailFragment.PhotoDialogFragment two dependencies through Dagger, a
 * ViewModelProvider.Factory and a CacheFileUtils. injectMembers takes one value from each stored
 * provider and passes it to that dependency's own static helper, which writes the matching field
 * on the dialog.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import xlet.android.librares.kotlin.utils.file.CacheFileUtils;

public final class NewFenveTixDetailFragment_PhotoDialogFragment_MembersInjector implements MembersInjector<NewFenveTixDetailFragment.PhotoDialogFragment> {
    private final Provider<CacheFileUtils> mCacheFileUtilProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The parameters put the view model factory first, unlike the field order; swapping them
     * doesn't compile because the two Provider types differ.
     */
    public NewFenveTixDetailFragment_PhotoDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CacheFileUtils> mCacheFileUtilProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mCacheFileUtilProvider = mCacheFileUtilProvider;
    }

    public static MembersInjector<NewFenveTixDetailFragment.PhotoDialogFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<CacheFileUtils> mCacheFileUtilProvider) {
        return new NewFenveTixDetailFragment_PhotoDialogFragment_MembersInjector(viewModelFactoryProvider, mCacheFileUtilProvider);
    }

    public void injectMembers(NewFenveTixDetailFragment.PhotoDialogFragment photoDialogFragment) {
        // The factory is fetched and set before the cache utility, so if the second get() throws,
        // viewModelFactory is already set but mCacheFileUtil isn't.
        injectViewModelFactory(photoDialogFragment, this.viewModelFactoryProvider.get());
        injectMCacheFileUtil(photoDialogFragment, this.mCacheFileUtilProvider.get());
    }

    public static void injectViewModelFactory(NewFenveTixDetailFragment.PhotoDialogFragment photoDialogFragment, ViewModelProvider.Factory factory) {
        photoDialogFragment.viewModelFactory = factory;
    }

    public static void injectMCacheFileUtil(NewFenveTixDetailFragment.PhotoDialogFragment photoDialogFragment, CacheFileUtils cacheFileUtils) {
        photoDialogFragment.mCacheFileUtil = cacheFileUtils;
    }
}
