/*
 * Injects the view model factory into the birthday dialog nested in the profile editing fragment.
 * injectMembers takes one factory from the provider and hands it to the static helper, which
 * writes the dialog's field directly. The field therefore cannot be private.
 */
package com.renlavik.android.logbook.ui.main.profile;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_BirthdayDialog_MembersInjector
    implements MembersInjector<EditProfileFragment.BirthdayDialog> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EditProfileFragment_BirthdayDialog_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditProfileFragment.BirthdayDialog> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EditProfileFragment_BirthdayDialog_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment.BirthdayDialog instance) {
    // The field stays unset until this runs, so the dialog has no factory before injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EditProfileFragment.BirthdayDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
