/*
 * Registers injection for MyListFragment.BleDisconnectDialog: its subcomponent factory goes into
 * the class-keyed map that dagger-android consults, and each injection of that dialog builds a new
 * subcomponent.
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

@Module(subcomponents = MainPagesModule_BindBleDisconnectDialog.BleDisconnectDialogSubcomponent.class)
public abstract class MainPagesModule_BindBleDisconnectDialog {

  private MainPagesModule_BindBleDisconnectDialog() {}

  @Binds
  @IntoMap
  @ClassKey(MyListFragment.BleDisconnectDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BleDisconnectDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BleDisconnectDialogSubcomponent
      extends AndroidInjector<MyListFragment.BleDisconnectDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyListFragment.BleDisconnectDialog> {}
  }
}
