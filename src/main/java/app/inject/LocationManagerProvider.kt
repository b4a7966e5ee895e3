/*
 * Each get call fetches the Context through the injected holder, looks up the location system
 * service, and casts the result to LocationManager.
 */
package app.inject

import android.content.Context
import android.location.LocationManager
import factory.ContextHolderProvider
import factory.Provider
import lazy.Lazy

class LocationManagerProvider constructor(contextProvider: ContextHolderProvider, ) : Provider {
    final val contextProvider: Lazy<Context> = contextProvider;
    override fun get(): Any {
        return this.contextProvider.get().getSystemService("location") as LocationManager;
    }
}
