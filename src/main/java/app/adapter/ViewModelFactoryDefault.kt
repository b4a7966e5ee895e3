package app.adapter

/**
 * Supplies a fresh, empty instance on every call, so callers never share state.
 */
object ViewModelFactoryDefault : () -> androidx.lifecycle.w_2<Any?> {
    override fun invoke(): androidx.lifecycle.w_2<Any?> = androidx.lifecycle.w_2()
}
