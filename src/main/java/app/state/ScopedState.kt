package app.state

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Descriptor and factory stay null for every instance; no constructor parameter sets them.
 */
class ScopedState<T : Any>(
    val key: KClass<T>,
    val args: Bundle?,
    val store: ViewModelStore,
    val registry: r1.d_2?
){
    val descriptor: kl.a_2? = null
    val factory: (() -> jl.a_2)? = null

}
