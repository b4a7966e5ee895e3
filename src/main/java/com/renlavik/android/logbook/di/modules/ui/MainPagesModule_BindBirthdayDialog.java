/*
 * Wires dagger-android injection for the dialog nested in EditProfileFragment by keying its
 * subcomponent factory on EditProfileFragment.BirthdayDialog.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.profile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here is what puts its Factory in the parent graph.
 */
@Module(subcomponents = MainPagesModule_BindBirthdayDialog.BirthdayDialogSubcomponent.class)
public abstract class MainPagesModule_BindBirthdayDialog {

  private MainPagesModule_BindBirthdayDialog() {}

  /**
   * The lookup uses the exact runtime class, so this entry serves only the nested dialog;
   * injecting EditProfileFragment needs a separate key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.BirthdayDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BirthdayDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BirthdayDialogSubcomponent
      extends AndroidInjector<EditProfileFragment.BirthdayDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment.BirthdayDialog> {}
  }
}
