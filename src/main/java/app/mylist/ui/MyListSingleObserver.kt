/*
 * Observer that passes every changed value to the callback. The single mode constant and the else
 * branch behave the same.
 */
package app.mylist.ui

import androidx.lifecycle.Observer

class MyListSingleObserver(private val mode: Int, private val callback: (Any?) -> Unit) :
    Observer<Any?> {


    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onChanged(t: Any?) {
        when (mode) {
            DEFAULT_FLAG -> {
                callback(t)

            }


            else -> callback(t)

        }
    }

}
