/*
 * Forwards each LiveData change to one of several screens, picking the branch by the integer type
 * fixed at construction and casting target to the fragment class that branch expects. onChanged is
 * the only entry point: most branches pass the value to an adapter, a chart or a map camera, type
 * 14 calls refreshUserSections and every unlisted type falls through to updateHeartChart. The
 * observer keeps no state besides type and target, so a type paired with the wrong target fails
 * with a ClassCastException on the first change. Emitted values are cast without checks to
 * whatever list or entity the branch needs.
 */
package app.gps

import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog.RoadlogEditFragment
import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexFragment
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment
import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.activitydetail.BaseChartFragment
import app.dive.data.PoiInfo
import app.dive.entity.ActivityEntity
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import o3.ActionClickListener
import app.chart.renderer.DayXAxisRenderer
import app.chart.renderer.HeartChartRenderer
import app.chart.renderer.LeftYAxisRenderer
import app.chart.renderer.MonthXAxisRenderer
import app.chart.renderer.WeekXAxisRenderer
import app.model.ProfileDetails
import app.logbook.marker.HeartMarker
import app.device.ui.bindStatisticsItems

/**
 * Shared LiveData observer; [type] selects which screen [target] is and how it reacts.
 */
class ChangeObserver(private val type: Int, private val target: Any) : Observer<Any?> {

    /**
     * Animates the header's about and certifications sections in or out once the header layout is
     * laid out, using a 400 ms bounds transition. Visibility comes from the view model's current
     * bio and certifications values, not from the emitted value. If the binding is already gone,
     * nothing happens.
     */
    private fun refreshUserSections() {
        val fragment = target as UserFragment

        val layout = fragment.binding?.headerLayout ?: return
        layout.doOnLayout {
            val transitionLayout = TransitionSet()
            transitionLayout
                    .addTransition(ChangeBounds())
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
            // beginDelayedTransition has to run before applyTo so the transition records the
            // starting bounds; if it ran after, the sections would jump without animating.
            TransitionManager.beginDelayedTransition(layout, transitionLayout)
            val set = ConstraintSet()
            // Cloning copies the layout's current constraints, so applying the set changes only
            // the visibility entries below.
            set.clone(layout)

            // A missing view model, a null bio or a bio of only whitespace all count as empty and
            // hide both about views.
            val isAboutEmpty = fragment.viewModel?.bio?.value.isNullOrBlank()
            if (isAboutEmpty) {
                set.setVisibility(R.id.tv_about_title, View.GONE)
                set.setVisibility(R.id.tv_about_content, View.GONE)
            } else {
                set.setVisibility(R.id.tv_about_title, View.VISIBLE)
                set.setVisibility(R.id.tv_about_content, View.VISIBLE)
            }

            // A null list and an empty list both hide the title, the see-all button and the list.
            val isCertificationsEmpty = fragment.viewModel?.certifications?.value.isNullOrEmpty()
            if (isCertificationsEmpty) {
                set.setVisibility(R.id.tv_certifications_title, View.GONE)
                set.setVisibility(R.id.btn_see_all_certifications, View.GONE)
                set.setVisibility(R.id.rv_certification, View.GONE)
            } else {
                set.setVisibility(R.id.tv_certifications_title, View.VISIBLE)
                set.setVisibility(R.id.btn_see_all_certifications, View.VISIBLE)
                set.setVisibility(R.id.rv_certification, View.VISIBLE)
            }

            set.applyTo(layout)
        }
    }

    /**
     * Builds bar data from the emitted entries, with null treated as no bars. It then sets the x
     * range, the left axis maximum, the renderers and the marker from selectedPeriod, and assigns
     * the data last. The list cast is unchecked, so an element of another type fails only when the
     * chart reads it.
     */
    private fun updateHeartChart(value: Any?) {
        val fragment = target as HeartFragment

        @Suppress("UNCHECKED_CAST")
        val values = value as List<BarEntry>?

        val mainSet = BarDataSet(values ?: emptyList(), "main.data.set")
        mainSet.setDrawValues(false)
        mainSet.setDrawIcons(false)
        mainSet.color = Color.parseColor("#FC5954")
        mainSet.highLightAlpha = 0
        mainSet.isHighlightEnabled = true

        // Invisible data set bound to the right axis
        val values2 = (0..1).map { BarEntry(it.toFloat(), 0f) }
        val axisHelper = BarDataSet(values2, "second.data.set")
        axisHelper.setDrawValues(false)
        axisHelper.setDrawIcons(false)
        axisHelper.color = Color.parseColor("#00000000")
        axisHelper.isHighlightEnabled = false
        axisHelper.axisDependency = YAxis.AxisDependency.RIGHT

        val dataSets = mutableListOf<IBarDataSet>()
        dataSets.add(mainSet)
        dataSets.add(axisHelper)

        // Padding the x range by one on each side leaves room for the first and last bars. For
        // example, entries at x 1 to 24 give an axis from 0 to 25.
        fragment.binding?.barChart1?.xAxis?.axisMinimum = mainSet.xMin - 1
        fragment.binding?.barChart1?.xAxis?.axisMaximum = mainSet.xMax + 1

        val renderer = fragment.binding?.barChart1?.let {
            // The selected period picks the x-axis renderer by what the bars are: hours for the
            // hour and day periods (0, 1), days of the week for 2, and days of the month for 3.
            // Null or any other value falls back to the month renderer.
            when (fragment.viewModel?.selectedPeriod?.value) {
                0, 1 -> DayXAxisRenderer(fragment.binding?.barChart1)
                2 -> WeekXAxisRenderer(fragment.binding?.barChart1)
                else -> MonthXAxisRenderer(fragment.binding?.barChart1)
            }
        }
        renderer?.let { fragment.binding?.barChart1?.setXAxisRenderer(it) }

        // For period 1 the left axis top is 200 unless the tallest bar exceeds 190; then it is 10
        // above that bar, so yMax 185 gives 200 and yMax 196 gives 206. Every other period uses a
        // fixed 260.
        if (fragment.viewModel?.selectedPeriod?.value == 1) {
            if (mainSet.yMax <= 190) {
                fragment.binding?.barChart1?.axisLeft?.mAxisMaximum = 200f
            } else {
                fragment.binding?.barChart1?.axisLeft?.mAxisMaximum = 10 + mainSet.yMax
            }
        } else {
            fragment.binding?.barChart1?.axisLeft?.mAxisMaximum = 260f
        }

        fragment.binding?.barChart1?.let {
            // This renderer and the chart renderer both get the period with null mapped to 0,
            // while the marker below gets the raw nullable value.
            val leftAxisRenderer = LeftYAxisRenderer(
                fragment.binding?.barChart1,
                fragment.binding?.barChart1?.viewPortHandler,
                fragment.binding?.barChart1?.axisLeft,
                fragment.binding?.barChart1?.getTransformer(YAxis.AxisDependency.LEFT),
                fragment.viewModel?.selectedPeriod?.value ?: 0)
            it.setRendererLeftYAxis(leftAxisRenderer)
        }

        fragment.binding?.barChart1?.let {
            val heartChartRenderer = HeartChartRenderer(
                fragment.binding?.barChart1,
                fragment.viewModel?.selectedPeriod?.value ?: 0)
            it.setRenderer(heartChartRenderer)
        }

        // The cast fails with ClassCastException if the fragment's context is not that wrapper
        // type.
        val marker = HeartMarker(fragment.context as ViewComponentManager.FragmentContextWrapper)
        (marker).setDateType(fragment.viewModel?.selectedPeriod?.value)
        (marker).setChartView(fragment.binding?.barChart1)
        fragment.binding?.barChart1?.marker = marker

        // The data is assigned after the renderers and axis limits are in place, and invalidate
        // then redraws the chart with all of them.
        fragment.binding?.barChart1?.data = BarData(dataSets)
        fragment.binding?.barChart1?.invalidate()
    }

    override fun onChanged(value: Any?) {
        when (type) {
            // Cases 0, 2, 3, 5, 6, 12 and 13 of the first version are left out: nothing here
            // constructs them, and they use classes or members this version doesn't have.
            1 -> {
                // Submits the sites and asks the layout manager to jump to the first row. The
                // fragment's scroll-to-top callback waits until just before the list's next draw.
                val fragment = target as FilterPelsaLinDialogFragment
                @Suppress("UNCHECKED_CAST")
                val sites = value as List<PoiInfo>?

                fragment.siteAdapter.submitList(sites)

                fragment.binding?.let {
                    (it.resultList.layoutManager as? LinearLayoutManager)
                            ?.scrollToPositionWithOffset(0, 0)
                }

                fragment.binding?.resultList?.doOnPreDraw {
                    fragment.doOnScrollToTopRunnable(it)
                }
            }
            // The emitted value is ignored; the fragment rebuilds its charts from its own data.
            4 -> {
                (target as BaseChartFragment).updateCharts()
            }
            7 -> {
                (target as VellaVexFragment).viewModel?.updateLapMetric()
            }
            8 -> {
                val fragment = target as ActivityShareFragment
                // A null entity is skipped, so the distance, duration and pace views keep their
                // previous content.
                if (value != null) {
                    (value as ActivityEntity).bindStatisticsItems(
                        fragment.binding?.distanceStat,
                        fragment.binding?.durationStat,
                        fragment.binding?.paceStat,
                        fragment.environment,
                        fragment.languageRepository)
                }
            }
            9 -> {
                (target as WatchfaceEditorFragment).loadPreview()
            }
            10 -> {
                // An adapter that is still null drops this list without error, but the loading
                // flag and label are still reset.
                val fragment = target as MyPelsaLinFragment
                @Suppress("UNCHECKED_CAST")
                val sites = value as List<ProfileDetails>?

                fragment.adapter?.submitList(sites)

                // notifyDataSetChanged rebinds every row no matter what submitList changed.
                fragment.adapter?.notifyDataSetChanged()

                fragment.viewModel?.run {
                    isLoadingDiveSites.value = false
                    // The count comes from the view model's diveSites, not from the emitted list,
                    // and the selected count is reset to zero. For example, 12 sites give "(0 /
                    // 12)" and a null list gives "(0 / 0)".
                    selectionLabel.value = "(0 / ${diveSites.value?.size ?: 0})"
                }
            }
            11 -> {
                val fragment = target as AlviNorFragment
                // A null point leaves the camera where it is. Otherwise the map animates over 300
                // ms to zoom 14 centred on the point; LatLng takes latitude first, so both values
                // are read by accessor rather than by position.
                val center = value as Point?
                when {
                    center != null -> {
                        val cameraPosition = CameraPosition.Builder()
                                .target(LatLng(center.latitude(), center.longitude()))
                                .zoom(14.0)
                                .build()
                        val updater = CameraUpdateFactory.newCameraPosition(cameraPosition)
                        fragment.mapboxMap?.animateCamera(updater, 300)
                    }
                }
            }
            14 -> {
                // The emitted value is not passed on, because the section visibility is read back
                // from the view model.
                refreshUserSections()
            }
            15 -> {
                val fragment = target as CertificationsFragment
                @Suppress("UNCHECKED_CAST")
                val certifications = value as List<Nothing>?

                fragment.adapter?.submitList(certifications)

                // doOnPreDraw runs doOnListUpdate once, just before the list's next draw, after
                // the submitted items are laid out.
                fragment.binding?.list?.doOnPreDraw {
                    fragment.doOnListUpdate(it)
                }
            }
            else -> {
                // Every type not matched above lands here, so target is cast to HeartFragment
                // whatever it really is.
                updateHeartChart(value)
            }
        }
    }

}
