/*
 * Registers a per-service injector for FirebaseMessagingService: the subcomponent declared below
 * gets a factory, and that factory is put into a map keyed by the service class, which
 * dagger.android uses to find the injector when the service asks to be injected.
 */
package com.renlavik.android.logbook.di.modules;

import com.renlavik.android.logbook.di.annotations.ServiceScope;
import com.renlavik.android.logbook.service.FirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBindingModule_BindBFirebaseMessagingService.FirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBindingModule_BindBFirebaseMessagingService {
  /**
   * The private constructor blocks instantiation; the class exists only to carry bindings.
   */
  private ServiceBindingModule_BindBFirebaseMessagingService() {}

  @Binds
  @IntoMap
  @ClassKey(FirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FirebaseMessagingServiceSubcomponent.Factory builder);

  @ServiceScope
  @Subcomponent
  public interface FirebaseMessagingServiceSubcomponent extends AndroidInjector<FirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FirebaseMessagingService> {}
  }
}
