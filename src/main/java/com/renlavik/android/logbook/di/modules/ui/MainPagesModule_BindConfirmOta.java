/*
 * Supplies the dagger-android injector for DeviceInfoFragment.ConfirmOta, keyed on that nested
 * class in the parent graph's injector map.
 */
package com.renlavik.android.logbook.di.modules.ui;

import com.renlavik.android.logbook.di.annotations.FragmentScope;
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainPagesModule_BindConfirmOta.ConfirmOtaSubcomponent.class)
public abstract class MainPagesModule_BindConfirmOta {

  private MainPagesModule_BindConfirmOta() {}

  @Binds
  @IntoMap
  @ClassKey(DeviceInfoFragment.ConfirmOta.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmOtaSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ConfirmOtaSubcomponent extends AndroidInjector<DeviceInfoFragment.ConfirmOta> {
    /**
     * create(instance) builds the subcomponent and binds the given dialog inside it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceInfoFragment.ConfirmOta> {}
  }
}
