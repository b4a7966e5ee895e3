/*
 * Bundles a class key, optional arguments, a ViewModelStore and an optional saved-state registry
 * owner. descriptor and factory are vals set to null, so they are always null.
 */
package app.state

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class ScopedState<T : Any>(
    val key: KClass<T>,
    val args: Bundle?,
    val store: ViewModelStore,
    val registry: androidx.savedstate.SavedStateRegistryOwner?
){
    val descriptor: org.koin.core.qualifier.Qualifier? = null
    val factory: (() -> org.koin.core.parameter.ParametersHolder)? = null

}
