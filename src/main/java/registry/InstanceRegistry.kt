/*
 * Maps index keys to Koin instance factories for one scope. register wraps a definition in a
 * factory for its kind and files it under the key of its primary type and qualifier, then under
 * each secondary type. putIndex throws when a key is taken and override is not allowed.
 */
package registry

import org.koin.core.Koin
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.scope.Scope

internal class InstanceRegistry(
    val _koin: Koin,
    val _scope: Scope
) {

    /**
     * One factory can sit under several keys, one per type it is registered for.
     */
    val instances = HashMap<String, InstanceFactory<*>>()

    fun register(
        definition: BeanDefinition<*>,
        secondaryTypeOverride: Boolean
    ) {
        // An override on either the definition or the caller lets every key of this definition
        // replace an existing entry.
        val allowOverride = definition.options.override || secondaryTypeOverride
        val factory = when (definition.kind) {
            Kind.Factory -> FactoryInstanceFactory<Any>(
                _koin,
                definition as BeanDefinition<Any>
            )
            Kind.Single  -> SingleInstanceFactory<Any>(
                _koin,
                definition as BeanDefinition<Any>
            )
        }

        val primaryKey = indexKey(definition.primaryType, definition.qualifier)
        putIndex(primaryKey, factory, allowOverride)

        definition.secondaryTypes.forEach { secondType ->
            val secondKey = indexKey(secondType, definition.qualifier)
            // Without override, a secondary type only takes a key that is still free
            when {
                allowOverride        -> putIndex(secondKey, factory, allowOverride)
                // A taken secondary key keeps its old factory silently, while a taken primary key
                // throws in putIndex.
                !instances.containsKey(secondKey) -> instances[secondKey] = factory
            }
        }
    }

    fun putIndex(
        key: String,
        factory: InstanceFactory<*>,
        allowOverride: Boolean
    ) {
        if (instances.containsKey(key) && !allowOverride) error("InstanceRegistry already contains index '$key'")
        instances.put(key, factory)
    }

}
