package app.gps

import app.model.ProfileDetails
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.doOnLayout
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Observer
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.CertificationsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.dive.data.PoiInfo
import o3.ActionClickListener
import app.chart.renderer.DayAxisRenderer
import app.chart.renderer.HeartChartRenderer
import app.chart.renderer.LeftYAxisRenderer
import app.chart.renderer.MonthAxisRenderer
import app.chart.renderer.WeekAxisRenderer
import app.chart.renderer.YearAxisRenderer
import app.logbook.marker.HeartMarker

/**
 * Shared LiveData observer; [type] selects which screen [target] is and how it reacts.
 */
class ChangeObserver(private val type: Int, private val target: Any) : Observer<Any?> {

    /**
     * Shows the About block only when the about text is non-blank. Shows the certifications title,
     * "see all" button and list only when the certification list is non-empty. Changes animate
     * over 400 ms.
     */
    private fun refreshUserSections() {
        val fragment = target as UserFragment

        val layout = fragment.binding?.headerLayout ?: return
        // Waits for layout so that `ConstraintSet.clone` copies real constraints. If the header is
        // already laid out, the block runs immediately.
        layout.doOnLayout {
            val transitionLayout = TransitionSet()
            transitionLayout
                    .addTransition(ChangeBounds())
                    .setDuration(400)
                    .setInterpolator(DecelerateInterpolator())
            // `beginDelayedTransition` has to be called before `applyTo`, so that the visibility
            // changes made by the constraint set are captured and animated.
            TransitionManager.beginDelayedTransition(layout, transitionLayout)
            val set = ConstraintSet()
            set.clone(layout)

            val isAboutEmpty = fragment.viewModel?.bio?.value.isNullOrBlank()
            if (isAboutEmpty) {
                set.setVisibility(R.id.tv_about_title, View.GONE)
                set.setVisibility(R.id.tv_about_content, View.GONE)
            } else {
                set.setVisibility(R.id.tv_about_title, View.VISIBLE)
                set.setVisibility(R.id.tv_about_content, View.VISIBLE)
            }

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
     * Rebuilds the whole heart bar chart for one emission. `value` must be a list of `BarEntry` or
     * null. Null draws an empty main series, and the renderers, marker and axis limits are still
     * replaced.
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

        // Pads the x range by one slot on each side so the edge bars are not cut in half. For
        // example, entries spanning x = 0..6 give an axis of -1..7.
        fragment.binding?.barChart1?.xAxis?.axisMinimum = mainSet.xMin - 1
        fragment.binding?.barChart1?.xAxis?.axisMaximum = mainSet.xMax + 1

        val renderer = fragment.binding?.barChart1?.let {
            // The selected period picks the x-axis renderer: 0 for day, 1 for week, 2 for month.
            // Null or any other value falls back to the year renderer.
            when (fragment.viewModel?.selectedPeriod?.value) {
                0 -> DayAxisRenderer(fragment.binding?.barChart1)
                1 -> WeekAxisRenderer(fragment.binding?.barChart1)
                2 -> MonthAxisRenderer(fragment.binding?.barChart1)
                else -> YearAxisRenderer(fragment.binding?.barChart1)
            }
        }
        renderer?.let { fragment.binding?.barChart1?.setXAxisRenderer(it) }

        // Only period 1 gets a data-dependent ceiling. It stays at 200 while the highest bar is at
        // most 190 and otherwise sits 10 above it, so a 215 peak gives 225. Every other period
        // uses a fixed 260.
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

        // The cast succeeds only when the fragment's context is Hilt's fragment context wrapper,
        // and otherwise throws ClassCastException.
        val marker = HeartMarker(fragment.context as ViewComponentManager.FragmentContextWrapper)
        (marker).setDateType(fragment.viewModel?.selectedPeriod?.value)
        (marker).setChartView(fragment.binding?.barChart1)
        fragment.binding?.barChart1?.marker = marker

        // The data is set after all renderers, axis limits and the marker are in place, so the
        // redraw triggered by `invalidate` uses the new configuration.
        fragment.binding?.barChart1?.data = BarData(dataSets)
        fragment.binding?.barChart1?.invalidate()
    }

    /**
     * `type` fixes both the concrete class that `target` is cast to and the meaning of `value`. A
     * mismatch between them throws ClassCastException on the first emission.
     */
    override fun onChanged(value: Any?) {
        when (type) {
            // Cases that no screen of this version constructs are left out: they observed members
            // of other screen versions (cases 0, 1, 3, 4, 5, 6, 8, 9, 11, 12, 13, 14).
            2 -> {
                val fragment = target as FreeDiveCreateFragment
                fragment.binding?.rootLayout?.let {
                    when {
                        fragment.viewModel?.showRequired?.value == true -> {
                            // The same empty-site check as the scuba branch: a site that is null
                            // or equal to the placeholder `emptyPelsaLin` counts as no site.
                            if (fragment.viewModel?.pelsaLin?.value ==
                                    null || fragment.viewModel?.pelsaLin?.value ==
                                    fragment.viewModel?.emptyPelsaLin) {
                                fragment.binding?.run {
                                    labelFirst.visibility = View.VISIBLE
                                    dividerFifth.visibility = View.VISIBLE
                                    imagePrimary.visibility = View.VISIBLE
                                    labelSecond.visibility = View.GONE
                                    labelFourth.visibility = View.GONE
                                    saveButton.visibility = View.GONE
                                    cancelButton.visibility = View.GONE
                                    labelThird.visibility = View.VISIBLE
                                    deleteButton.visibility = View.VISIBLE
                                    // Only while required fields are shown and no site is chosen
                                    // is the divider clickable. In every other state its listener
                                    // is cleared, so no stale action is left behind.
                                    dividerFifth.setOnClickListener(ActionClickListener(3, fragment))
                                }
                            } else {
                                fragment.binding?.run {
                                    labelFirst.visibility = View.VISIBLE
                                    dividerFifth.visibility = View.VISIBLE
                                    imagePrimary.visibility = View.VISIBLE
                                    labelSecond.visibility = View.VISIBLE
                                    labelFourth.visibility = View.VISIBLE
                                    saveButton.visibility = View.VISIBLE
                                    cancelButton.visibility = View.VISIBLE
                                    labelThird.visibility = View.GONE
                                    deleteButton.visibility = View.GONE
                                    dividerFifth.setOnClickListener(null)
                                }
                            }
                        }
                        else -> fragment.binding?.dividerFifth?.setOnClickListener(null)
                    }
                    // After the direct view changes above, the remaining rows are toggled through
                    // a `ConstraintSet`, so that their appearance and disappearance animate.
                    it.doOnLayout { layout ->
                        val transitionLayout = TransitionSet()
                        transitionLayout
                                .addTransition(ChangeBounds())
                                .setDuration(400)
                                .setInterpolator(DecelerateInterpolator())
                        TransitionManager.beginDelayedTransition(layout as android.view.ViewGroup, transitionLayout)
                        val set = ConstraintSet()
                        set.clone(it)
                        // The point list is visible only when required fields are shown and there
                        // is at least one buddy. The static map is visible only under the same
                        // flag with non-blank notes.
                        if (fragment.viewModel?.showRequired?.value == true) {
                            if (fragment.viewModel?.buddies?.value?.isNotEmpty() == true) {
                                set.setVisibility(R.id.rv_point, View.VISIBLE)
                            } else {
                                set.setVisibility(R.id.rv_point, View.GONE)
                            }
                        } else {
                            set.setVisibility(R.id.rv_point, View.GONE)
                        }

                        if (fragment.viewModel?.showRequired?.value == true) {
                            if (!fragment.viewModel?.notes?.value.isNullOrBlank()) {
                                set.setVisibility(R.id.iv_static_map, View.VISIBLE)
                            } else {
                                set.setVisibility(R.id.iv_static_map, View.GONE)
                            }
                        } else {
                            set.setVisibility(R.id.iv_static_map, View.GONE)
                        }
                        set.setVisibility(R.id.dp_date, when {
                            fragment.viewModel?.formValid?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.tp_start_time, when {
                            fragment.viewModel?.privateMode?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.np_type, when {
                            fragment.viewModel?.typeVisible?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.np_weather, when {
                            fragment.viewModel?.weatherVisible?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.np_wave, when {
                            fragment.viewModel?.showDetails?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.np_current, when {
                            fragment.viewModel?.hasSite?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.np_visibility, when {
                            fragment.viewModel?.isFreePool?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.setVisibility(R.id.np_privacy, when {
                            fragment.viewModel?.privacyVisible?.value == true -> View.VISIBLE
                            else -> View.GONE
                        })
                        set.applyTo(it)
                    }
                }
            }
            7 -> {
                (target as VellaVexFragment).viewModel?.updateLapMetric()
            }
            10 -> {
                val fragment = target as MyPelsaLinFragment
                @Suppress("UNCHECKED_CAST")
                val sites = value as List<ProfileDetails>?

                fragment.adapter?.submitList(sites)

                // `submitList` already diffs asynchronously, and this full refresh additionally
                // rebinds every row that is currently shown.
                fragment.adapter?.notifyDataSetChanged()

                fragment.viewModel?.run {
                    isLoadingDiveSites.value = false
                    // The count text is always reset to 0 selected out of the current number of
                    // sites. A null list counts as 0, giving "(0 / 0)".
                    selectionLabel.value = "(0 / ${diveSites.value?.size ?: 0})"
                }
            }
            15 -> {
                val fragment = target as CertificationsFragment
                @Suppress("UNCHECKED_CAST")
                val certifications = value as List<Nothing>?

                fragment.adapter?.submitList(certifications)

                // `doOnListUpdate` is deferred until the list is about to draw after the
                // submission.
                fragment.binding?.list?.doOnPreDraw {
                    fragment.doOnListUpdate(it)
                }
            }
            else -> {
                updateHeartChart(value)
            }
        }
    }

}
