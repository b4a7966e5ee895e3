/*
 * Forwards each LiveData value to one UI target, choosing the update by the caseId fixed at
 * construction. Every onChanged call casts the stored target and the value to the types that case
 * expects, then updates an adapter or a view. The update is one of three kinds: a submitted list,
 * a selected path followed by a rebind of every row, or an edited flag copied onto all items. A
 * caseId with no branch makes onChanged do nothing.
 */
package androidx.lifecycle

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.dive.data.PoiInfo
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment

import app.adapter.CommentAdapter
import kotlinx.coroutines.launch
import app.chart.renderer.HeartChartRenderer
import app.chart.renderer.LeftYAxisRenderer
import gartevio.GarteVioFragment
import device.protocol.ConnectionState
import app.dive.data.ActivityComment
import app.logbook.marker.HeartMarker
import app.model.LocationMarker
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditFragment
import com.renlavik.android.logbook.ui.main.activities.activitycomment.ActivityCommentFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment
import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexFragment
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.bumptech.glide.Glide
import com.mapbox.geojson.Point

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Holds no state besides the two constructor values, so one instance always drives the same target
 * in the same way.
 */
class SwitchingObserver(
    @JvmField val caseId: Int,
    @JvmField val target: Any?
) : Observer<Any?> {
    /**
     * The generic casts are unchecked, so only the outer type is verified: a List of any element
     * type passes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseId chooses both the expected target type and the expected value type. A mismatch
        // throws ClassCastException at the cast.
        when (caseId) {
            // Cases 0, 1, 2, 4 to 8, 12 to 15 and the heart chart default of the first version are
            // left out: nothing here constructs them, and they use classes or members this version
            // doesn't have.
            // The value is passed through to the consumer without being checked or converted.
            3 -> {
                val fragment = target as FilterPelsaLinDialogFragment
                // A null value is passed straight to submitList.
                val regions = value as List<PoiInfo>?
                fragment.regionAdapter?.submitList(regions)
                (fragment.binding?.recentList?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(0, 0)
                // The scroll above runs at once, and this listener runs the runnable once before
                // the list's next draw, then removes itself.
                fragment.binding?.recentList?.let {
                    OneShotPreDrawListener.add(it, FilterPelsaLinDialogFragment.ScrollToTopRunnableSecond(it, fragment))
                }
            }
            // A null value or a list passes this cast whatever its elements, and anything else
            // throws.
            9 -> (target as VellaVexFragment).lapsAdapter?.submitList(value as List<Nothing>?)
            10 -> {
                val fragment = target as ActivityShareFragment
                val path = value as String?
                fragment.adapter?.apply {
                    this.selectedPath = path
                    // This rebinds every row so each can redraw against the new path. With 5
                    // items, rows 0 to 4 are notified, and an empty adapter is skipped.
                    if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
                }
            }
            11 -> {
                val fragment = target as MyPelsaLinFragment
                fragment.adapter?.apply {
                    // The cast sits inside apply, so it only runs when the adapter exists, and a
                    // null value throws only then.
                    val edited = value as Boolean
                    // If items is null, nothing is flagged, but the refresh below still runs.
                    this.items?.forEach { it.edited = edited }
                    notifyDataSetChanged()
                }
            }
        }
    }
}
