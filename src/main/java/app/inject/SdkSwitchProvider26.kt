/*
 * Chooses between two implementations at SDK 26, using only shared holder instances, so it needs
 * no constructor arguments.
 */
package app.inject

import compat.From26Variant
import compat.From26VariantFactory
import compat.Pre26Variant
import compat.Pre26VariantFactory
import factory.Provider
import lazy.Lazy

class SdkSwitchProvider26 constructor() : Provider {
    final val sdkIntProvider: Lazy<Int> = SdkIntProvider.Holder.instance;
    final val legacyProvider: Lazy<Pre26Variant> = Pre26VariantFactory.Holder.instance;
    final val modernProvider: Lazy<From26Variant> = From26VariantFactory.Holder.instance;
    override fun get(): Any {
        // For example, 25 resolves legacyProvider, and 26 or higher resolves modernProvider.
        return if (this.sdkIntProvider.get() < 26) this.legacyProvider.get() else this.modernProvider.get();
    }
}
