package app.adapter

import androidx.lifecycle.MutableLiveData

/**
 * Each call makes a fresh MutableLiveData holding no value.
 */
val liveDataFactory = { MutableLiveData<Any?>() }
