/*
 * Each get call takes the Context from the lazily supplied provider, looks up the Bluetooth system
 * service, and casts it to BluetoothManager.
 */
package app.inject

import android.bluetooth.BluetoothManager
import android.content.Context
import javax.inject.Provider
import dagger.Lazy

class BluetoothManagerProvider constructor(contextProvider: Lazy<Context>, ) : Provider<Any> {
    final val contextProvider: Lazy<Context> = contextProvider;
    override fun get(): Any {
        return this.contextProvider.get().getSystemService("bluetooth") as BluetoothManager;
    }
}
