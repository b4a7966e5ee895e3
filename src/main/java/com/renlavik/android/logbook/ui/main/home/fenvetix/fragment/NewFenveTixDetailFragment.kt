/*
 * Shows one logged record with a depth-style profile chart, a scroll bar linked to that chart, and
 * rows for air in and out, tank volume, weather, waves, current, visibility, suit, weight, notes,
 * privacy, site, photos and map. The fragment reads its arguments in onCreate, wires clicks in
 * onCreateView and attaches observers in onActivityCreated. NewFenveTixDetailViewModel holds every
 * value shown here and is shared with the two nested dialogs, which write a chosen site, photos or
 * field values back into it. Edit mode, toggled from the toolbar, gates most row clicks, while
 * notes, photos and the map also open outside it. Location permission is checked through
 * EasyPermissions before the site dialog opens, and the photo dialog picks, compresses and hands
 * images to the view model, up to 10 in all.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentPelsaLinBinding
import com.renlavik.android.logbook.databinding.FragmentNewFenveTixDetailBinding
import com.renlavik.android.logbook.databinding.FragmentPhotoDialogBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity
import com.renlavik.android.logbook.model.vo.CurrentType
import com.renlavik.android.logbook.model.vo.Optional
import com.renlavik.android.logbook.model.vo.PopupType
import com.renlavik.android.logbook.model.vo.Visibility
import com.renlavik.android.logbook.model.vo.WaveType
import com.renlavik.android.logbook.model.vo.WeatherType
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.FullScreenBaseDialogFragment
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListAdapter
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MapDisplayFragment
import com.renlavik.android.logbook.ui.main.home.NewDiveLogsFragment
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.DetailPhotoAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PelsaLinAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.NearPelsaLinAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PhotoAdapter
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PhotoItem
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.XAxisValueFormatter
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.YAxisValueFormatter
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveEntry
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveLineChart
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.FenveTixDetailDeleteDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.NewSetNotesDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.SetDecimalDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.SetNumberDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.SetPrivacyDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.SetSelectDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.dialog.ShowPhotoDialog
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.extentions.getMediaRealPath
import com.renlavik.android.logbook.util.extentions.resizeWithScaleAspectFitMode
import com.renlavik.android.logbook.util.extentions.show
import com.renlavik.android.logbook.util.unit.getPressureWithUnit
import com.renlavik.android.logbook.util.unit.showBarOrPsi
import com.renlavik.android.logbook.util.unit.showKgOrLbs
import com.renlavik.android.logbook.util.unit.showLiterOrCubicFeet
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.yalantis.ucrop.UCrop

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

import xlet.android.librares.kotlin.utils.file.CacheFileUtils
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

/**
 * Acts as the View.OnClickListener for every row registered in onCreateView and as the
 * EasyPermissions callback for the location request. Because of that, onClick and
 * onPermissionsDenied must cover every view and request code that this class sends to them.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
@FragmentScope
class NewFenveTixDetailFragment : BaseFragment(), Injectable, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     *
     * Properties
     *
     */

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first access, which has to come after injection has set viewModelFactory. The view
     * model is scoped to this fragment: PhotoDialogFragment gets the same instance through
     * requireParentFragment(), and PelsaLinDialog falls back to this property.
     * LazyThreadSafetyMode.NONE assumes it is only touched on the main thread.
     */
    internal val mViewModel: NewFenveTixDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {

        ViewModelProvider(this, viewModelFactory).get(NewFenveTixDetailViewModel::class.java)
    }


    /**
     *
     * Object
     *
     */
    private lateinit var photoAdapter: DetailPhotoAdapter


    /**
     * Location
     */
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Ui
     */
    lateinit var binding: FragmentNewFenveTixDetailBinding

    /**
     * Backs the nearby-site list on the detail screen. A tap writes that site into the view model
     * as its poi, which in turn drives the poi observer.
     */
    private lateinit var nearPelsaLinAdapter: NearPelsaLinAdapter

    /**
     * The request codes keep the storage permission (202), the image pick result (203) and the
     * location permission (204) apart. EasyPermissions re-invokes the method annotated with a code
     * once that code's permissions are granted.
     */
    companion object {
        const val REQUEST_EXTERNAL_STORAGE = 202
        const val REQUEST_PICK_IMAGE = 203
        val READ_STORAGE_PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        const val REQUEST_CODE_FINE_LOCATION = 204
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * After the privacy choice of the save gate: store the privacy, then patch the log.
     */
    internal fun privacyCheckResultCallback(listener: EditMenuItemClickListener): (String) -> Unit = { privacy ->
        mViewModel.setPrivacy(privacy)
        mViewModel.patchFenveTixById(PatchNeedUpdateSetter, patchFenveTixCallback())
    }

    /**
     * A failed patch shows its message.
     */
    internal fun patchFenveTixCallback(): (String) -> Unit = { message -> showError(message) }

    /**
     *
     * Overrides
     *
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments are read here, before any view exists, so the view model already knows its
        // record when the observers attach.
        super.onCreate(savedInstanceState)
        NewDiveLogsFragment.setNeedUpdate(false)
        // Needs the activity, which is attached by onCreate. Both getLastKnownLocation callers
        // rely on this client being set first.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        // fromEvent and draftId are optional. Only non-null values are forwarded, so a missing one
        // leaves the view model as it was.
        NewFenveTixDetailFragmentArgs.fromBundle(requireArguments()).run {
            fromEvent?.let { mViewModel.setFromEvent(it) }
            draftId?.let { mViewModel.setFenveTixId(it) }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The visible argument decides ownership. Only an owner sees the edit action, and only an
        // owner's tap on it toggles edit mode.
        val isOwner = NewFenveTixDetailFragmentArgs.fromBundle(requireArguments()).visible

        // Setting lifecycleOwner lets the layout's data-bound LiveData expressions refresh.
        // Tapping the channel area calls the same setIsOnEditMode as the toolbar action.
        binding = FragmentNewFenveTixDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@NewFenveTixDetailFragment
            viewModel = mViewModel
            toolbarChannel.setOnClickListener {
                mViewModel.setIsOnEditMode()
            }
        }
        initAdapter()
        binding.toolbar.apply {
            setNavigationOnClickListener { doBack() }

            // The item is hidden for non-owners, and the click listener below checks isOwner
            // again. Returning true marks the menu click as handled.
            menu.findItem(R.id.action_edit).isVisible = isOwner

            menu.findItem(R.id.action_edit)
                .setOnMenuItemClickListener {
                    if (isOwner) mViewModel.setIsOnEditMode()
                    true
                }
        }


        // Every view in this list routes its tap to onClick. Whether a tap does anything there
        // depends on edit mode and on the view's id.
        binding.run {
            listOf(
                itemPoi,
                itemMap,
                itemAirIn,
                itemAirOut,
                itemVolume,
                itemWeather,
                itemWave,
                itemCurrent,
                itemVisibility,
                itemSuitThickness,
                itemWeight,
                itemNotes,
                itemPrivacy,
                deletePoi,
                maskPelsaLin,
                vPhoto,
                itemDelete,
                textPelsalinPlaceholder
            ).forEach { view -> view.setOnClickListener(this@NewFenveTixDetailFragment) }
        }

        // Only the fixed chart styling is set here. Data, axis limits and listeners come later
        // from the fenveTixRelation observer through initViewData.
        initChart()
        return binding.root
    }

    /**
     * Errors are shown as a long Snackbar over the whole layout, with white message text.
     */
    private fun showError(error: String) {
        Snackbar.make(binding.root, error, Snackbar.LENGTH_LONG)
            .setMessageTextColor(Color.WHITE)
            .show()
    }

    /**
     * Observers are attached once the view exists and are bound to viewLifecycleOwner, so they
     * stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroy() {
        // If the screen is destroyed while still in edit mode, setIsOnEditMode is called once
        // more. The toolbar uses the same call to switch modes, so this takes the view model out
        // of edit mode.
        if (mViewModel.onEditMode.value!!) mViewModel.setIsOnEditMode()
        super.onDestroy()
    }

    /**
     *
     * Private fun
     *
     */
    private fun initAdapter() {
        // Photo taps carry their adapter position. handlePhotoClicked decides whether that opens
        // the photo manager or the viewer.
        photoAdapter = DetailPhotoAdapter { position -> handlePhotoClicked(position) }

        nearPelsaLinAdapter = NearPelsaLinAdapter { poi -> mViewModel.setPoi(poi) }

        binding.run {
            photoRecycler.adapter = photoAdapter
            pelsaLinRecycler.adapter = nearPelsaLinAdapter
        }
    }

    private fun handlePhotoClicked(position: Int) {
        // In edit mode the tap opens PhotoDialogFragment from childFragmentManager. That dialog
        // relies on this fragment being its parent to reach the shared view model.
        if (mViewModel.onEditMode.value == true) {
            PhotoDialogFragment().show(childFragmentManager,  null)
        } else {
            // The viewer gets only the non-null media paths, so position indexes that filtered
            // list. With loadMedias still null, nothing opens.
            mViewModel.loadMedias.value?.mapNotNull { it._mediaPath }?.let {
                ShowPhotoDialog(position, it, mViewModel.s3Helper).show(childFragmentManager)
            }
        }
    }

    private fun observeViewModel() {
        mViewModel.run {
            // The toolbar action keeps one id, and only its title flips: edit in view mode, save
            // in edit mode.
            onEditMode.observe(viewLifecycleOwner, Observer { isEdit ->
                binding.toolbar.menu.findItem(R.id.action_edit).title = getString(
                    if (isEdit.not()) R.string.btn_common_edit else R.string.btn_common_save
                )
            })
            // The detail screen's photo row and nearby-site list re-render whenever the view model
            // publishes new lists or a new loading state.
            loadMedias.observe(viewLifecycleOwner, Observer {
                photoAdapter.submitList(it)
            })
            nearDiveSites.observe(viewLifecycleOwner, Observer {
                nearPelsaLinAdapter.submitList(it)
            })
            nearDiveSitesNetworkState.observe(viewLifecycleOwner, Observer {
                nearPelsaLinAdapter.setNetworkState(it)
            })
            // Each non-null record is stored back in the view model, turned into chart entries,
            // drawn through initViewData, and the scroll bar is moved to its border for free-dive
            // or scuba. A null value is ignored, and the previous chart stays.
            fenveTixRelation.observe(viewLifecycleOwner, Observer {
                it?.let {
                    mViewModel.setFenveTix(it)
                    var diveEntry = getDiveEntry(it)
                    initViewData(it, diveEntry, setChatData(it, diveEntry))
                    binding.scrollBar.scrollToBorder(it.fenveTix.isFreeDive)
                }
            })

            // In edit mode with no site chosen, the device location is fetched so nearby sites can
            // be looked up. In any other case itemPoi loses its click listener, so taps on it no
            // longer reach onClick, and this class never attaches it again.
            poi.observe(viewLifecycleOwner, Observer {
                /**
                 * Set self location to find near dive site.
                 */
                if (onEditMode.value!! && it == null) {
                    setNearPelsaLinLocation()
                } else {
                    binding.itemPoi.setOnClickListener(null)
                }
            })
        }

    }

    /**
     * Only checks the grant. Either fine or coarse is enough; without one, no request is made and
     * only a toast appears.
     */
    private fun setNearPelsaLinLocation() {
        val fineLocationPermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationPermission = ContextCompat.checkSelfPermission(requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION)
        when {
            fineLocationPermission == PackageManager.PERMISSION_GRANTED || coarseLocationPermission == PackageManager.PERMISSION_GRANTED -> {
                // Here location.result is passed on with no null check, unlike showPelsaLinDialog.
                // A missing last location therefore reaches setSelfLocation as null.
                getLastKnownLocation { location ->
                    mViewModel.setSelfLocation(location.result)
                }
            }
            else -> {
                Toast.makeText(requireContext(), "need location permission", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Applies the per-record chart setup and links chart and scroll bar through the same entry
     * list. A tapped point moves the scroll bar, and moving the scroll bar highlights points and
     * pushes the matching entry data into the view model.
     */
    private fun initViewData(fenveTixRelation: FenveTixRelation, entrys: List<DiveEntry>, lineData: LineData?) {

        binding.chart.apply {
            xAxis.apply {
                // The x-axis formatter depends on the record type, so free-dive and scuba records
                // label the x axis differently.
                valueFormatter = XAxisValueFormatter(fenveTixRelation.fenveTix.isFreeDive)
                // The second argument forces the exact count when it is below 2. With xLabelCount
                // 1, exactly one label is drawn; with 5, the chart may space the labels itself.
                fenveTixRelation.fenveTix.xLabelCount.let {labelCount-> setLabelCount(labelCount, labelCount < 2) }
            }

            axisLeft.apply {
                // The axis maximum and label count are taken from the record and the context.
                // Together with axisMinimum 0 from initChart, they bound the inverted left axis.
                axisMaximum = fenveTixRelation.fenveTix.getYAxisMaximum(requireContext())
                // The same rule as the x axis applies here: fewer than 2 labels forces the exact
                // count.
                fenveTixRelation.fenveTix.getYLabelCount(requireContext()).let {labelCount-> setLabelCount(labelCount, fenveTixRelation.fenveTix.getYLabelCount(requireContext()) < 2) }
                valueFormatter = YAxisValueFormatter()
            }
            setExtraTopOffsets(fenveTixRelation.fenveTix.isFreeDive)

            // lineData is null when there are no entries, and the chart then has no data to draw.
            data = lineData
            setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry?, h: Highlight?) {
                    if (entrys.isNotEmpty()) {
                        // indexOf matches the selected Entry by equality within the list that
                        // backs both data sets, so the scroll bar jumps to that sample's index.
                        binding.scrollBar.scrollToEntryIndex(entrys.indexOf(e))
                    }
                }

                override fun onNothingSelected() {

                }
            })
            invalidate()
        }
        // The scroll bar range follows the number of profile samples. With diveProfiles null, the
        // size is left unchanged.
        fenveTixRelation.diveProfiles?.let { binding.scrollBar.setDataSize(it.count()) }
        binding.scrollBar.apply {
            // Every index is checked against an empty entry list first. Otherwise
            // entrys[stationaryIndex] would have nothing to index.
            setOnProgressListener { stationaryIndex, dynamicIndex ->
                if (entrys.isNotEmpty()) {

                    // Free-dive mode highlights two points, one in data set 0 and one in data set
                    // 1. Each point then uses its own highlight colour from setChatData.
                    if (fenveTixRelation.fenveTix.isFreeDive) {
                        binding.chart.highlightValues(
                            arrayOf(
                                Highlight(entrys[stationaryIndex].x, entrys[stationaryIndex].y, 0),
                                Highlight(entrys[dynamicIndex].x, entrys[dynamicIndex].y, 1)
                            )
                        )
                        // The entries are read from the scroll bar's current stationaryIndex and
                        // dynamicIndex, not from the listener arguments.
                        mViewModel.setFreeDynamicEntryData(entrys[binding.scrollBar.stationaryIndex], entrys[binding.scrollBar.dynamicIndex], requireContext())
                    } else {
                        binding.chart.highlightValue(entrys[stationaryIndex].x, entrys[stationaryIndex].y, 0)
                        // Scuba index 0 goes through setScubaInFirstEntryData without an entry.
                        // Any later index passes its entry to setScubaDynamicEntryData.
                        if (stationaryIndex == 0) {
                            mViewModel.setScubaInFirstEntryData(requireContext())
                        } else {
                            mViewModel.setScubaDynamicEntryData(entrys[stationaryIndex], requireContext())
                        }
                    }
                }
            }
        }
    }

    /**
     * The left axis is inverted with its minimum at 0, so 0 sits at the top and larger values are
     * drawn further down. Both scale axes are fixed, and dragging stays on. The chart's state
     * listener forwards its dynamic flag to the scroll bar.
     */
    private fun initChart() {
        binding.chart.apply {
            description.isEnabled = false
            legend.isEnabled = false

            setScaleXEnabled(false)
            setScaleYEnabled(false)

            setDrawBorders(true)
            setBorderColor(Color.WHITE)
            setOnStateChangeListener { isDynamic ->
                binding.scrollBar.setIsDynamicState(isDynamic)
            }
            setDrawMarkers(true)
            isDragEnabled = true
            isDragDecelerationEnabled = true
            xAxis.apply {
                setAvoidFirstLastClipping(true)
                textColor = Color.WHITE
                gridColor = Color.WHITE
                position = XAxis.XAxisPosition.BOTTOM
            }

            axisLeft.apply {
                setInverted(true)
                textColor = Color.WHITE
                gridColor = Color.WHITE
                axisMinimum = 0f
            }

            // Only the left axis carries values; the right one is switched off so it draws no
            // second scale.
            axisRight.isEnabled = false
        }

    }

    /**
     *
     * Supporting fun
     *
     */

    private fun setChatData(fenveTixRelation: FenveTixRelation, entrys: List<DiveEntry>): LineData? {
        // Builds two data sets on the same entry list, so each of the two highlights has its own
        // data-set index (0 and 1). The sets draw the same line and fill and differ only in
        // highlight colour. An empty list gives null.
        return if (entrys.isNotEmpty()) {
            val set1: LineDataSet
            val set2: LineDataSet
            set1 = LineDataSet(entrys, "DataSet").apply {
                setDrawIcons(false)
                setDrawFilled(true)
                setDrawCircles(false)
                // Aqua is used for free-dive records and blue for scuba, for both the fill and the
                // line.
                fillColor = resources.getColor(if (fenveTixRelation.fenveTix.isFreeDive) R.color.atmos_aqua else R.color.atmos_blue)
                color = resources.getColor(if (fenveTixRelation.fenveTix.isFreeDive) R.color.atmos_aqua else R.color.atmos_blue)
                isDrawHorizontalHighlightIndicator = false
                highlightLineWidth = 1f
                highLightColor = resources.getColor(R.color.atmos_sunset)
                // The highlight line is dashed, 20 on and 10 off, with phase 0. Only the vertical
                // highlight is drawn, because the horizontal indicator is turned off.
                enableDashedHighlightLine(20f, 10f, 0f)
                // A fill alpha of 100 out of 255 keeps the grid visible through the filled area.
                fillAlpha = 100
                // The fill runs to the left axis minimum, read from the chart at draw time. With
                // the inverted axis that minimum, 0, is the top edge, so the band between the top
                // and the curve is filled.
                fillFormatter = IFillFormatter { _, _ ->
                    requireView().findViewById<DiveLineChart>(R.id.chart).axisLeft.axisMinimum
                }
            }
            // Identical to set1 except for highLightColor. It exists so free-dive mode can place
            // its second highlight at data-set index 1.
            set2 = LineDataSet(entrys, "DataSet").apply {
                setDrawIcons(false)
                setDrawFilled(true)
                setDrawCircles(false)
                fillColor = resources.getColor(if (fenveTixRelation.fenveTix.isFreeDive) R.color.atmos_aqua else R.color.atmos_blue)
                color = resources.getColor(if (fenveTixRelation.fenveTix.isFreeDive.not()) R.color.atmos_blue else R.color.atmos_aqua)
                isDrawHorizontalHighlightIndicator = false
                highlightLineWidth = 1f
                highLightColor = resources.getColor(R.color.atmos_rock_gray_D)
                enableDashedHighlightLine(20f, 10f, 0f)
                fillAlpha = 100
                fillFormatter = IFillFormatter { _, _ ->
                    requireView().findViewById<DiveLineChart>(R.id.chart).axisLeft.axisMinimum
                }
            }
            val dataSets = mutableListOf<ILineDataSet>().apply {
                add(set1)
                add(set2)

            }
            LineData(dataSets).apply {
                // Value labels are switched off for every point, so only the line and fill show.
                setDrawValues(false)
            }
        } else {
            null
        }
    }

    /**
     * EasyPermissions calls this again once code 204 is granted, so a granted request opens the
     * dialog without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CODE_FINE_LOCATION)
    private fun showPelsaLinDialog() {

        if (EasyPermissions.hasPermissions(requireContext(), *LOCATION_PERMISSIONS)) {
            // With permission, the dialog opens only after the last-location task completes. A
            // null result leaves the view model's self location as it was, and the dialog opens
            // anyway.
            getLastKnownLocation { task ->
                task.result?.let { mViewModel.setSelfLocation(it) }
                PelsaLinDialog(mViewModel).show(childFragmentManager, null)
            }
        } else {
            // Without permission, a request goes out with the rationale text. The dialog then
            // opens either on grant, through the annotation, or from onPermissionsDenied.
            EasyPermissions.requestPermissions(
                this, getString(R.string.lbl_location_permission), REQUEST_CODE_FINE_LOCATION, *LOCATION_PERMISSIONS
            )
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to onPermissionsGranted, onPermissionsDenied
        // and the method annotated with the request code.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * A denied location request still opens the site dialog. The dialog just works without a fresh
     * self location.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (requestCode == REQUEST_CODE_FINE_LOCATION)
            PelsaLinDialog(mViewModel).show(childFragmentManager, null)
    }


    /**
     * lastLocation gives the fused provider's cached fix. The callback receives the whole Task, so
     * each caller reads result itself, and that result can be null when no fix is cached.
     */
    private fun getLastKnownLocation(onComplete: (Task<Location>) -> Unit) {
        fusedLocationClient.lastLocation.addOnCompleteListener { onComplete(it) }
    }

    /**
     *
     * Click
     *
     */
    override fun onClick(v: View?) {
        /**
         * Popup dialog in Quick Edit mode
         */
        val isEditMode = mViewModel.onEditMode.value!!
        // The edit-only rows. measurementUnit comes from the default preferences key
        // key.measurement.unit: 0 selects the smaller limits (750, 60, 20) and any other value the
        // larger ones (10800, 300, 45).
        if (isEditMode) {

            mViewModel.fenveTixRelation.value?.fenveTix?.unitsEnum
            val measurementUnit = PreferenceManager.getDefaultSharedPreferences(context).getInt("key.measurement.unit", 0)

            when (v?.id) {
                R.id.item_air_in -> {
                    val popupType = PopupType.AIR_IN
                    // The max is written onto PopupType.AIR_IN itself before the dialog reads it,
                    // so the value holds until the next click sets it again.
                    if (measurementUnit != 0) {
                        popupType.max = 10800.0
                    } else {
                        popupType.max = 750.0
                    }
                    // Both ends are formatted with no decimals. For example, with min 0 and unit 0
                    // the hint reads 0-750.
                    val start = String.format("%.0f", popupType.min)
                    val end = String.format("%.0f", popupType.max)
                    popupType.hint = "$start-$end"
                    // The stored value, or "0" when there is none, goes through
                    // getPressureWithUnit before it fills the dialog. The result goes back through
                    // setAirIn with a context.
                    showNumberDialog(
                        inputNumber = getPressureWithUnit(
                            mViewModel.airIn.value ?: "0",
                            requireContext()
                        ), unit = requireContext().showBarOrPsi(), popupType = popupType
                    ) { mViewModel.setAirIn(it, requireContext()) }
                }
                // Same pattern as air in, with PopupType.AIR_OUT and the air-out value.
                R.id.item_air_out -> {
                    val popupType = PopupType.AIR_OUT
                    if (measurementUnit != 0) {
                        popupType.max = 10800.0
                    } else {
                        popupType.max = 750.0
                    }
                    val start = String.format("%.0f", popupType.min)
                    val end = String.format("%.0f", popupType.max)
                    popupType.hint = "$start-$end"
                    showNumberDialog(
                        inputNumber = getPressureWithUnit(
                            mViewModel.airOut.value ?: "0",
                            requireContext()
                        ), unit = requireContext().showBarOrPsi(), popupType = popupType
                    ) { mViewModel.setAirOut(it, requireContext()) }
                }
                // Volume uses the decimal dialog, so fractional input is possible. Its limit is 60
                // for unit 0 and 300 otherwise.
                R.id.item_volume -> {
                    val popupType = PopupType.VOLUME
                    if (measurementUnit != 0) {
                        popupType.max = 300.0
                    } else {
                        popupType.max = 60.0
                    }
                    val start = String.format("%.0f", popupType.min)
                    val end = String.format("%.0f", popupType.max)
                    popupType.hint = "$start-$end"

                    showDecimalDialog(
                        inputNumber = mViewModel.volume.value ?: "0",
                        unit = requireContext().showLiterOrCubicFeet(),
                        popupType = popupType
                    ) {
                        mViewModel.setVolume(
                            it, requireContext()
                        )
                    }
                }
                // The four select rows pass the current value and every constant of the matching
                // type, both cast to Optional. The chosen value goes to the matching setter.
                R.id.item_weather -> {
                    SetSelectDialog(
                        mViewModel.weatherType.value as Optional?, WeatherType.values() as Array<Optional>,
                        PopupType.WEATHER
                    ) { mViewModel.setWeatherType(it) }.show(childFragmentManager)
                }
                R.id.item_wave -> {
                    SetSelectDialog(
                        mViewModel.wave.value as Optional?, WaveType.values() as Array<Optional>,
                        PopupType.WAVE
                    ) { mViewModel.setWave(it) }.show(childFragmentManager)
                }
                R.id.item_current -> {
                    SetSelectDialog(
                        mViewModel.current.value as Optional?, CurrentType.values() as Array<Optional>,
                        PopupType.CURRENT
                    ) { mViewModel.setCurrent(it) }.show(childFragmentManager)
                }
                R.id.item_visibility -> {
                    SetSelectDialog(
                        mViewModel.visibility.value as Optional?,
                        Visibility.values() as Array<Optional>, PopupType.VISIBILITY
                    ) { mViewModel.setVisibility(it) }.show(childFragmentManager)
                }
                // No limit or hint is set here, and the unit label is always mm. A null thickness
                // reaches the decimal dialog as null.
                R.id.item_suit_thickness -> {
                    showDecimalDialog(
                        inputNumber = mViewModel.suitThickness.value,
                        unit = "mm",
                        popupType = PopupType.SUIT_THICKNESS
                    ) { mViewModel.setSuitThickness(it) }
                }
                R.id.item_weight -> {
                    // The limit and hint are written to PopupType.WEIGHT, the same object passed
                    // to the dialog below, so the dialog sees them. For example, unit 0 gives a
                    // max of 20.
                    val popupType = PopupType.WEIGHT
                    if (measurementUnit != 0) {
                        popupType.max = 45.0
                    } else {
                        popupType.max = 20.0
                    }
                    val start = String.format("%.0f", popupType.min)
                    val end = String.format("%.0f", popupType.max)
                    popupType.hint = "$start-$end"
                    showDecimalDialog(
                        inputNumber = mViewModel.weight.value,
                        unit = requireContext().showKgOrLbs(),
                        popupType = PopupType.WEIGHT
                    ) { mViewModel.setWeight(it, requireContext()) }
                }
                R.id.item_privacy -> {
                    SetPrivacyDialog(mViewModel.privacy.value!!) { mViewModel.setPrivacy(it) }.show(
                        childFragmentManager
                    )
                }
                // Both the site row and its mask go through the location permission check before
                // the dialog opens.
                R.id.item_poi, R.id.maskPelsaLin -> {
                    showPelsaLinDialog()
                }
                R.id.deletePoi, R.id.textPelsalinPlaceholder->{
                    // deletePoi runs every time, but the dialog opens only when no site was set
                    // before. So on a screen with a site, the first tap clears it and a second tap
                    // opens the picker.
                    val originPoi = mViewModel.poi.value
                    mViewModel.deletePoi()
                    if (originPoi == null){
                        PelsaLinDialog(mViewModel).show(childFragmentManager, null)
                    }
                }
                R.id.item_delete -> {
                    // Deletion runs only from the confirm dialog's callback.
                    FenveTixDetailDeleteDialog {
                        mViewModel.deleteFenveTix()
                    }.show(childFragmentManager)
                }
            }
        }

        /**
         * These popups also open outside edit mode
         */
        when (v?.id) {
            // Blank notes open nothing outside edit mode. In any other case the dialog gets the
            // edit flag, the record's dateTime and the current notes, and saves through setNotes.
            R.id.item_notes -> {
                if (mViewModel.notes.value!!.isNullOrBlank()) {
                    if (!mViewModel.onEditMode.value!!) return
                }
                NewSetNotesDialog(
                    mViewModel.onEditMode.value ?: false, mViewModel.dateTime.value!!,
                    mViewModel.notes.value
                ) { mViewModel.setNotes(it) }
                    .show(childFragmentManager)
            }
            // The photo area acts like a tap on the first photo, so edit mode decides what opens.
            R.id.vPhoto -> {
                handlePhotoClicked(0)
            }
            R.id.item_map -> {
                // Slots 0, 1 and 2 are passed as entry, initial and exit points. A null slot
                // passes null coordinates, and a null list opens nothing.
                val diveLocations = mViewModel.diveLocations.value ?: return
                MapDisplayFragment.build(
                    entryLat = diveLocations[0]?.latitude, entryLng = diveLocations[0]?.longitude,
                    initLat = diveLocations[1]?.latitude, initLng = diveLocations[1]?.longitude,
                    exitLat = diveLocations[2]?.latitude, exitLng = diveLocations[2]?.longitude
                ).show(childFragmentManager)
            }
        }
    }


    /**
     * Opens SetNumberDialog for whole-number input; unlike showDecimalDialog, the starting value
     * here must be non-null.
     */
    private fun showNumberDialog(
        inputNumber: String,
        unit: String,
        popupType: PopupType,
        selectCallback: (String) -> Unit
    ) {
        SetNumberDialog(
            inputNumber = inputNumber, unit = unit, popupType = popupType,
            selectCallback = selectCallback
        ).show(childFragmentManager)
    }

    /**
     * Opens SetDecimalDialog and accepts a null starting value, which the suit-thickness and
     * weight rows rely on.
     */
    private fun showDecimalDialog(
        inputNumber: String?,
        unit: String,
        popupType: PopupType,
        selectCallback: (String) -> Unit
    ) {
        SetDecimalDialog(
            inputNumber = inputNumber, unit = unit, popupType = popupType,
            selectCallback = selectCallback
        ).show(childFragmentManager)
    }

    /**
     *
     * Sub function
     */

    /**
     * Dive site dialog
     */
    class PelsaLinDialog(viewModel: NewFenveTixDetailViewModel? = null) : FullScreenBaseDialogFragment(),
        Injectable {
        // One the framework makes anew (after a rotation or a restore) takes the detail screen's.
        private val mViewModel by lazy(LazyThreadSafetyMode.NONE) { viewModel ?: (requireParentFragment() as NewFenveTixDetailFragment).mViewModel }

        /**
         * Declaration order is the tab order, with General at position 0 and MyPelsaLin at 1. Both
         * onTabSelected and the search listener index by it.
         */
        private enum class PelsaLinTab(@StringRes val displayRes: Int) {
            General(R.string.lbl_common_general),
            MyPelsaLin(R.string.lbl_common_my_pelsalin);

            companion object {
                /**
                 * An extension on TabLayout inside the companion, so initTab calls it within
                 * with(PelsaLinTab).
                 */
                fun TabLayout.createTab(enum: PelsaLinTab): TabLayout.Tab {
                    return newTab().apply {
                        text = context.getString(enum.displayRes)
                    }
                }
            }
        }

        lateinit var binding: FragmentPelsaLinBinding
        @Inject
        lateinit var dispatcherProvider: DispatcherProvider
        private lateinit var nearAdapter: PelsaLinAdapter
        private lateinit var recordAdapter: PelsaLinAdapter

        /**
         * Visibilities of the no-result view, the search list and the scroll view, saved when
         * switching to MyPelsaLin and restored on leaving it.
         */
        private var scrollviewStatus = 0
        private var searchRecyclerStatus = 0
        private var vNoResultDataStatus = 0

        /**
         * Makes the first diveSitesNetworkState delivery skip the result and no-result toggling.
         */
        private var isFirst = true

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

            // Nested scrolling is off on both inner lists, so they scroll with the enclosing
            // scroll view rather than on their own.
            binding = FragmentPelsaLinBinding.inflate(inflater, container, false).apply {
                lifecycleOwner = this@PelsaLinDialog
            }.apply {
                recordRecycler.isNestedScrollingEnabled = false
                nearRecycler.isNestedScrollingEnabled = false
            }
            // A tap anywhere on the search view expands it, not only a tap on its icon.
            binding.searchPelsaLin.setOnClickListener {
                binding.searchPelsaLin.onActionViewExpanded()
            }
            binding.cancel.setOnClickListener {
                dismiss()
            }

            return binding.root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // observeViewModel runs first, since it sets recordAdapter and nearAdapter. initTab
            // then attaches searchAdapter and captures the starting visibilities.
            observeViewModel()
            initTab()
        }

        private fun initTab() {
            // General is selected first, so the search list starts on searchAdapter. The saved
            // states are the first values toggleMyPelsaLinUi restores.
            binding.searchRecycler.adapter = searchAdapter
            vNoResultDataStatus = binding.vNoResultData.visibility
            searchRecyclerStatus = binding.searchRecycler.visibility
            scrollviewStatus = binding.scrollview.visibility
            binding.tabLayout.apply {
                PelsaLinTab.values().forEach {
                    addTab(with(PelsaLinTab) { createTab(it) })
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // The tab position maps onto the enum order, so the tab order must match
                        // PelsaLinTab.values().
                        binding.searchRecycler.adapter = when (PelsaLinTab.values()[tab.position]) {
                            PelsaLinTab.General -> searchAdapter
                            PelsaLinTab.MyPelsaLin -> myPelsaLinAdapter
                        }
                        toggleMyPelsaLinUi(PelsaLinTab.values()[tab.position] == PelsaLinTab.MyPelsaLin)
                    }
                    override fun onTabReselected(tab: TabLayout.Tab) {}
                    override fun onTabUnselected(tab: TabLayout.Tab) {}
                })
            }
        }

        /**
         * Entering MyPelsaLin saves the three visibilities, then shows only the list. Leaving puts
         * the saved values back, so a search result or no-result state seen before the switch
         * reappears.
         */
        private fun toggleMyPelsaLinUi(showMyPelsaLin: Boolean) {
            if (showMyPelsaLin) {
                vNoResultDataStatus = binding.vNoResultData.visibility
                searchRecyclerStatus = binding.searchRecycler.visibility
                scrollviewStatus = binding.scrollview.visibility
                binding.vNoResultData.visibility = View.GONE
                binding.searchRecycler.visibility = View.VISIBLE
                binding.scrollview.visibility = View.GONE
            } else {
                binding.vNoResultData.visibility = vNoResultDataStatus
                binding.searchRecycler.visibility = searchRecyclerStatus
                binding.scrollview.visibility = scrollviewStatus
            }
        }

        /**
         * A tap on a search result sets it as the poi and closes the dialog.
         */
        private val searchAdapter : PelsaLinAdapter by lazy { PelsaLinAdapter {
            mViewModel.setPoi(it)
            dismiss()
        }}
        /**
         * A personal site becomes a PoiEntity with only title, longitude and latitude. Edit and
         * delete open their own dialogs, and deletion passes the site id to the view model only
         * after confirmation, with an empty name when the site has none.
         */
        private val myPelsaLinAdapter : PelsaLinListAdapter by lazy { PelsaLinListAdapter(
            clickCallback = {
                mViewModel.setPoi(PoiEntity(
                    title = it.name,
                    longitude = it.long,
                    latitude = it.lat
                ))
                dismiss()
            },
            editCallback = {
                EditPelsaLinDialog(it).show(childFragmentManager, null)
            },
            deletePelsaLinCallback = {
                DeletePelsaLinDialog(
                    pelsalinName = it.name ?: "",
                    deleteCallback = {
                        mViewModel.deletePelsaLin(it.id!!)
                    }
                ).show(childFragmentManager, null)
            }
        ) }

        private fun observeViewModel() {
            mViewModel.run {
                // initSearchPelsaLin runs before the observers are attached.
                initSearchPelsaLin()
                // Visibility follows the app-wide tempRecordDataSize counter, not the submitted
                // list. LiveData delivers only once the view lifecycle is started, after this
                // method has set recordAdapter.
                recordDiveSites.observe(viewLifecycleOwner, Observer {
                    if (AtmosApp.instance.tempRecordDataSize == 0) {
                        binding.tvRecent.visibility = View.GONE
                        binding.recordRecycler.visibility = View.GONE
                    } else {
                        binding.tvRecent.visibility = View.VISIBLE
                        binding.recordRecycler.visibility = View.VISIBLE
                    }
                    recordAdapter.submitList(it)
                })
                nearDiveSites.observe(viewLifecycleOwner, Observer {
                    nearAdapter.submitList(it)
                })
                myDiveSites.observe(viewLifecycleOwner, Observer {
                    myPelsaLinAdapter.submitList(it)
                })
                isQueryEmpty.observe(viewLifecycleOwner, Observer {
                })
                // The nearest-sites header and list are shown or hidden only once loading reports
                // LOADED, using the app-wide tempNearDataSize counter.
                nearDiveSitesNetworkState.observe(viewLifecycleOwner, Observer {
                    nearAdapter.setNetworkState(it)
                    if (it == NetworkState.LOADED) {
                        if (AtmosApp.instance.tempNearDataSize == 0) {
                            binding.tvNearest.visibility = View.GONE
                            binding.nearRecycler.visibility = View.GONE
                        } else {
                            binding.tvNearest.visibility = View.VISIBLE
                            binding.nearRecycler.visibility = View.VISIBLE
                        }
                    }
                })
                diveSites.observe(viewLifecycleOwner, Observer {
                    searchAdapter.submitList(it)
                })
                diveSitesNetworkState.observe(viewLifecycleOwner, Observer {
                    searchAdapter.setNetworkState(it)
                    // The no-result view is toggled only on LOADED, and never on the first
                    // delivery, which reports the state already held when observing begins.
                    if (it == NetworkState.LOADED && !isFirst) {
                        if (AtmosApp.instance.tempSearchDataSize == 0) {
                            binding.searchRecycler.visibility = View.GONE
                            binding.vNoResultData.visibility = View.VISIBLE
                        } else {
                            binding.vNoResultData.visibility = View.GONE
                            binding.searchRecycler.visibility = View.VISIBLE
                        }
                    }
                    isFirst = false
                })
            }

            binding.searchPelsaLin.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                // Two or more characters switch to the General tab and run a search. Shorter text
                // goes back to the recent and near lists. For example, "a" shows the lists and
                // "ab" searches.
                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText!!.length >= 2) {
                        binding.tabLayout.selectTab(
                            binding.tabLayout.getTabAt(PelsaLinTab.General.ordinal)
                        )
                        mViewModel.searchPelsaLin(newText)
                        binding.scrollview.visibility = View.GONE
                        binding.searchRecycler.visibility = View.VISIBLE
                    } else {
                        binding.scrollview.visibility = View.VISIBLE
                        binding.searchRecycler.visibility = View.GONE
                        binding.vNoResultData.visibility = View.GONE
                    }
                    return true
                }
            })
            // Both recent and nearby taps update the record first, then set the poi, then close
            // the dialog.
            recordAdapter = PelsaLinAdapter {
                mViewModel.updateRecord(it)
                mViewModel.setPoi(it)
                dismiss()
            }
            binding.recordRecycler.adapter = recordAdapter
            nearAdapter = PelsaLinAdapter {
                mViewModel.updateRecord(it)
                mViewModel.setPoi(it)
                dismiss()
            }
            binding.nearRecycler.adapter = nearAdapter
        }
    }

    /**
     * Photo dialog
     */
    class PhotoDialogFragment : FullScreenBaseDialogFragment(), EasyPermissions.PermissionCallbacks, Injectable {

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * Scoped to the parent fragment, so this dialog must be shown from
         * NewFenveTixDetailFragment's childFragmentManager, as handlePhotoClicked does. It then
         * shares loadMedias and edit mode with the detail screen.
         */
        private val mViewModel: NewFenveTixDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(this.requireParentFragment(), viewModelFactory)
                .get(NewFenveTixDetailViewModel::class.java)
        }

        lateinit var adapter: PhotoAdapter
        @Inject
        lateinit var mCacheFileUtil: CacheFileUtils

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val binding = FragmentPhotoDialogBinding.inflate(inflater, container,
                false)

            // The adapter takes the edit-mode value at creation time, not the LiveData.
            adapter = PhotoAdapter(
                onEditMode = mViewModel.onEditMode.value,
                onItemClickListener = { position, list ->
                    when(list?.get(position)){
                        is PhotoItem.MediaItem -> {
                            // The viewer gets non-null media paths only, so position indexes that
                            // filtered list.
                            mViewModel.loadMedias.value?.filter { it.mediaPath != null }?.map { it.mediaPath!! }?.let {
                                ShowPhotoDialog(position, it, mViewModel.s3Helper).show(childFragmentManager)
                            }
                        }
                        is PhotoItem.FooterAdd -> {
                            // New photos can be added only while fewer than 10 are loaded. A null
                            // list counts as 0.
                            if ((mViewModel.loadMedias.value?.count() ?:0) < 10){
                                checkReadStoragePermission()
                            }
                        }
                        else -> {}
                    }

                },
                onItemDeleteListener = {
                    when(it){
                        is PhotoItem.MediaItem -> {
                            mViewModel.deleteMediaItem(it.mediaResponse)
                        }
                        else -> {}
                    }

                }
            )
            binding.photoRecycler.adapter = adapter

            val itemTouchCallback = ItemTouchCallback(this)
            binding.run {
                setOnClickDone {
                    dismiss()
                }
            }
            mViewModel.run {
                onEditMode.observe(viewLifecycleOwner, OnEditModeObserver(itemTouchCallback, binding))

                // Each new media list is submitted through addFooterAndSubmitList, which supplies
                // the FooterAdd item handled above.
                loadMedias.observe(viewLifecycleOwner, Observer { medias ->
                    adapter.addFooterAndSubmitList(medias)
                })


            }

            return binding.root
        }

        /**
         * In edit mode, the adapter's current photo list goes to setMediaMoved on close, so its
         * order is stored in the view model.
         */
        override fun onDismiss(dialog: DialogInterface) {

            if (mViewModel.onEditMode.value == true) {
                mViewModel.setMediaMoved(adapter.getPhotoList())
            }
            super.onDismiss(dialog)
        }
        /**
         *
         * Image pick fun
         *
         */

        @AfterPermissionGranted(REQUEST_EXTERNAL_STORAGE)
        private fun checkReadStoragePermission() {
            // With the grant, the picker opens right away. Otherwise the request goes out, and the
            // annotation reruns this method on grant.
            return if (EasyPermissions.hasPermissions(requireContext(), *READ_STORAGE_PERMISSIONS)) {
                startImagePicker()
            } else {
                EasyPermissions.requestPermissions(
                    this, "Need the permission for image",
                    REQUEST_EXTERNAL_STORAGE, *READ_STORAGE_PERMISSIONS
                )
            }
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        }

        /**
         * ACTION_GET_CONTENT with EXTRA_ALLOW_MULTIPLE returns a single pick in data.data and
         * several in clipData. onActivityResult handles both.
         */
        private fun startImagePicker() {
            val intent = Intent()
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(
                Intent.createChooser(intent, "Select Picture"),
                REQUEST_PICK_IMAGE
            )
        }

        private fun startImageCropper(sourceUri: Uri) {
            UCrop.of(sourceUri, mViewModel.saveCropUri(mCacheFileUtil.randomFile()))
                .withAspectRatio(1f, 1f)
                .start(requireContext(), this)
        }

        override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

        }

        override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            when (requestCode) {
                REQUEST_PICK_IMAGE -> {
                    if (resultCode != Activity.RESULT_OK) return
                    // With no clipData this is a single pick. The image is compressed into the
                    // cache and its path goes to setPhotoUri.
                    if (data?.clipData == null) {
                        val pickUri = data?.data ?: return Timber.e("Pick empty uri")
                        val photoPath = pickUri.getMediaRealPath(requireContext())
                        val fileName = (photoPath ?: pickUri.toString()).substringAfterLast("/")
                        val fileDir = "${requireActivity().cacheDir.path}/atmosCompressPicPath"
                        val file =  File(fileDir)
                        val compressPhotoFile = File(fileDir, fileName)
                        if (!file.exists()) {
                            file.mkdir()
                            compressPhotoFile.createNewFile()
                        }

                        // compress returns true on success. Any exception, such as a null stream
                        // hitting !! or an image that cannot be decoded, yields false, and nothing
                        // reaches the view model.
                        val compressSuccess = try {
                            requireContext().contentResolver.openInputStream(pickUri)!!.use { inputStream ->
                                FileOutputStream(compressPhotoFile).use { fos ->
                                    BitmapFactory.decodeStream(inputStream).resizeWithScaleAspectFitMode(2048)
                                        .compress(Bitmap.CompressFormat.JPEG, 80, fos)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "Pick unreadable")
                            false
                        }

                        if (compressSuccess) {
                            Timber.d("Compressed size: ${compressPhotoFile.length() / 1024} kb")
                            // The Uri is parsed from a plain file path, so it has no scheme.
                            val uri = Uri.parse(compressPhotoFile.path)
                            mViewModel.setPhotoUri(uri)
                        }
                        return
                    } else {
                        val clipData = data.clipData ?: return
                        // Media already loaded count against the 10 photo cap. A null list counts
                        // as 0.
                        val curEdit = mViewModel.loadMedias.value?.count() ?:0
                        val sumPhoto = curEdit +  clipData.itemCount

                        // Only take as many picks as still fit into the 10 photo limit
                        val pickClipCount = if (sumPhoto <= 10){
                            clipData.itemCount
                        } else{
                            clipData.itemCount - (sumPhoto - 10)
                        }

                        for (clipIndex in 0 until pickClipCount) {
                            val clipItem = clipData.getItemAt(clipIndex)
                            // A clip item with no Uri returns from onActivityResult, so the items
                            // after it are not processed.
                            val pickUri = clipItem.uri ?: return Timber.e("Pick empty uri")
                            val photoPath = pickUri.getMediaRealPath(requireContext())
                            val fileName = (photoPath ?: pickUri.toString()).substringAfterLast("/")
                            val fileDir = "${requireActivity().cacheDir.path}/atmosCompressPicPath"
                            val file =  File(fileDir)
                            val compressPhotoFile = File(fileDir, fileName)

                            if (!file.exists()) {
                                file.mkdir()
                                compressPhotoFile.createNewFile()
                            }

                            val compressSuccess = try {
                                requireContext().contentResolver.openInputStream(pickUri)!!.use { inputStream ->
                                    FileOutputStream(compressPhotoFile).use { fos ->
                                        BitmapFactory.decodeStream(inputStream).resizeWithScaleAspectFitMode(2048)
                                            .compress(Bitmap.CompressFormat.JPEG, 80, fos)
                                    }
                                }
                            } catch (e: Exception) {
                                Timber.e(e, "Pick unreadable")
                                false
                            }

                            if (compressSuccess) {
                                Timber.d("Compressed size: ${compressPhotoFile.length() / 1024} kb")
                                val uri = Uri.parse(compressPhotoFile.path)
                                mViewModel.setPhotoUri(uri)
                            }
                        }
                    }
                }
                // A successful crop hands its output Uri to the view model. A crop error is only
                // logged.
                UCrop.REQUEST_CROP -> {
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            if (data == null) return Timber.e("Crop empty uri")
                            val resultUri = UCrop.getOutput(data) ?: return
                            mViewModel.setPhotoUri(resultUri)
                        }
                        UCrop.RESULT_ERROR -> {
                            Timber.e(data?.let { UCrop.getError(it) }, "Crop error")
                        }
                    }
                    return
                }
            }
            // Reached for other request codes and after the multi-pick loop. The crop branch and
            // single-pick path return before this.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
