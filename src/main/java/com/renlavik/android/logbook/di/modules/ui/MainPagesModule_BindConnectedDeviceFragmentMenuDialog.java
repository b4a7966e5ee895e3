/*
 * Registers injection for ConnectedDeviceFragment.MenuDialog, a class nested in the fragment, by
 * binding its subcomponent factory into the injector map under that nested class.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindConnectedDeviceFragmentMenuDialog.MenuDialogSubcomponent.class)
public abstract class MainPagesModule_BindConnectedDeviceFragmentMenuDialog {

  private MainPagesModule_BindConnectedDeviceFragmentMenuDialog() {}

  @Binds
  @IntoMap
  @ClassKey(
      ConnectedDeviceFragment.MenuDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MenuDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MenuDialogSubcomponent
      extends AndroidInjector<ConnectedDeviceFragment.MenuDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectedDeviceFragment.MenuDialog> {}
  }
}
