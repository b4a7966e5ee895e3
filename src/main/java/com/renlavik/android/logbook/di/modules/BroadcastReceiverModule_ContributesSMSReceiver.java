package com.renlavik.android.logbook.di.modules;

import com.renlavik.android.logbook.service.SmsReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the SmsReceiverSubcomponent to Dagger and contributes its factory into the map of
 * AndroidInjector factories, keyed by the SmsReceiver class.
 */
@dagger.Module(subcomponents = BroadcastReceiverModule_ContributesSMSReceiver.SmsReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributesSMSReceiver {
    /**
     * Private constructor: the class is only a container for declarations and is never
     * instantiated.
     */
    private BroadcastReceiverModule_ContributesSMSReceiver() {}

    /**
     * Binds the subcomponent's factory into the injector factory multibinding map under
     * SmsReceiver, so an SmsReceiver instance can look up its factory and get injected.
     */
    @Binds
    @IntoMap
    @ClassKey(SmsReceiver.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SmsReceiverSubcomponent.Factory factory);

    /*
     * Subcomponent that injects into SmsReceiver. Its factory implements
     * AndroidInjector.Factory<SmsReceiver>.
     */
    @Subcomponent
    public interface SmsReceiverSubcomponent extends AndroidInjector<SmsReceiver> {

        /**
         * Dagger generates the implementation of this factory. The binding above is what exposes
         * it under the SmsReceiver key.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SmsReceiver> {}
    }
}
