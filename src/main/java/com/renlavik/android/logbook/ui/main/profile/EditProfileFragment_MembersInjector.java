/*
 * Injects two fields into the profile editing fragment: a view model factory and a cache file
 * utility. injectMembers resolves each provider once and assigns the results through two static
 * helpers, the factory first and then the cache utility. The helpers can also be called directly
 * with objects the caller already holds.
 */
package com.renlavik.android.logbook.ui.main.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import xlet.android.librares.kotlin.utils.file.CacheFileUtils;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CacheFileUtils> mCacheFileUtilProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CacheFileUtils> mCacheFileUtilProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mCacheFileUtilProvider = mCacheFileUtilProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CacheFileUtils> mCacheFileUtilProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider, mCacheFileUtilProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The two assignments are independent. If the cache provider throws, the view model factory
    // has already been set on the instance.
    injectMCacheFileUtil(instance, mCacheFileUtilProvider.get());
  }

  public static void injectViewModelFactory(EditProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMCacheFileUtil(EditProfileFragment instance,
      CacheFileUtils mCacheFileUtil) {
    // Writes the fragment's field directly, replacing any value it held.
    instance.mCacheFileUtil = mCacheFileUtil;
  }
}
