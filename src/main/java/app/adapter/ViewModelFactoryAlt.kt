package app.adapter

/**
 * Returns a new, empty instance on every call.
 */
object ViewModelFactoryAlt : () -> androidx.lifecycle.y_2<Any?> {
    override fun invoke(): androidx.lifecycle.y_2<Any?> = androidx.lifecycle.y_2()
}
