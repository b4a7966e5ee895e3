/*
 * Builds a two-page statistics pager whose pages are inflated and filled from data each time the
 * pager instantiates them. Because getItemPosition reports every page as POSITION_NONE, calling
 * notifyDataSetChanged after assigning data makes the pager destroy and rebuild both pages, and
 * that rebuild is how new values reach the screen.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.profile.user.UserStatisticsState
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosStatisticsItem

class StatisticsPagerAdapter : PagerAdapter() {
    /**
     * Read only in instantiateItem; a page already on screen keeps its old values until it is
     * rebuilt.
     */
    var data: UserStatisticsState? = null

    override fun getCount() = 2

    /**
     * Each page's key is its own root view, which instantiateItem returns.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutResId = when (position) {
            0 -> R.layout.item_user_statistics_page_1
            1 -> R.layout.item_user_statistics_page_2
            else -> R.layout.item_empty
        }

        // The same fill block runs for both layouts; findViewById yields null for any id a layout
        // lacks, and the safe call then skips that field, so each page sets only the items it
        // contains.
        val view = LayoutInflater.from(container.context).inflate(layoutResId, container, false)?.apply {
            findViewById<AtmosStatisticsItem>(R.id.si_max_depth)?.valueText = data?.maxDepth
            findViewById<AtmosStatisticsItem>(R.id.si_max_depth)?.unitText = data?.maxDepthUnit

            findViewById<AtmosStatisticsItem>(R.id.si_min_temp)?.valueText = data?.minTemp
            findViewById<AtmosStatisticsItem>(R.id.si_min_temp)?.unitText = data?.minTempUnit

            findViewById<AtmosStatisticsItem>(R.id.si_dive_duration)?.valueText = data?.diveTime
            findViewById<AtmosStatisticsItem>(R.id.si_total_dives)?.valueText = data?.totalDives
            findViewById<AtmosStatisticsItem>(R.id.si_scuba)?.valueText = data?.totalScubaSummaries
            findViewById<AtmosStatisticsItem>(R.id.si_free_dive)?.valueText = data?.totalFreediveModes
            findViewById<AtmosStatisticsItem>(R.id.si_scuba_max_depth)?.valueText = data?.scubaMaxDepth
            findViewById<AtmosStatisticsItem>(R.id.si_scuba_max_depth)?.unitText = data?.scubaMaxDepthUnit

            findViewById<AtmosStatisticsItem>(R.id.si_scuba_min_temp)?.valueText = data?.scubaMinTemp
            findViewById<AtmosStatisticsItem>(R.id.si_scuba_min_temp)?.unitText = data?.scubaMinTempUnit
            findViewById<AtmosStatisticsItem>(R.id.si_scuba_time)?.valueText = data?.scubaDiveTime

            findViewById<AtmosStatisticsItem>(R.id.si_free_max_depth)?.valueText = data?.freeDiveMaxDepth
            findViewById<AtmosStatisticsItem>(R.id.si_free_max_depth)?.unitText = data?.freeDiveMaxDepthUnit

            findViewById<AtmosStatisticsItem>(R.id.si_free_min_temp)?.valueText = data?.freeDiveMinTemp
            findViewById<AtmosStatisticsItem>(R.id.si_free_min_temp)?.unitText = data?.freeDiveMinTempUnit
            findViewById<AtmosStatisticsItem>(R.id.si_free_dive_time)?.valueText = data?.freeDiveTime
        }

        // The view is added here and removed in destroyItem, which keeps the container's children
        // in step with the pager's pages.
        container.addView(view)
        return view!!
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any) = POSITION_NONE
}
