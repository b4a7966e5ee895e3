/*
 * LiveData observer that forwards each changed value to the callback. Every mode, including
 * unknown ones, runs the same call.
 */
package app.mylist.ui

import androidx.lifecycle.Observer

class MyListChangeObserver(private val mode: Int, private val callback: (Any?) -> Unit) :
    Observer<Any?> {


    companion object {
        const val DEFAULT_FLAG = 0
        const val ALTERNATE_FLAG = 1
    }

    override fun onChanged(t: Any?) {
        when (mode) {
            DEFAULT_FLAG -> {
                callback(t)
            }
            ALTERNATE_FLAG -> {
                callback(t)
            }

            else -> callback(t)

        }
    }

}
