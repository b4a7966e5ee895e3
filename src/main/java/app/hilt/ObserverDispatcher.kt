/*
 * Routes LiveData emissions to one of several fragments, picking the branch from the integer kind
 * fixed at construction. Each branch casts target to the fragment type it expects and argument to
 * the value type it expects, then updates that fragment's view model fields, adapter, dialog or
 * chart. No state is kept between emissions except what the branches store on the fragment itself,
 * such as the dialog in dialogHelper. A kind must be paired with a matching target and LiveData
 * value type, or the first emission throws a ClassCastException.
 */
package app.hilt

import android.graphics.Color
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.AllDataAdapter
import app.adapter.WatchfaceAdapter
import app.chart.renderer.DayXAxisRenderer
import app.chart.renderer.MonthXAxisRenderer
import app.chart.renderer.WeekXAxisRenderer
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.LiveDataDialog
import app.gallery.picker.AbstractGalleryFragment
import app.model.ChartEntry
import app.dive.entity.TideEntity
import app.logbook.marker.StepsMarkerView
import app.model.IndexedItem
import gartevio.SportsFiltersFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.welcome.WelcomeFragment
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataFragment
import com.renlavik.android.logbook.ui.main.activities.activitydivesite.ActivityPelsaLinFragment
import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapFragment
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceFragment
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalFragment
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.bumptech.glide.Glide
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import kotlinx.coroutines.launch

/**
 * One instance is needed per observed LiveData, because kind and target cannot change after
 * construction.
 */
class ObserverDispatcher(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    /**
     * The generic list casts cannot be checked at runtime, so their element types are only
     * verified when the elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(argument: Any?) {
        // Kinds other than 7, 8 and 11 fall to the else branch, which expects a GoalsFragment
        // target.
        when (kind) {
            // Cases 0 to 6, 9 and 10 of the first version are left out: nothing here constructs
            // them, and they use classes or members this version doesn't have.

            7 -> {
                val fragment       = target              as TidesEditorFragment
                // A null argument means no tide is active and selects the defaults below.
                val tidesActivated = argument            as TideEntity?

                fragment.viewModel?.let {
                    // When no tide is active, the editor fields reset to an empty name and 0.0 for
                    // latitude and longitude.
                    it.name.value = tidesActivated?.tideName ?: ""
                    it.latitude.value = tidesActivated?.latitude ?: 0.0
                    it.longitude.value = tidesActivated?.longitude ?: 0.0
                }
            }

            8 -> {
                val fragment             = target        as WatchfaceFragment
                val watchfaceAdapterList = argument      as List<IndexedItem>

                // When the adapter is null, the update is skipped and the new list is not kept
                // anywhere.
                fragment.adapter?.apply {
                    // The diff must be computed against the old items before they are replaced.
                    // Items are assigned before the updates are dispatched so the rebinds read the
                    // new list.
                    val diffResult = DiffUtil.calculateDiff(
                        WatchfaceAdapter.WatchfaceDiffCallback(this.items, watchfaceAdapterList)
                    )
                    this.items = watchfaceAdapterList
                    diffResult.dispatchUpdatesTo(this)
                }
            }

            11 -> {
                val fragment       = target   as PersonalFragment
                val isProcessing   = argument as Boolean

                // Any earlier dialog is closed on every emission, so repeated true values do not
                // stack dialogs and a false value only closes it.
                fragment.dialogHelper?.dismiss()

                // Without a context, as when the fragment is detached, no dialog is shown, but the
                // button text below is still updated.
                fragment.context?.let { involvedContext ->
                    if (isProcessing) {
                        // When the view model is null, the dialog observes a fixed Pair(0, 1) that
                        // never changes.
                        val progress = fragment.viewModel?.unitSelection
                            ?: MutableLiveData(Pair(0, 1))
                        val builder = BaseBottomSheetDialog.Builder(involvedContext)
                        // The dialog cannot be cancelled, so it stays open until the next emission
                        // closes it at the dismiss call above.
                        builder.cancelable = false
                        builder.setIcon(R.drawable.illus_popup_updating)
                        builder.setTitle(R.string.lbl_device_syncing)
                        builder.setMessage(R.string.msn_dont_turn_off_device)
                        builder.useProgressLayout()
                        val dialog = LiveDataDialog(progress)
                        // applyTo is resolved with the Builder companion as receiver, which is why
                        // the call sits inside with.
                        with(BaseBottomSheetDialog.Builder) { builder.applyTo(dialog) }
                        // The dialog is stored so that the next emission can dismiss it.
                        fragment.dialogHelper = dialog
                        dialog.show(fragment.childFragmentManager, "")
                    }
                }

                // While processing, the save text is set to null. It is restored once processing
                // ends.
                if (!isProcessing) {
                    fragment.binding?.navigation
                        ?.right1Text = fragment.getString(R.string.btn_common_save)
                } else {
                    fragment.binding?.navigation
                        ?.right1Text = null
                }
            }

            else -> {
                val fragment       = this.target       as GoalsFragment
                // A null list is treated as empty.
                val goalEntries    = argument          as List<BarEntry>?
                var orangeColor: Int = Color.parseColor("#FF832B")
                val listBarEntry   = goalEntries ?: listOf()

                val mainData = BarDataSet(listBarEntry, "main.data.set").apply {
                    setDrawIcons(false)
                    setDrawValues(false)
                    setColor(orangeColor)
                    // A highlight colour of 0 is fully transparent, so bars can still be selected
                    // for the marker without a visible highlight.
                    setHighLightColor(0) // disabled
                    setHighlightEnabled(true)
                }
                val range = 0..1
                // Two zero-height entries at x 0 and 1 give the right axis a data set of its own.
                // Their colour 0 keeps them from showing.
                val listLineEntry = range.map {
                    BarEntry(it.toFloat(), 0f)
                }
                val referenceData = BarDataSet(listLineEntry, "second.data.set").apply {
                    setDrawIcons(false)
                    setDrawValues(false)
                    setColor(0)
                    setHighlightEnabled(false)
                    setAxisDependency(YAxis.AxisDependency.RIGHT)
                }

                // The main set is added first, so it is index 0 in the BarData.
                val dataSets = mutableListOf<IBarDataSet>()
                dataSets.add(mainData)
                dataSets.add(referenceData)

                // The x-axis limits sit one below mainData.xMin and one above mainData.xMax. For
                // example, 0 and 6 become -1 and 7, so the edge bars are not clipped.
                fragment.binding?.chart3?.getXAxis()?.setAxisMinimum(mainData.xMin - 1)
                fragment.binding?.chart3?.getXAxis()?.setAxisMaximum(mainData.xMax + 1)

                // x-ajusta_a_acuerdo_al_dato
                fragment.binding?.chart3?.setXAxisRenderer(
                    when (fragment.viewModel?.goalPeriod?.value) {
                        // A goalPeriod of 0 selects day labels and 1 selects month labels. Any
                        // other value, including null, selects week labels.
                        0 ->    DayXAxisRenderer    (fragment.binding?.chart3)
                        1 ->    MonthXAxisRenderer  (fragment.binding?.chart3)
                        else -> WeekXAxisRenderer   (fragment.binding?.chart3)
                    }
                )

                // y-fixed 1000 when data empty
                if (mainData.yMin == 0.0f && mainData.yMax == 0.0f) {
                    // The steps goal is kept in thousands, so it is scaled by 1000. For example,
                    // 2 gives 2000, and a missing value gives 0.
                    val fixedValue = (fragment.viewModel?.stepsValue?.value ?: 0) * 1000f
                    // Both limits are 0 only when every bar is zero. The left axis then takes the
                    // scaled goal as its maximum instead of an automatic range.
                    fragment.binding?.chart3?.getAxisLeft()?.setAxisMaximum(fixedValue)
                } else {
                    // When there is nonzero data, any fixed maximum from an earlier emission is
                    // cleared.
                    fragment.binding?.chart3?.getAxisLeft()?.resetAxisMaximum()
                }

                // Chart
                val customChartMarker =
                    StepsMarkerView(fragment.context as FragmentContextWrapper).apply {
                        // The marker uses the same period value as the x-axis renderer, so its
                        // labels match the axis.
                        this.setDateType(fragment.viewModel?.goalPeriod?.value)
                        this.setChartView(fragment.binding?.chart3)
                    }
                fragment.binding?.chart3?.setMarker(customChartMarker)

                // The data is set after the axes, renderer and marker are configured. invalidate
                // then redraws with all of them.
                fragment.binding?.chart3?.setData(BarData(dataSets)) // carga el conjunto de datos de BarData.
                fragment.binding?.chart3?.invalidate() // Refresca la grÃ¡fica.
            }
        }
    }
}
