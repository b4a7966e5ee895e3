/*
 * Each get call returns the ContentResolver of the Context supplied by the injected holder, which
 * is stored as a Lazy<Context>.
 */
package app.inject

import android.content.Context
import factory.ContextHolderProvider
import factory.Provider
import lazy.Lazy

class ContentResolverProvider constructor(contextProvider: ContextHolderProvider, ) : Provider {
    final val contextProvider: Lazy<Context> = contextProvider;
    override fun get(): Any {
        return this.contextProvider.get().contentResolver;
    }
}
