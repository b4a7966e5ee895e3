package app.adapter

import androidx.lifecycle.y_2

// Initializer for a lazily created LiveData of MyListViewHolder.
object LiveDataFactory : () -> y_2<Any?> {
    /**
     * Each call returns a new instance, so every holder gets its own LiveData.
     */
    override fun invoke(): y_2<Any?> = y_2()
}
