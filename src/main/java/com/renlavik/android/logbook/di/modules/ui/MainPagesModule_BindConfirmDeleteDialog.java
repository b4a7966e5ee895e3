/*
 * Wires injection for MyListFragment.ConfirmDeleteDialog by binding its subcomponent factory into
 * the injector map under the nested dialog class.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindConfirmDeleteDialog.ConfirmDeleteDialogSubcomponent.class)
public abstract class MainPagesModule_BindConfirmDeleteDialog {

  private MainPagesModule_BindConfirmDeleteDialog() {}

  /**
   * The entry is found by the dialog's runtime class, so injecting MyListFragment or a subclass of
   * this dialog does not reach it; each needs its own key.
   */
  @Binds
  @IntoMap
  @ClassKey(MyListFragment.ConfirmDeleteDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmDeleteDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ConfirmDeleteDialogSubcomponent
      extends AndroidInjector<MyListFragment.ConfirmDeleteDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListFragment.ConfirmDeleteDialog> {}
  }
}
