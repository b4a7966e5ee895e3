/*
 * A third id-plus-source multiplexer: onActivityResult sends picked photos to a binding for id 0
 * and a permission flag to MainActivity for any other id, while a(state) hands the bundle to
 * source's field a.
 */
package app.ui.listeners

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.renlavik.android.logbook.ui.main.MainActivity

@Suppress("UNCHECKED_CAST")
class ResultCallback : ActivityResultCallback<Any?>, com.google.android.material.tabs.c_2.b_2, vc.a_2 {

    val id: Int
    val source: Any?

    constructor(id: Int, source: Any?) {
        this.id = id
        this.source = source
    }

    override fun onActivityResult(result: Any?) {
        when (id) {
            0 -> {
                val binding = source as RenriRexBindingBase
                val results = result as List<Uri>?
                if (!results.isNullOrEmpty()) {
                    binding.onPhotosSelected(results)
                }
            }
            else -> {
                val activity = source as MainActivity
                // result must be a non-null Boolean; a null result makes this cast throw.
                activity.permissionCallback(result as Boolean)
            }
        }
    }

    override fun a(state: Bundle?) {
        val underlying = source as tc.a_2
        underlying.a.a(state)
    }
}
