package o3

import android.view.View
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment

class ActionClickListener(
    val type: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Each type number decides which class target is cast to, so a mismatched pair throws
     * ClassCastException on click rather than at construction.
     */
    override fun onClick(v: View?) {
        when (type) {
            // Types 1, 2, 4 to 6 and the default served holders, screens and the gallery of
            // other versions that nothing in this one constructs; they are left out.
            0 -> {
                val t = target as PoiAdapter
                t.onAddClick?.invoke()
            }
            3 -> {
                val t = target as FreeDiveCreateFragment
                t.viewModel?.loadLocation()
            }
        }
    }
}
