/*
 * Each call returns a new empty MutableLiveData of nullable values.
 */
package app.adapter

object ViewModelFactoryDefault : () -> androidx.lifecycle.MutableLiveData<Any?> {
    override fun invoke(): androidx.lifecycle.MutableLiveData<Any?> = androidx.lifecycle.MutableLiveData()
}
