/*
 * Abstract root component type combining the application and BLE receiver injectors with Hilt
 * entry points for the retained and service component builders.
 */
package app.ui.listeners;

public abstract class ComponentBase implements ApplicationInjector, app.receiver2.BLEStateBroadcastReceiverInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
