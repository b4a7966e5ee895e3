/*
 * Injects the view-model factory into a SignUpParentFragment. The injector, built by create or the
 * constructor, keeps the Provider. Each injectMembers call fetches a factory from it and writes it
 * through injectViewModelFactory straight into the fragment's package-visible field.
 */
package com.renlavik.android.logbook.ui.login.signUp;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpParentFragment_MembersInjector implements MembersInjector<SignUpParentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SignUpParentFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SignUpParentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SignUpParentFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SignUpParentFragment instance) {
    // Calling this again on the same fragment fetches again and overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SignUpParentFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
