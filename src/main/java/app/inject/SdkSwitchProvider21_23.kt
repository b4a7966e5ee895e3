/*
 * Chooses among three lazily supplied implementations by the platform SDK level read from the
 * shared SdkIntProvider, calling get only on the chosen one.
 */
package app.inject

import compat.From21Variant
import compat.From23Variant
import compat.Pre21Variant
import factory.Provider
import lazy.Lazy

class SdkSwitchProvider21_23 constructor(oldProvider: Lazy<Pre21Variant>, midProvider: Lazy<From21Variant>, modernProvider: Lazy<From23Variant>, ) : Provider {
    final val sdkIntProvider: Lazy<Int> = SdkIntProvider.Holder.instance;
    final val oldProvider: Lazy<Pre21Variant> = oldProvider;
    final val midProvider: Lazy<From21Variant> = midProvider;
    final val modernProvider: Lazy<From23Variant> = modernProvider;
    override fun get(): Any {
        var sdkInt: Int = this.sdkIntProvider.get();
        // Below 21 gives oldProvider, 21 and 22 give midProvider, and 23 and up give
        // modernProvider; for example, 22 resolves midProvider.
        return if (sdkInt < 21) this.oldProvider.get() else if (sdkInt < 23) this.midProvider.get() else this.modernProvider.get();
    }
}
