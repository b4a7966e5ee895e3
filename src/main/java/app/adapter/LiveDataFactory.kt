package app.adapter

import androidx.lifecycle.MutableLiveData

// Initializer for a lazily created LiveData of MyListViewHolder.
object LiveDataFactory : () -> MutableLiveData<Any?> {
    /**
     * Each call returns a new instance, so every holder gets its own LiveData.
     */
    override fun invoke(): MutableLiveData<Any?> = MutableLiveData()
}

/**
 * Each call makes a fresh MutableLiveData holding no value.
 */
val liveDataFactory = { MutableLiveData<Any?>() }
