package app.hilt

import android.graphics.Color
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
import mapping.createMarkers
import app.dialogs.BaseBottomSheetDialog
import app.dialogs.LiveDataDialog
import entity.ActivityRecord
import entity.TideEntity
import app.gallery.picker.AbstractGalleryFragment
import marker.ChartMarker
import app.model.ChartEntry
import app.model.IndexedItem
import gartevio.SportsFiltersFragment
import utils.toDoubleValue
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
 * Routes one LiveData stream to the handler chosen by kind. The target must be the screen type
 * that kind expects, or the cast throws ClassCastException. Every kind not listed falls through to
 * the goals chart branch.
 */
class ObserverDispatcher(
    val kind: Int,
    val target: Any
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(argument: Any?) {
        when (kind) {

            0 -> {
                val fragment    = target as WelcomeFragment
                val taglines    = argument as List<Nothing>
                val initialPage = WelcomeFragment.FIRST_PAGE
                // The page indicator count is kept equal to the number of taglines.
                fragment.indicatorAdapter?.setItemCount(taglines.size)
                fragment.taglineAdapter?.apply {
                    data = taglines
                    // A full refresh is done here, with no diff.
                    notifyDataSetChanged()
                }
            }

            1 -> {
                val activity          = target as MainActivity
                val activeItemDefault = MainActivity.DEFAULT_INDEX
                val packageName       = activity.packageName

                // The package name is sent from the view model's scope. Nothing happens when the
                // activity has no view model yet.
                activity.viewModel?.let { model ->
                    model.viewModelScope.launch {
                        model.updatePackageName(packageName)
                    }
                }
            }

            2 -> {
                val fragment          = target              as SportsFiltersFragment
                val chartPeriods      = argument            as List<Nothing>
                val activeItemDefault = SportsFiltersFragment.DEFAULT_POSITION
                // The list is submitted, and then a full refresh is also forced.
                fragment.adapter.submitList(chartPeriods)
                fragment.adapter.notifyDataSetChanged()
            }

            3 -> {
                val fragment = target as ActivityAllDataFragment
                val entries = argument as List<ChartEntry>
                val activeItemDefault = ActivityAllDataFragment.defaultIndex
                fragment.adapter?.apply {
                    // The diff compares the current items with the new list before the swap. Only
                    // then are the items replaced and the updates dispatched, so the adapter sees
                    // the changes against the new data.
                    val diffResult = DiffUtil.calculateDiff(AllDataAdapter.DiffCallback(this.items, entries))
                    items = entries
                    diffResult.dispatchUpdatesTo(this)
                }
                fragment.binding?.allDataList?.let {
                    // Runs once right before the list is drawn.
                    p0.x_2.a(it, ActivityAllDataFragment.LayoutRefreshRunnable(it, fragment))
                }
            }

            4 -> {
                val fragment = target as ActivityPelsaLinFragment
                val messages = argument as List<Nothing>
                val activeItemDefault = ActivityPelsaLinFragment.INITIAL_INDEX

                // The new messages are submitted before the list position is reset.
                fragment.listAdapter?.submitList(messages)

                (fragment.binding?.recyclerFirst?.layoutManager as? LinearLayoutManager)
                    ?.g1(0, 0)

                fragment.binding?.recyclerFirst?.let {
                    p0.x_2.a(it, ActivityPelsaLinFragment.ScrollRunnable(it, fragment))
                }
            }

            5 -> {
                val fragment   = target     as AbstractGalleryFragment
                val isUploading = argument   as Boolean?
                val activeItemDefault = AbstractGalleryFragment.DEFAULT_INDEX
                fragment.adapter?.apply {
                    // The null value is passed to the adapter unchanged.
                    this.isUploading = isUploading
                    j(0)
                }
                fragment.recyclerView?.let {
                    p0.x_2.a(it, AbstractGalleryFragment.RecyclerRefreshRunnable(it, fragment))
                }
            }

            6 -> {
                // Se ejecutar al agregar Marcador/Activity al mapa.
                val fragment             = this.target   as ActivityMapFragment
                val locationMarkerActivo = argument      as ActivityRecord?
                val activeItemDefault    = ActivityMapFragment.DEFAULT_ARG
                val markersFavorites     = locationMarkerActivo?.createMarkers()

                // Consumiendo para crear Markers en el mapa
                markersFavorites?.forEach { locationActivity ->
                        fragment.binding?.mapView?.let {
                            // adaptador de evento asincrono del Glide de carga de imagen.
                            Glide.with(it).asBitmap().load(locationActivity.address)
                                .into(ActivityMapFragment.MarkerImageTarget(locationActivity, fragment))
                        }
                    }

                // Only participants with both coordinates set are kept.
                val participantes = locationMarkerActivo?.participants
                    ?.filter {
                        // Missing or unreadable coordinates count as 0.0, and a participant is
                        // kept only if both values are non-zero. A real coordinate lying exactly
                        // on the equator or the prime meridian is dropped too.
                        val latitude  = it.latitude?.let { text -> toDoubleValue(text) } ?: 0.0
                        val longitude = it.longitude?.let { text -> toDoubleValue(text) } ?: 0.0
                        latitude != 0.0 && longitude != 0.0
                    }
                    ?.map {
                        // The same strings are parsed again here, so each LatLng holds the values
                        // the filter just accepted.
                        LatLng(
                            it.latitude?.let { text -> toDoubleValue(text) } ?: 0.0,
                            it.longitude?.let { text -> toDoubleValue(text) } ?: 0.0
                        )
                    }

                // Trazar lineas en el mapa con las coordenadas.
                if (!participantes.isNullOrEmpty()) {
                    val miLinea = tf.j_2()
                    val puntosCoordenadas = participantes.map {
                        // GeoJSON points are built longitude first, then latitude.
                        Point.fromLngLat(it.e(), it.d())
                    }
                    miLinea.h = LineString.fromLngLats(puntosCoordenadas)
                    miLinea.i = "#458bc3"
                    miLinea.j = 4.0f
                    fragment.markerUseCase?.a(miLinea)
                }

                // Agregar la cÃ¡mara apuntando a los puntos participantes, sino apuntar a un location marker.
                val cameraUpdate = if (!participantes.isNullOrEmpty()) {
                    // The bounds are built only when the list is non-empty, so the builder always
                    // gets at least one point. The camera fits them with 10 px padding on every
                    // side.
                    val latLngBounds = LatLngBounds.Builder().includes(participantes).build()
                    CameraUpdateFactory.newLatLngBounds(latLngBounds, 10, 10, 10, 10)
                } else {
                    // With no participants, the camera uses the first marker's point. With no
                    // markers either, it falls back to 0,0. Zoom is 14, and -1 is passed for
                    // bearing and tilt.
                    val locationMarker = markersFavorites?.getOrNull(0)?.point ?: Point.fromLngLat(0.0, 0.0)
                    val latLng = LatLng(locationMarker.latitude(), locationMarker.longitude())
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(latLng, 14.0, -1.0, -1.0, null)
                    )
                }
                // Triggerear el evento de movimiento de camara.
                val mapboxMap = fragment.mapboxMap ?: return
                // The early return above skips only the camera move. The line and the markers have
                // already been queued by then.
                mapboxMap.f()
                // The camera change is animated over 300 ms.
                mapboxMap.d.a(mapboxMap, cameraUpdate, 300, null)
            }

            7 -> {
                val fragment       = target              as TidesEditorFragment
                val tidesActivated = argument            as TideEntity?
                val activeItemDefault = TidesEditorFragment.DEFAULT_INDEX

                fragment.viewModel?.let {
                    // When no tide is active, the editor fields reset to an empty name and 0.0 for
                    // height and offset.
                    it.nameValue.i(tidesActivated?.name ?: "")
                    it.heightValue.i(tidesActivated?.height ?: 0.0)
                    it.offsetValue.i(tidesActivated?.offset ?: 0.0)
                }
            }

            8 -> {
                val fragment             = target        as WatchfaceFragment
                val watchfaceAdapterList = argument      as List<IndexedItem>
                val activeItemDefault    = WatchfaceFragment.DEFAULT_INDEX

                fragment.adapter?.apply {
                    val diffResult = DiffUtil.calculateDiff(
                        WatchfaceAdapter.WatchfaceDiffCallback(this.items, watchfaceAdapterList)
                    )
                    // The diff is taken against the old items before they are replaced, then the
                    // updates are sent to the adapter.
                    this.items = watchfaceAdapterList
                    diffResult.dispatchUpdatesTo(this)
                }
            }

            9 -> {
                val fragment    = target   as WatchPersonalFragment
                val isProcessing= argument as Boolean
                val activeItemDefault = WatchPersonalFragment.DEFAULT_VALUE

                // Any earlier loading dialog is dismissed first, so at most one is shown. When
                // isProcessing is false, dismissing is the only dialog work done.
                fragment.loadingDialog?.q0(false, false)

                fragment.context?.let { involvedContext ->
                    if (isProcessing) {
                        val progress = fragment.viewModel?.progressStep
                            ?: MutableLiveData(Pair(0, 1))
                        val builder = BaseBottomSheetDialog.Builder(involvedContext)
                        // The dialog cannot be cancelled while the device sync is running.
                        builder.cancelable = false
                        builder.setIcon(R.drawable.illus_popup_updating)
                        builder.setTitle(R.string.lbl_device_syncing)
                        builder.setMessage(R.string.msn_dont_turn_off_device)
                        builder.useProgressLayout()
                        val dialog = LiveDataDialog(progress)
                        BaseBottomSheetDialog.Builder.build(builder, dialog)
                        fragment.loadingDialog = dialog
                        dialog.v0(fragment.s(), "")
                    }
                }

                // The save button appears only while nothing is processing. Its text is cleared
                // during processing.
                if (!isProcessing) {
                    fragment.binding?.navigation
                        ?.setRight1Text(fragment.y(R.string.btn_common_save))
                } else {
                    fragment.binding?.navigation
                        ?.setRight1Text(null)
                }
            }

            10 -> {
                val fragment   = target     as YourDeviceFragment
                val isProcessing = argument as Boolean
                val activeItemDefault = YourDeviceFragment.defaultRequestFlag

                // The back callback receives the processing flag directly.
                fragment.backCallback.b(isProcessing)
            }

            11 -> {
                val fragment       = target   as PersonalFragment
                val isProcessing   = argument as Boolean
                val activeItemDefault = PersonalFragment.DEFAULT_INDEX

                // Any earlier dialog is dismissed before a new one may open, so two never stack.
                fragment.loadingDialog?.q0(false, false)

                fragment.context?.let { involvedContext ->
                    if (isProcessing) {
                        // Without a view model, progress starts at step 0 of 1.
                        val progress = fragment.viewModel?.progressStep
                            ?: MutableLiveData(Pair(0, 1))
                        val builder = BaseBottomSheetDialog.Builder(involvedContext)
                        builder.cancelable = false
                        builder.setIcon(R.drawable.illus_popup_updating)
                        builder.setTitle(R.string.lbl_device_syncing)
                        builder.setMessage(R.string.msn_dont_turn_off_device)
                        builder.useProgressLayout()
                        val dialog = LiveDataDialog(progress)
                        BaseBottomSheetDialog.Builder.build(builder, dialog)
                        fragment.loadingDialog = dialog
                        dialog.v0(fragment.s(), "")
                    }
                }

                // The save text is shown only when processing has ended.
                if (!isProcessing) {
                    fragment.binding?.navigation
                        ?.setRight1Text(fragment.y(R.string.btn_common_save))
                } else {
                    fragment.binding?.navigation
                        ?.setRight1Text(null)
                }
            }

            else -> {
                val fragment       = this.target       as GoalsFragment
                val goalEntries    = argument          as List<f9.c_2>?
                val activeItemDefault = GoalsFragment.DEFAULT_INDEX
                var orangeColor: Int = Color.parseColor("#FF832B")
                // A null list is treated as empty, so the chart is still built.
                val listBarEntry   = goalEntries ?: listOf()

                val mainData = f9.b_2("main.data.set", listBarEntry).apply {
                    k = false
                    j = false
                    l0(orangeColor)
                    t = 0 // disabled
                    e = true
                }
                val range = 0..1
                // The reference data set holds two entries, at 0 and 1, drawn against the right
                // axis.
                val listLineEntry = range.map {
                    f9.c_2(it.toFloat())
                }
                val referenceData = f9.b_2("second.data.set", listLineEntry).apply {
                    k = false
                    j = false
                    l0(0)
                    e = false
                    d = e9.j_2.a_2.RIGHT
                }

                val dataSets = mutableListOf<f9.b_2>()
                dataSets.add(mainData)
                dataSets.add(referenceData)

                // The x-axis limits sit one below mainData.s and one above mainData.r. For
                // example, 0 and 6 become -1 and 7, so the edge bars are not clipped.
                fragment.binding?.chart3?.getXAxis()?.j(mainData.s - 1)
                fragment.binding?.chart3?.getXAxis()?.i(mainData.r + 1)

                // x-ajusta_a_acuerdo_al_dato
                fragment.binding?.chart3?.setXAxisRenderer(
                    when (fragment.viewModel?.goalPeriod?.d()) {
                        // Period 0 uses day labels, 1 uses month labels, and any other value, null
                        // included, uses week labels.
                        0 ->    DayXAxisRenderer    (fragment.binding?.chart3)
                        1 ->    MonthXAxisRenderer  (fragment.binding?.chart3)
                        else -> WeekXAxisRenderer   (fragment.binding?.chart3)
                    }
                )

                // y-fixed 1000 when data empty
                if (mainData.q == 0.0f && mainData.p == 0.0f) {
                    // The calories value is scaled by 1000. For example, 2 gives 2000, and a
                    // missing value gives 0.
                    val fixedValue = (fragment.viewModel?.caloriesValue?.d() ?: 0) * 1000f
                    fragment.binding?.chart3?.getAxisLeft()?.i(fixedValue)
                } else {
                    // With real data, this setting on the left axis is turned off.
                    fragment.binding?.chart3?.getAxisLeft()?.z = false
                }

                // Chart
                val customChartMarker =
                    ChartMarker(fragment.context as FragmentContextWrapper).apply {
                        this.setDateType(fragment.viewModel?.goalPeriod?.d())
                        this.setChartView(fragment.binding?.chart3)
                    }
                fragment.binding?.chart3?.setMarker(customChartMarker)

                // The data is set last, after the axes, renderer and marker, and the chart is then
                // redrawn.
                fragment.binding?.chart3?.setData(f9.a_2(dataSets)) // carga el conjunto de datos de BarData.
                fragment.binding?.chart3?.invalidate() // Refresca la grÃ¡fica.
            }
        }
    }
}
