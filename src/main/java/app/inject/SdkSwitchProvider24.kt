/*
 * Returns the legacy or the modern implementation depending on whether the SDK level from
 * SdkIntProvider is below 24; only the chosen Lazy is resolved.
 */
package app.inject

import compat.From24Variant
import compat.Pre24Variant
import factory.Provider
import lazy.Lazy

class SdkSwitchProvider24 constructor(legacyProvider: Lazy<Pre24Variant>, modernProvider: Lazy<From24Variant>, ) : Provider {
    final val sdkIntProvider: Lazy<Int> = SdkIntProvider.Holder.instance;
    final val legacyProvider: Lazy<Pre24Variant> = legacyProvider;
    final val modernProvider: Lazy<From24Variant> = modernProvider;
    override fun get(): Any {
        // For example, 23 resolves legacyProvider, and 24 or higher resolves modernProvider.
        return if (this.sdkIntProvider.get() < 24) this.legacyProvider.get() else this.modernProvider.get();
    }
}
