/*
 * Injects the view model factory into the gender selection dialog nested in the profile editing
 * fragment. Each injectMembers call makes one provider lookup, then a static helper assigns the
 * dialog's non-private field.
 */
package com.renlavik.android.logbook.ui.main.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_SelectGenderDialog_MembersInjector
    implements MembersInjector<EditProfileFragment.SelectGenderDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditProfileFragment_SelectGenderDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileFragment.SelectGenderDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditProfileFragment_SelectGenderDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment.SelectGenderDialog instance) {
    // The provider is asked again on every call. Two dialogs injected in turn receive the same
    // factory only if its binding is scoped; otherwise each receives its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditProfileFragment.SelectGenderDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
