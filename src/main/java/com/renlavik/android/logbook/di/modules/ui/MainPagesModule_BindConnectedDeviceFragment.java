/*
 * Makes ConnectedDeviceFragment injectable through dagger-android: the fragment class keys a map
 * entry whose subcomponent factory injects each instance.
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

@Module(subcomponents = MainPagesModule_BindConnectedDeviceFragment.ConnectedDeviceFragmentSubcomponent.class)
public abstract class MainPagesModule_BindConnectedDeviceFragment {

  private MainPagesModule_BindConnectedDeviceFragment() {}

  /**
   * Map keys must be unique across all modules in the graph; a second binding for
   * ConnectedDeviceFragment would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(ConnectedDeviceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConnectedDeviceFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ConnectedDeviceFragmentSubcomponent
      extends AndroidInjector<ConnectedDeviceFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConnectedDeviceFragment> {}
  }
}
