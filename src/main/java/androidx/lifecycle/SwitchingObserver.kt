package androidx.lifecycle

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import app.adapter.CommentAdapter
import kotlinx.coroutines.launch
import app.chart.renderer.HeartChartRenderer
import app.chart.renderer.LeftYAxisRenderer
import app.chart.renderer.XAxisRenderer
import gartevio.GarteVioFragment
import nj.ResultConsumer
import app.device.ui.staticMapUrl
import app.device.ui.toMarkers
import device.protocol.ConnectionState
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import app.dive.data.ActivityComment
import app.logbook.marker.HeartMarker
import app.logging.Logger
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
import com.renlavik.android.logbook.ui.main.profile.mydivesite.MyPelsaLinFragment
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment
import com.renlavik.android.logbook.ui.main.profile.notification.NotificationFragment
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import com.bumptech.glide.Glide
import com.mapbox.geojson.Point

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class SwitchingObserver(
    @JvmField val caseId: Int,
    @JvmField val target: Any?
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // caseId chooses both the expected target type and the expected value type. A mismatch
        // throws ClassCastException at the cast. Any id not listed, including negative ones, is
        // treated as the heart chart case.
        when (caseId) {
            // The value is passed through to the consumer without being checked or converted.
            0 -> (target as ResultConsumer).accept(value)
            1 -> {
                val context = target as MainActivity
                val state = value as ConnectionState?
                Logger.info("connect state: ${state?.name}")
                // Downloads start only when the state name is exactly "GATT_READY" and the
                // binder's value is true. A null state or a null value never triggers them.
                if (state?.name == "GATT_READY" && context.divelinkBinder.activity.d() == true) {
                    // The download runs 2000 ms later on the main looper, not at once. The posted
                    // runnable keeps a reference to the activity until it runs.
                    Handler(Looper.getMainLooper()).postDelayed({
                        context.downloadLatestActivities()
                    }, 2_000)
                }
            }
            2 -> {
                val context = target as GarteVioFragment
                val state = value as List<Nothing>?
                context.siteAdapter.submitList(state)
                context.siteAdapter.notifyDataSetChanged()
            }
            3 -> {
                val context = target as FilterPelsaLinDialogFragment
                val state = value as List<Nothing>?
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
            4 -> {
                val context = target as BulkEditFragment
                context.viewModel?.let {
                    val poiGpsLocation = it.poiGpsLocation
                    val mapUrl: String?
                    if (poiGpsLocation.d() != null && poiGpsLocation.d() != it.poiLocationRef) {
                        val poiIcon = when (poiGpsLocation.d()?.poiType) {
                            "activity" -> R.drawable.ic_dive_spot_normal
                            "free" -> R.drawable.ic_divespot_free
                            "gauge" -> R.drawable.ic_divespot_gauge
                            "scuba" -> R.drawable.ic_divespot_scuba
                            else -> R.drawable.ic_dive_spot
                        }

                        it.poiIcon.i(poiIcon)
                        it.poiName.i(poiGpsLocation.d()?.poiName)
                        it.poiRegion.i(poiGpsLocation.d()?.poiRegion)

                        // A missing GPS location becomes 0.0 for both longitude and latitude, so
                        // the map centers on (0, 0) instead of failing.
                        val point = Point.fromLngLat(
                            poiGpsLocation.d()?.gpsLocation?.longitude ?: 0.0,
                            poiGpsLocation.d()?.gpsLocation?.latitude ?: 0.0
                        )
                        val markerList = ArrayList<LocationMarker>()
                        markerList.add(
                            LocationMarker(
                                "pelsaLin",
                                point,
                                "https://assets.example/app-material/ic_pin_divespot.png"
                            )
                        )
                        // Drop the activity's own dive site pins; the selected site is added above.
                        val activityMarkers = it.preInfo.d()?.toMarkers()?.filter { marker ->
                            Logger.debug(marker.address)
                            Logger.debug("https://assets.example/app-material/ic_pin_divespot.png")
                            // Markers whose icon address equals the selected-site pin are dropped,
                            // so the selected site is drawn once, as the first element added
                            // above.
                            marker.address != "https://assets.example/app-material/ic_pin_divespot.png"
                        }
                        markerList.addAll(activityMarkers ?: emptyList())
                        mapUrl = it.preInfo.d()?.staticMapUrl(it.context, markerList, point)
                    } else {
                        // With no selected site, or one equal to the reference, the site is saved
                        // in the view model scope. The icon, name, region and map are reset to
                        // defaults, and the map gets an empty URL.
                        it.viewModelScope.launch { it.savePelsaLin() }
                        it.poiIcon.i(R.drawable.ic_dive_spot)
                        mapUrl = ""
                        it.poiName.i("")
                        it.poiRegion.i("")
                    }
                    it.invalidateMap.i(mapUrl)
                }
                // The update observer runs on every change, even when the view model is null.
                context.updateObserver.onChanged(Unit)
            }
            5 -> {
                val fragment = target as ActivityCommentFragment
                // The list is cast as non-nullable, so a null value throws here.
                val comments = value as List<ActivityComment>

                fragment.adapter?.apply {
                    // The diff is computed against the old list before the field is replaced.
                    // Assigning first would diff the new list against itself and dispatch no
                    // updates.
                    val diff = DiffUtil.calculateDiff(CommentAdapter.DiffCallback(this.comments, comments))
                    this.comments = comments
                    diff.dispatchUpdatesTo(this)
                }
                fragment.binding?.recyclerView?.let {
                    // The scroll to the end waits for the next pre-draw, so it uses the updated
                    // item count.
                    OneShotPreDrawListener.add(it, ActivityCommentFragment.ScrollToEndRunnable(it, fragment))
                }
            }
            6 -> {
                val context = target as FreeDiveDetailFragment
                context.mapFragment?.updateGpsCoordinates()
            }
            7 -> {
                val context = target as RenriRexFragment
                // The value must be a non-null Boolean. A null value throws at this cast.
                val state = value as Boolean
                context.binding?.includeDetail?.expandableView?.visibility = if (state) View.VISIBLE else View.GONE
            }
            8 -> {
                val context = target as FenvetixEditFragment
                context.viewModel?.let {
                    if (it.poiLatLng.d() != null && it.poiLatLng.d() != it.poiRef) {
                        it.poiIcon.i(
                            when (it.poiLatLng.d()?.poiType) {
                                "activity" -> R.drawable.ic_dive_spot_normal
                                "free" -> R.drawable.ic_divespot_free
                                "gauge" -> R.drawable.ic_divespot_gauge
                                "scuba" -> R.drawable.ic_divespot_scuba
                                else -> R.drawable.ic_dive_spot
                            }
                        )

                        it.poiName.i(it.poiLatLng.d()?.poiName)
                        it.buttonRegion.i(it.poiLatLng.d()?.poiRegion)

                        val point = Point.fromLngLat(
                            it.poiLatLng.d()?.gpsLocation?.longitude ?: 0.0,
                            it.poiLatLng.d()?.gpsLocation?.latitude ?: 0.0
                        )
                        val markerList1 = ArrayList<LocationMarker>()
                        markerList1.add(
                            LocationMarker(
                                "pelsaLin",
                                point,
                                "https://assets.example/app-material/ic_pin_divespot.png"
                            )
                        )
                        val activityMarkers = it.preInfo.d()?.toMarkers()?.filter { marker ->
                            marker.address != "https://assets.example/app-material/ic_pin_divespot.png"
                        }
                        markerList1.addAll(activityMarkers ?: emptyList())
                        it.invalidateMap.i(it.preInfo.d()?.staticMapUrl(it.context, markerList1, point))
                    } else {
                        it.viewModelScope.launch { it.onPoiChanged() }
                        it.poiIcon.i(R.drawable.ic_dive_spot)
                        it.poiName.i("")
                        it.buttonRegion.i("")
                        it.invalidateMap.i("")
                    }
                }
                // The state observer runs on every change, even when the view model is null.
                context.stateObserver.onChanged(Unit)
            }
            9 -> (target as VellaVexFragment).lapsAdapter?.submitList(value as List<Nothing>?)
            10 -> {
                val that = target as ActivityShareFragment
                val state = value as String?
                that.adapter?.apply {
                    this.selectedPath = state
                    // All bound items are rebound so the new selected path is reflected. An empty
                    // adapter gets no notification.
                    if (itemCount > 0) notifyItemRangeChanged(0, itemCount)
                }
            }
            11 -> {
                val context = target as MyPelsaLinFragment
                context.adapter?.apply {
                    val state = value as Boolean
                    // Every item's edited flag is set to the same value, then the whole list is
                    // rebound.
                    this.divingList?.forEach { it.edited = state }
                    notifyDataSetChanged()
                }
            }
            12 -> {
                val context = target as AlviNorFragment
                // One icon load is started per marker. A null list or a missing map view starts
                // none.
                val state = value as List<LocationMarker>?
                state?.forEach { marker ->
                    context.binding?.mapView?.let { mapView ->
                        Glide.with(mapView).asBitmap().load(marker.address)
                            .into(AlviNorFragment.MarkerIconTarget(marker, context))
                    }
                }
            }
            13 -> {
                val context = target as NotificationFragment
                val state = value as List<Nothing>?
                // Keep the scroll position while the list is replaced.
                (context.binding?.notificationList?.layoutManager as? LinearLayoutManager)
                    ?.onSaveInstanceState().also {
                        // The layout manager state is saved before submitList and restored after
                        // it. Without that, replacing the list would reset the scroll position.
                        context.adapter?.submitList(state)
                    }?.let {
                        (context.binding?.notificationList?.layoutManager as? LinearLayoutManager)
                            ?.onRestoreInstanceState(it)
                    }
                context.binding?.notificationList?.let {
                    OneShotPreDrawListener.add(it, NotificationFragment.ScrollRunnable(it, context))
                }
            }
            14 -> {
                val context = target as UserFragment
                val state = value as List<Nothing>?
                (context.binding?.activitiesList?.layoutManager as? LinearLayoutManager)
                    ?.onSaveInstanceState().also {
                        context.adapter?.submitList(state)
                    }?.let {
                        (context.binding?.activitiesList?.layoutManager as? LinearLayoutManager)
                            ?.onRestoreInstanceState(it)
                    }
            }
            15 -> {
                val context = target as GoalsFragment

                // Any previous limit line is cleared first, so a changed goal never leaves a stale
                // line on the chart.
                context.binding?.stepsChart?.axisLeft?.h()

                // The value must be a non-null Int. A null value throws at this cast.
                val stepsGoalIndex = value as Int
                // A goal index of 0 or less adds no limit line. An index of 8 adds a line at 8000
                // labelled "8k".
                if (stepsGoalIndex > 0) {
                    val color = Color.parseColor("#FF832B")
                    val limitLine = e9.g(stepsGoalIndex * 1000f, "${stepsGoalIndex}k").apply {
                        b()
                        h = color
                        a()
                        e = color
                    }
                    context.binding?.stepsChart?.axisLeft?.b(limitLine)
                }

                context.binding?.stepsChart?.invalidate()
            }
            else -> {
                val context = target as HeartFragment
                val state = value as List<f9.c_2>?

                val colorResource = Color.parseColor("#FC5954")
                // A null list becomes an empty data set, so the chart still gets valid data.
                val barDataSet = f9.b_2("main.data.set", state ?: emptyList()).apply {
                    k = false
                    j = false
                    l0(colorResource)
                    t = 0
                    e = true
                }
                // The second data set holds two fixed points at x 0 and 1. It is transparent,
                // bound to the right axis and never drawn visibly.
                val secondDataSet = f9.b_2(
                    "second.data.set",
                    (0..1).map { index ->
                        f9.c_2(index.toFloat())
                    }
                ).apply {
                    k = false
                    j = false
                    l0(Color.TRANSPARENT)
                    e = false
                    d = e9.j_2.a_2.RIGHT
                }

                val dataSets = ArrayList<f9.f_2>().apply {
                    add(barDataSet)
                    add(secondDataSet)
                }

                // The x range is padded by one unit on each side of the bar data. Bars spanning
                // 0..6 give an axis from -1 to 7, so the edge bars are not clipped.
                context.binding?.heartChart?.xAxis?.j(barDataSet.s - 1f)
                context.binding?.heartChart?.xAxis?.i(barDataSet.r + 1f)

                context.binding?.heartChart?.let { chart ->
                    chart.setXAxisRenderer(XAxisRenderer(chart))
                }

                // The left axis maximum never goes below 200: a peak of 150 gives 200, and a peak
                // of 195 gives 205 (peak plus 10).
                if (barDataSet.p <= 190f) {
                    context.binding?.heartChart?.axisLeft?.A = 200f
                } else {
                    context.binding?.heartChart?.axisLeft?.A = barDataSet.p + 10
                }
                context.binding?.heartChart?.let { chart ->
                    chart.setRendererLeftYAxis(
                        LeftYAxisRenderer(
                            context.binding?.heartChart,
                            context.binding?.heartChart?.viewPortHandler,
                            context.binding?.heartChart?.axisLeft,
                            context.binding?.heartChart?.d(e9.j_2.a_2.LEFT),
                            context.viewModel?.dateType?.d() ?: 0
                        )
                    )
                }

                context.binding?.heartChart?.let { chart ->
                    chart.setRenderer(
                        HeartChartRenderer(
                            context.binding?.heartChart,
                            context.viewModel?.dateType?.d() ?: 0
                        )
                    )
                }

                // The marker requires the fragment context to be a Hilt FragmentContextWrapper;
                // any other context type throws at the cast.
                val mv = HeartMarker(context.t() as FragmentContextWrapper)

                mv.setDateType(context.viewModel?.dateType?.d())
                mv.setChartView(context.binding?.heartChart)

                context.binding?.heartChart?.setMarker(mv)

                // The data is set only after the axes, renderers and marker are configured, and
                // the chart is redrawn last.
                context.binding?.heartChart?.setData(f9.a_2(dataSets))

                context.binding?.heartChart?.invalidate()
            }
        }
    }
}
