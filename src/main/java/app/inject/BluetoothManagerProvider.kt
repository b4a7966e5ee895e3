package app.inject

import android.bluetooth.BluetoothManager
import android.content.Context
import factory.Provider
import lazy.Lazy

class BluetoothManagerProvider constructor(contextProvider: Lazy<Context>, ) : Provider {
    final val contextProvider: Lazy<Context> = contextProvider;
    override fun get(): Any {
        // The cast throws if the system returns no Bluetooth service.
        return this.contextProvider.get().getSystemService("bluetooth") as BluetoothManager;
    }
}
