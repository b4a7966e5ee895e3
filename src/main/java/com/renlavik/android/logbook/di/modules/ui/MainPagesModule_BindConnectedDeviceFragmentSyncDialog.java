/*
 * Adds the injector factory for ConnectedDeviceFragment.SyncDialog to dagger-android's class-keyed
 * map; injecting that dialog looks up the factory, creates a subcomponent and injects through it.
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

@Module(subcomponents = MainPagesModule_BindConnectedDeviceFragmentSyncDialog.SyncDialogSubcomponent.class)
public abstract class MainPagesModule_BindConnectedDeviceFragmentSyncDialog {

  private MainPagesModule_BindConnectedDeviceFragmentSyncDialog() {}

  @Binds
  @IntoMap
  @ClassKey(
      ConnectedDeviceFragment.SyncDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SyncDialogSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface SyncDialogSubcomponent
      extends AndroidInjector<ConnectedDeviceFragment.SyncDialog> {
    /**
     * The type argument here must match the ClassKey above, since the dispatcher passes the
     * instance found under that key straight to this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectedDeviceFragment.SyncDialog> {}
  }
}
