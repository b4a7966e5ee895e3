/*
 * Dagger MembersInjector that sets CommentFragment's viewModelFactory field. injectMembers fetches
 * a fresh value from the Provider on every call and passes it to the static
 * injectViewModelFactory.
 */
package com.renlavik.android.logbook.ui.main.home.feed.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CommentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CommentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private. This entry point skips the
   * Provider and takes a ready factory.
   */
  public static void injectViewModelFactory(CommentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
