package androidx.lifecycle



import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.dive.data.PoiInfo
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment


class SwitchingObserver(
    @JvmField val caseId: Int,
    @JvmField val target: Any?
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseId chooses both the expected target type and the expected value type. A mismatch
        // throws ClassCastException at the cast.
        when (caseId) {
            // Cases that no screen of this version constructs are left out: they observed members
            // of other screen versions (cases 0, 1, 2, 4, 5, 6, 7, 8, 9, 10, 12 to 15 and the heart
            // chart default).
            3 -> {
                val context = target as FilterPelsaLinDialogFragment
                val state = value as List<PoiInfo>?
                context.regionAdapter?.submitList(state)
                (context.binding?.recentList?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(0, 0)
                context.binding?.recentList?.let {
                    // The scroll is applied twice: once right away, and again from a runnable that
                    // fires once just before the next draw. The second pass runs after the new
                    // items are laid out.
                    OneShotPreDrawListener.add(it, FilterPelsaLinDialogFragment.ScrollToTopRunnableSecond(it, context))
                }
            }
            11 -> {
                val context = target as MyPelsaLinFragment
                context.adapter?.apply {
                    val state = value as Boolean
                    // Every item's edited flag is set to the same value, then the whole list is
                    // rebound.
                    this.items?.forEach { it.edited = state }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
