/*
 * Assigns a view model factory to a SettingsPreferenceFragment through Dagger's MembersInjector.
 * The provider given to create is read only inside injectMembers, once per fragment.
 * injectViewModelFactory then writes the factory it obtained, and it touches no other field of the
 * fragment.
 */
package com.renlavik.android.logbook.ui.main.setting;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPreferenceFragment_MembersInjector implements MembersInjector<SettingsPreferenceFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsPreferenceFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsPreferenceFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsPreferenceFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsPreferenceFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because this method is static, the field can be set without building an injector.
   */
  public static void injectViewModelFactory(SettingsPreferenceFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
