/*
 * Sends each LiveData change to one of several UI updates, chosen by an integer mode, after
 * casting the held fragment and the observed value to the types that mode expects. Each branch
 * works directly on its fragment's members: it submits lists to adapters, fills a profile view
 * model, refreshes certification image states, builds a bar chart, or toggles a button. The mode
 * and fragment are fixed at construction, so a mismatched pair is only caught, as a
 * ClassCastException, when the first value arrives. Any mode without its own branch falls to the
 * last one, which treats the fragment as a HeartFragment.
 */
package ui.observer

import app.activitydetail.BaseChartFragment
import app.adapter.DeviceAdapter
import app.adapter.TideAdapter
import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import model.types.ChartDataType
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment.LayoutVisibilityListener
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditFragment
import com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit.CertificationEditViewModel
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.mapbox.geojson.Point
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.LiveDataDialog
import app.dive.data.PoiInfo
import app.dive.entity.User
import org.joda.time.DateTime
import app.chart.format.GoalAxisFormatter
import app.chart.format.ScaledGoalAxisFormatter
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import app.logbook.marker.SleepDayMarkerView
import app.logbook.marker.SleepMarkerView
import app.model.LocationMarker
import app.model.ResultWrapper
import app.model.TideItem
import app.chart.renderer.BarHighlightRenderer
import app.chart.renderer.HourRangeXAxisRenderer
import app.chart.renderer.MonthXAxisRenderer
import app.chart.renderer.RoundedBarHighlighter
import app.chart.renderer.WeekXAxisRenderer
import dateformats.DateFormats

/**
 * DispatchObserver is responsible for delegating a LiveData observation event
 * to a specific Fragment based on a predefined mode. This allows implementing
 * unique UI update logic for each type of Fragment.
 * @property mode An integer representing the operation mode.
 * @property fragment The specific Fragment instance to which the event is dispatched.
 */
class DispatchObserver(
    val mode: Int,
    val fragment: Fragment,
) : Observer<Any?> {

    /**
     * Called when the observed data changes. It casts the data and fragment to the
     * appropriate types based on the mode and executes the corresponding logic.
     * @param value The new data from the LiveData.
     */
    override fun onChanged(value: Any?) {
        // Branches are picked by mode alone; an unlisted mode is not rejected but reaches the
        // HeartFragment branch.
        when (mode) {
            // Cases 0, 1, 5, 6, 7, 8 and 10 of the first version are left out: nothing here
            // constructs them, and they use classes or members this version doesn't have.


            2 -> {
                // The ChartDataType value is only type-checked; updateCharts reads its own state.
                val fragment = this.fragment as BaseChartFragment
                // A null value passes this nullable cast, but a non-null value of any other type
                // throws before the charts update.
                value as ChartDataType?

                fragment.updateCharts()
            }

            3 -> {
                val fragment = this.fragment as ActivityPelsaLinFragment
                // Because of type erasure, this cast only checks that the value is a List or null;
                // element types are not checked.
                val list = value as List<Nothing>?

                fragment.secondListAdapter?.let {
                    // The list is dropped without effect if the adapter does not exist yet.
                    it.submitList(list)
                }
            }

            4 -> {
                val fragment = this.fragment as FeedFragment
                val list = value as List<Nothing>?

                val linearLayoutManager = fragment.binding?.feedList?.layoutManager as? LinearLayoutManager
                // The layout manager state is saved before the new list is submitted and restored
                // after it, so the feed keeps its scroll position across updates.
                val recyclerViewState = linearLayoutManager?.onSaveInstanceState()

                // If the adapter is null, nothing is submitted and the saved state is simply
                // restored unchanged.
                fragment.adapter?.submitList(list)

                linearLayoutManager?.onRestoreInstanceState(recyclerViewState)
            }

            9 -> {
                val fragment = this.fragment as PersonalFragment
                val user = value as User?

                fragment.viewModel?.apply {
                    // An unparseable or missing birthday becomes null and is not rethrown, so a
                    // bad date only leaves the date field empty. The stored form is the one
                    // saveProfile writes (slashDate).
                    val birthDate = try {
                        DateTime.parse(user?.birthday, DateFormats.slashDate)
                    } catch (_: Exception) {
                        null
                    }
                    birthdate.value = birthDate
                    // The display text uses a different format from the stored one; a null date
                    // gives null text.
                    birthdateText.value = birthDate?.toString(DateFormats.spacedSlashDate)

                    genderId.value = user?.gender

                    // A missing or unreadable height counts as 0.
                    val heightValue = user?.height?.toFloatOrNull() ?: 0f
                    // Height is clamped to 0–300 cm before it is split, so negative or huge stored
                    // values cannot reach the pickers.
                    val heightCm = minOf(maxOf(heightValue, 0f), 300f)

                    // floor followed by roundToInt truncates to whole centimetres, for example
                    // 175.5 becomes 175.
                    val heightCmInt = floor(heightCm).roundToInt()
                    // The tenth digit is truncated rather than rounded: (175.5 - 175) * 10 = 5.
                    val heightCmDecimal = floor((heightCm - heightCmInt) * 10).roundToInt()

                    // postValue hands the values to the main thread, so several posts before it
                    // runs keep only the last one.
                    heightCmWhole.postValue(heightCmInt)
                    heightCmTenths.postValue(heightCmDecimal)

                    // Convert cm to feet and inches for imperial display
                    val totalFeet = minOf(maxOf(heightCm / 100f * 3.28084f, 0f), 10f)
                    val heightFt = floor(totalFeet).roundToInt()
                    // The leftover fraction of a foot becomes truncated inches: 0.758 * 12 ≈ 9.09
                    // gives 9, so 175.5 cm shows as 5 ft 9 in.
                    val heightInchesValue = floor((totalFeet - heightFt) * 12).roundToInt()

                    heightFeet.postValue(heightFt)
                    heightInches.postValue(heightInchesValue)

                    updateHeightText()

                    val weightValue = user?.weight?.toFloatOrNull() ?: 0f
                    // Weight follows the same path as height: a missing or unreadable value
                    // becomes 0, and the result is clamped to 0–300 kg.
                    val weightKg = minOf(maxOf(weightValue, 0f), 300f)

                    val weightKgInt = floor(weightKg).roundToInt()
                    // For example, 80.5 kg splits into 80 and 5.
                    val weightKgDecimal = floor((weightKg - weightKgInt) * 10).roundToInt()

                    weightKgWhole.postValue(weightKgInt)
                    weightKgTenths.postValue(weightKgDecimal)

                    // The pound value comes from the clamped kilograms and is split the same way.
                    // For example, 80.5 kg ≈ 177.47 lb splits into 177 and 4.
                    val weightLbs = minOf(maxOf(weightKg * 2.20462250f, 0f), 700f)
                    val weightLbsInt = floor(weightLbs).roundToInt()
                    val weightLbsDecimal = floor((weightLbs - weightLbsInt) * 10).roundToInt()

                    weightLbsWhole.postValue(weightLbsInt)
                    weightLbsTenths.postValue(weightLbsDecimal)

                    updateWeightText()

                    // The nickname field is filled from the user's userName.
                    firstName.value = user?.firstName
                    nickname.value = user?.userName
                }
            }

            11 -> {
                // The observed value is the selected certification; only the image states are
                // refreshed from the view model.
                val fragment = this.fragment as CertificationEditFragment

                // The apply block only guards against a null view model. The explicit cast throws
                // if the view model is not a CertificationEditViewModel.
                fragment.viewModel?.apply {
                    (fragment.viewModel as CertificationEditViewModel).updateImageStates()
                }
            }

            12 -> {
                val fragment = this.fragment as UserEditFragment
                val list = value as List<Nothing>?

                fragment.certificationAdapter?.let { adapter ->
                    adapter.submitList(list)
                }

                // The listener is added only after the list is submitted. OneShotPreDrawListener
                // runs it once at gearList's next pre-draw and then removes it, so every change
                // adds a new one-time listener.
                fragment.binding?.gearList?.let { recyclerView ->
                    OneShotPreDrawListener.add(
                        recyclerView,
                        UserEditFragment.LayoutChangeListener(
                            recyclerView,
                            fragment
                        )
                    )
                }
            }

            13 -> {
                val fragment = this.fragment as GoalsFragment
                // This cast is unchecked past the List type; a null value produces an empty main
                // data set.
                val entries = value as List<BarEntry>?

                val mainColor = Color.parseColor("#BE95FF")

                // The highlight colour is 0, but highlighting stays enabled, so a tapped bar still
                // triggers the marker without a visible highlight overlay.
                val mainSet = BarDataSet(entries ?: emptyList(), "main.data.set").apply {
                    setDrawIcons(false)
                    setDrawValues(false)
                    setColor(mainColor)
                    setHighLightColor(0)
                    setHighlightEnabled(true)
                }

                // Two zero-height, transparent, non-highlightable bars at x = 0 and x = 1 give the
                // right axis a data set of its own without drawing anything.
                val secondSet = BarDataSet(
                    (0..1).map { BarEntry(it.toFloat(), 0f) },
                    "second.data.set"
                ).apply {
                    setDrawIcons(false)
                    setDrawValues(false)
                    setColor(Color.TRANSPARENT)
                    setHighlightEnabled(false)
                    setAxisDependency(YAxis.AxisDependency.RIGHT)
                }

                val barDataSets = arrayListOf<IBarDataSet>(mainSet, secondSet)

                // Only period 0 uses the scaled formatter, which takes the main set's largest y
                // value.
                fragment.binding?.chart2?.axisLeft?.setValueFormatter(
                    if (fragment.viewModel?.goalPeriod?.value != 0) {
                        GoalAxisFormatter()
                    } else {
                        ScaledGoalAxisFormatter(
                            fragment.context as FragmentContextWrapper?,
                            mainSet.yMax
                        )
                    }
                )

                // When every bar is exactly 0, the left axis maximum is set to bedHour * 60. For
                // example, bedHour 8 gives 480; a null bedHour gives 0.
                if (mainSet.yMin == 0f && mainSet.yMax == 0f) {
                    val bedHour = fragment.viewModel?.bedHour?.value ?: 0
                    val bedMin = bedHour * 60f
                    fragment.binding?.chart2?.axisLeft?.setAxisMaximum(bedMin)
                } else {
                    // Otherwise, any earlier fixed maximum is cleared so the axis fits the data
                    // again.
                    fragment.binding?.chart2?.axisLeft?.resetAxisMaximum()
                }

                // The x range is padded by half a unit on each side for period 0 and by one unit
                // otherwise. For example, xMin 0 and xMax 6 give -0.5 to 6.5, or -1 to 7.
                fragment.binding?.chart2?.xAxis?.setAxisMinimum(
                    if (fragment.viewModel?.goalPeriod?.value != 0) {
                        mainSet.xMin - 1f
                    } else {
                        mainSet.xMin - 0.5f
                    }
                )

                fragment.binding?.chart2?.xAxis?.setAxisMaximum(
                    if (fragment.viewModel?.goalPeriod?.value != 0) {
                        mainSet.xMax + 1f
                    } else {
                        mainSet.xMax + 0.5f
                    }
                )

                // Period 0 uses an hour-range axis that is given the entries, period 1 a week
                // axis, and any other value, including null, a month axis.
                fragment.binding?.chart2?.setXAxisRenderer(
                    when (fragment.viewModel?.goalPeriod?.value) {
                        0 -> {
                            HourRangeXAxisRenderer(fragment.binding?.chart2, entries)
                        }

                        1 -> {
                            WeekXAxisRenderer(fragment.binding?.chart2)
                        }

                        else -> {
                            MonthXAxisRenderer(fragment.binding?.chart2)
                        }
                    }
                )

                // This test uses != 0, so a null period gets the rounded highlighter here, while
                // the axis renderer above gave null the month axis.
                fragment.binding?.chart2?.renderer = when {
                    fragment.viewModel?.goalPeriod?.value != 0 -> {
                        RoundedBarHighlighter(fragment.binding?.chart2)
                    }

                    else -> {
                        BarHighlightRenderer(fragment.binding?.chart2)
                    }
                }

                // The marker is chosen with the same != 0 test as the renderer above, so the day
                // marker goes with the plain highlight renderer.
                val marker = when {
                    fragment.viewModel?.goalPeriod?.value != 0 -> {
                        SleepMarkerView(fragment.context as FragmentContextWrapper?)
                    }

                    else -> {
                        SleepDayMarkerView(fragment.context as FragmentContextWrapper?)
                    }
                }
                // The marker is linked to the chart so it can place itself relative to it.
                marker.chartView = fragment.binding?.chart2
                fragment.binding?.chart2?.marker = marker

                val chartData = BarData(barDataSets)

                // A bar width of 1 makes adjacent day-period bars touch; other periods keep
                // BarData's default width.
                if (fragment.viewModel?.goalPeriod?.value == 0) {
                    chartData.barWidth = 1f
                }

                fragment.binding?.chart2?.data = chartData

                // invalidate makes the chart redraw with the new data, renderers and marker.
                fragment.binding?.chart2?.invalidate()
            }

            else -> {
                val fragment = this.fragment as HeartFragment
                // A null value makes the !! below throw a NullPointerException; false hides the
                // button but keeps its layout space (INVISIBLE), and true shows it.
                val visible = value as Boolean?

                fragment.binding?.button1?.visibility =
                    if (!visible!!) View.INVISIBLE else View.VISIBLE
            }
        }
    }
}
