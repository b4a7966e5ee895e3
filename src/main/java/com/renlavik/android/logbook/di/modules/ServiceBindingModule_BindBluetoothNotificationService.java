/*
 * Registers the injector for BluetoothNotificationService in the same class-keyed map as the
 * Firebase messaging service binding, so dagger.android can look up this subcomponent's factory
 * and build a ServiceScope subcomponent for the service instance.
 */
package com.renlavik.android.logbook.di.modules;

import com.renlavik.android.logbook.di.annotations.ServiceScope;
import com.renlavik.android.logbook.service.BluetoothNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingModule_BindBluetoothNotificationService.BluetoothNotificationServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindBluetoothNotificationService {
  private ServiceBindingModule_BindBluetoothNotificationService() {}

  @Binds
  @IntoMap
  @ClassKey(BluetoothNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BluetoothNotificationServiceSubcomponent.Factory builder);

  /**
   * ServiceScope ties scoped bindings to this subcomponent, so each injected service gets its own
   * copy of them.
   */
  @ServiceScope
  @Subcomponent
  public interface BluetoothNotificationServiceSubcomponent extends AndroidInjector<BluetoothNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BluetoothNotificationService> {}
  }
}
