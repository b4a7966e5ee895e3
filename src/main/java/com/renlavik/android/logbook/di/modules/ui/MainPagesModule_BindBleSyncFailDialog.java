/*
 * Adds the injector factory for MyListFragment.BleSyncFailDialog to the parent graph's class-keyed
 * map used by dagger-android.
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

@Module(subcomponents = MainPagesModule_BindBleSyncFailDialog.BleSyncFailDialogSubcomponent.class)
public abstract class MainPagesModule_BindBleSyncFailDialog {

  /**
   * Not meant to be created; the class holds only abstract bindings.
   */
  private MainPagesModule_BindBleSyncFailDialog() {}

  /**
   * The ClassKey and the Factory's type argument must name the same class, because the dispatcher
   * hands the instance found under that key straight to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(MyListFragment.BleSyncFailDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BleSyncFailDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BleSyncFailDialogSubcomponent
      extends AndroidInjector<MyListFragment.BleSyncFailDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListFragment.BleSyncFailDialog> {}
  }
}
