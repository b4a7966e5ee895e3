/*
 * Chooses among three implementations by the SDK level from the shared SdkIntProvider; only the
 * chosen Lazy is resolved on each get.
 */
package app.inject

import factory.Provider
import lazy.Lazy
import platform.From23Option
import platform.From31Option
import platform.Pre23Option
import platform.Pre23OptionFactory

class SdkSwitchProvider23_31 constructor(midProvider: Lazy<From23Option>, modernProvider: Lazy<From31Option>, ) : Provider {
    final val sdkIntProvider: Lazy<Int> = SdkIntProvider.Holder.instance;
    /**
     * The legacy branch comes from the factory's shared holder, not from the constructor, so
     * callers pass only the two newer providers.
     */
    final val legacyProvider: Lazy<Pre23Option> = Pre23OptionFactory.Holder.instance;
    final val midProvider: Lazy<From23Option> = midProvider;
    final val modernProvider: Lazy<From31Option> = modernProvider;
    override fun get(): Any {
        var sdkInt: Int = this.sdkIntProvider.get();
        // For example, 22 picks legacyProvider, 30 picks midProvider, and 31 or higher picks
        // modernProvider.
        return if (sdkInt < 23) this.legacyProvider.get() else if (sdkInt < 31) this.midProvider.get() else this.modernProvider.get();
    }
}
