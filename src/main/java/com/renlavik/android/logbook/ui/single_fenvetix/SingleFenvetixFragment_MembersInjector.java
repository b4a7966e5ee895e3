/*
 * Sets the fragment's view-model factory field. injectMembers takes one factory from the stored
 * provider on each call and passes it to the static setter, which writes the field directly, so
 * that field must stay visible to this package.
 */
package com.renlavik.android.logbook.ui.single_fenvetix;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleFenvetixFragment_MembersInjector implements MembersInjector<SingleFenvetixFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SingleFenvetixFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SingleFenvetixFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SingleFenvetixFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SingleFenvetixFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, this can also set a factory obtained elsewhere, and it overwrites any value set
   * earlier.
   */
  public static void injectViewModelFactory(SingleFenvetixFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
