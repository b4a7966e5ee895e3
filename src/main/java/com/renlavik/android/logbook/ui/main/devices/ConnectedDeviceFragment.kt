/*
 * Shows the saved dive computers with their live connection status and turns row actions into
 * connecting, log syncing, GPS ephemeris upload, product info and removal. The fragment builds a
 * ConnectedDeviceAdapter over atmosManager, feeds it computerHistoryList from
 * ConnectedDeviceViewModel, and reacts to one-shot pageEvent values by navigating or showing
 * message dialogs. MenuDialog and SyncDialog are shown on its child fragment manager, so they
 * reach the same view model through requireParentFragment and report back by posting pageEvent
 * values or calling its suspend operations. Alongside this, it keeps mLocation updated from GPS,
 * asks for location services and permission when needed, and hands the latest fix to SyncDialog.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.FragmentConnectedDeviceBinding
import com.renlavik.android.logbook.di.annotations.FragmentScope
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity
import com.renlavik.android.logbook.model.vo.DiveComputer
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.ui.main.home.HomeFragmentDirections
import com.renlavik.android.logbook.ui.main.home.HomeViewModel
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.bluetooth.BleConnector
import com.renlavik.android.logbook.util.bluetooth.enableBluetooth
import com.renlavik.android.logbook.util.bluetooth.isBleEnabled
import com.renlavik.android.logbook.util.bluetooth.showConnectFailSnackbar
import com.renlavik.android.logbook.util.bluetooth.SwitchConnectDialog
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.bluetooth.manager.ConnectionState
import com.renlavik.android.logbook.util.extentions.show
import app.ble.Event
import app.ble.EventObserver
import com.renlavik.android.logbook.util.widgets.AlertBottomDialogFragment

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

import no.nordicsemi.android.ble.exception.RequestFailedException

import timber.log.Timber

import xlet.android.librares.kotlin.utils.navigation.navigate

/**
 * Same value as the request code literal used by requestLocationPermission and checked in
 * onRequestPermissionsResult.
 */
const val REQUEST_CODE_FINE_LOCATION = 999

@FragmentScope
class ConnectedDeviceFragment : BaseFragment(), Injectable, DialogInterface.OnDismissListener,
    BleConnector {

    @Inject
    lateinit var atmosManager: AtmosManager

    /**
     * Created only when the GPS provider is off at the time the view is built.
     */
    private var enableLocationListenerAlertDialog: AlertDialog? = null

    /**
     * Looked up in onCreateView. Until then it is null, so the later location calls made through
     * ?. do nothing.
     */
    private var locationManager: LocationManager? = null

    /**
     * Only onLocationChanged does any work: each new fix replaces mLocation, which the next
     * SyncDialog that is built picks up.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            mLocation = location
        }

        override fun onProviderEnabled(provider: String) {
            //not used yet
        }

        override fun onProviderDisabled(provider: String) {
            //not used yet
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            // not use yet
        }
    }

    companion object {
        /**
         * True only for ACCESS_FINE_LOCATION. Coarse permission alone returns false here, although
         * the fragment's own update requests accept either permission.
         */
        fun isLocationPermissionGranted(context: Context): Boolean {
            val permission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            return permission == PackageManager.PERMISSION_GRANTED
        }

        /**
         * The request is made on the fragment passed in, so the result arrives in that fragment's
         * onRequestPermissionsResult. SyncDialog passes its parent, which is this fragment.
         */
        fun requestLocationPermission(fragment: Fragment) {
            fragment.requestPermissions(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                999
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment; MenuDialog and SyncDialog get the same instance through
     * requireParentFragment. The lazy is unsynchronized, so it is meant to be read from the main
     * thread only.
     */
    internal val mViewModel: ConnectedDeviceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)
            .get(ConnectedDeviceViewModel::class.java)
    }

    // shared view model of the home screen, two fragment levels up
    private val mHomeViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(requireParentFragment().requireParentFragment(), viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    /**
     * Holds the view binding only while a view exists. Callbacks that can run without a view read
     * it through value? and skip their work when it is empty.
     */
    private val bindingHolder = AutoClearedBinding<FragmentConnectedDeviceBinding>(this)


    /**
     * Starts as a Location that has only a provider name, with latitude and longitude 0.0.
     * SyncDialog treats 0.0, 0.0 as having no fix yet.
     */
    internal var mLocation: Location = Location("gps")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on only between resume and pause. If no view exists at that moment, the
        // flag is not set.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                bindingHolder.value?.root?.keepScreenOn = true
            }

            override fun onPause(owner: LifecycleOwner) {
                bindingHolder.value?.root?.keepScreenOn = false
            }
        })

        // Observed with the fragment itself as owner, so it can fire when no view exists; then the
        // holder is empty and nothing changes. Otherwise every toolbar menu item is disabled while
        // loading and enabled again afterwards.
        mViewModel.isLoading.observe(this, Observer { isLoading ->
            bindingHolder.value?.toolbar?.menu?.run {
                for (i in 0 until this.size()) {
                    this.getItem(i).isEnabled = !isLoading
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentConnectedDeviceBinding.inflate(inflater, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder.value = binding

        locationManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            try {
                // A cached last fix, if there is one, fills mLocation right away so a sync can use
                // it before the first update arrives.
                val lastLocation: Location? =
                    locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                lastLocation?.let {
                    mLocation = lastLocation
                }

                // Either fine or coarse permission is enough to start updates. With neither,
                // mLocation keeps the value it already has.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Asks for GPS fixes at most every 1000 ms and only after the device has moved
                    // at least 10 m.
                    locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        1000,
                        10f,
                        locationListener
                    )
                }
            } catch (e: SecurityException) {
                // A permission revoked between the check and the call ends up here and is only
                // logged.
                Timber.d(e, "Security Exception")
            }
        } else {
            // With GPS off, the user is offered the system location settings. onActivityResult
            // then tries to start updates again.
            enableLocationListenerAlertDialog = buildLocationServiceAlertDialog()
            enableLocationListenerAlertDialog?.show()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below needs the view binding, which onCreateView sets just before this runs.
        bindingHolder.value?.let { binding ->
            val listener = object : ConnectedDeviceAdapter.ItemActionListener {
                override fun onItemClick(computer: DiveComputer) {
                    mViewModel.pageEvent.value =
                        Event(ConnectedDeviceViewModel.PageEvent.DeviceInfo(computer.macAddress))
                }

                // The order matters. A computer that is already GATT_READY opens the sync dialog
                // at once. Otherwise Bluetooth must be on; then the view model switches the
                // connection, and the dialog opens only if the manager reports that address as
                // ready afterwards.
                override fun onSyncClick(computer: DiveComputer, status: ConnectionState) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        if (status == ConnectionState.GATT_READY) {
                            showSyncDialog(computer)
                            return@launch
                        }

                        if (!isBleEnabled()) {
                            this@ConnectedDeviceFragment.enableBluetooth()
                            return@launch
                        }

                        mViewModel.switchConnection(computer)
                        if (atmosManager.isTargetReady(computer.macAddress)) {
                            showSyncDialog(computer)
                        }
                    }
                }

                override fun onMoreClick(computer: DiveComputer, status: ConnectionState) {
                    MenuDialog.build(requireContext(), computer).show(childFragmentManager)
                }

                // yield() suspends once so that other queued work on the dispatcher runs before
                // the dialog is built. The dialog receives mLocation as it is at that moment.
                private suspend fun showSyncDialog(computer: DiveComputer) {
                    yield()
                    SyncDialog.build(requireContext(), computer, mLocation)
                        .show(childFragmentManager)
                }
            }

            // The adapter observes atmosManager directly to get each row's status; this listener
            // only handles clicks.
            val adapter = ConnectedDeviceAdapter(atmosManager, listener)

            binding.viewModel = mViewModel
            binding.adapter = adapter
            // Both the sync button and the toolbar's add item open the new-device screen.
            binding.onClickSync = View.OnClickListener {
                requireActivity().navigate(
                    HomeFragmentDirections.actionHomeToNewDevice()
                )
            }

            binding.toolbar.inflateMenu(R.menu.general_add)
            binding.toolbar.setOnMenuItemClickListener {
                requireActivity().navigate(HomeFragmentDirections.actionHomeToNewDevice())
                return@setOnMenuItemClickListener true
            }

            // The adapter diffs each new list against the one already shown.
            mViewModel.computerHistoryList.observe(
                viewLifecycleOwner,
                Observer { list ->
                    adapter.submitList(list)
                }
            )

            // Page events arrive as one-shot Event wrappers. DeviceInfo is posted by row clicks
            // and MenuDialog, EditMyList by SyncDialog, and None by onDismiss, which falls into
            // the else branch.
            mViewModel.pageEvent.observe(
                viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        ConnectedDeviceViewModel.PageEvent.EditMyList -> {
                            requireActivity().navigate(HomeFragmentDirections.actionHomeToMyList())
                        }
                        is ConnectedDeviceViewModel.PageEvent.DeviceInfo -> {
                            requireActivity().navigate(
                                HomeFragmentDirections.actionHomeToDeviceInfo(
                                    it.address
                                )
                            )
                        }
                        is ConnectedDeviceViewModel.PageEvent.SyncLogSuccess -> {
                            // The count both picks the plural form and fills the format argument;
                            // for example, 3 gives the text for three downloaded logs.
                            val message = resources.getQuantityString(
                                R.plurals.lbl_download_log_success_with_count,
                                it.successCount, it.successCount
                            )
                            MessageDialog.show(message, childFragmentManager)
                        }
                        is ConnectedDeviceViewModel.PageEvent.SyncLogFail -> {
                            val message = getString(
                                R.string.lbl_download_log_fail,
                                it.throwable.toString()
                            )
                            MessageDialog.show(message, childFragmentManager)
                        }
                        is ConnectedDeviceViewModel.PageEvent.SwitchConnect -> {
                            val computer = it.computer
                            // Passes this fragment as the BleConnector, together with the target's
                            // address and Bluetooth name. The dialog goes on the parent fragment
                            // manager, not the child one.
                            SwitchConnectDialog.show(
                                this, parentFragmentManager, computer.macAddress, computer.btName
                            )
                        }
                        is ConnectedDeviceViewModel.PageEvent.SendEphemerisSuccess -> {
                            val message = getString(R.string.lbl_download_ephemeris_success)
                            MessageDialog.show(message, childFragmentManager)
                        }
                        is ConnectedDeviceViewModel.PageEvent.SendEphemerisFail -> {
                            val message = getString(
                                R.string.lbl_download_ephemeris_fail,
                            ) + "(${it.throwable})"
                            MessageDialog.show(message, childFragmentManager)
                        }
                        else -> Unit
                    }
                }
            )
        }
    }

    /**
     * Runs in the view model's scope, so it can outlive this view. It always disconnects before
     * connecting to macAddress. Only RequestFailedException is caught, and the snackbar appears
     * only if a view still exists.
     */
    override fun connect(macAddress: String) {
        mViewModel.viewModelScope.launch {
            try {
                mViewModel.doDisconnect()

                // connect specific
                mViewModel.doConnect(macAddress)
            } catch (e: RequestFailedException) {
                Timber.e(e, "connect fail")
                bindingHolder.value?.let { binding ->
                    showConnectFailSnackbar(binding.listRoot, e.toString())
                }
            }
        }
    }

    /**
     * Posting None replaces the last page event; the observer ignores it through its else branch.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        mViewModel.pageEvent.value =
            Event(ConnectedDeviceViewModel.PageEvent.None)
    }

    /**
     * Any returning activity result, including the one from the location settings screen, asks for
     * GPS updates again when fine or coarse permission is held. requestCode and resultCode are not
     * checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000,
                10f,
                locationListener
            )
        }
    }

    /**
     * Stops updates only while a location permission is still granted.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationManager?.removeUpdates(locationListener)
        }
    }

    /**
     * Yes opens the system location source settings and waits for a result; No just closes the
     * dialog.
     */
    private fun buildLocationServiceAlertDialog(): AlertDialog {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())

        alertDialogBuilder.setTitle("")
        alertDialogBuilder.setMessage(R.string.lbl_location_enable)
        alertDialogBuilder.setPositiveButton(
            R.string.btn_common_yes
        ) { _, _ ->
            startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
        }

        alertDialogBuilder.setNegativeButton(
            R.string.btn_common_no
        ) { _, _ ->
        }

        return alertDialogBuilder.create()
    }

    /**
     * Opens this app's details page in the system settings, where a permission that was
     * permanently denied can be granted.
     */
    private fun openLocationSettingIntent() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val permission = Manifest.permission.ACCESS_FINE_LOCATION
        // Handles only the fine-location request code and ignores an empty result, which happens
        // when the request is interrupted.
        if (requestCode == 999 && grantResults.isNotEmpty()) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // If the permission was denied and there is no rationale to show, as after the
                // user chose not to be asked again, the user is sent to the app settings page.
                if (!shouldShowRequestPermissionRationale(permission)) {
                    openLocationSettingIntent()
                }
            }
            // When granted, starts the same 1000 ms / 10 m GPS updates as onCreateView.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 10f, locationListener)
            }
        }
    }

    /**
     * Bottom sheet for a row's more action: the positive button opens product info and the
     * negative button removes the computer.
     */
    class MenuDialog : AlertBottomDialogFragment(), Injectable {

        companion object {

            private const val TAG_DIVE_COMPUTER = "args.menu.dive_computer"

            fun build(context: Context, computer: DiveComputer): MenuDialog {
                val builder = Builder(context)
                    .setTitle(computer.displayName ?: "")
                    .setPositiveButtonText(R.string.title_product_info)
                    .setNegativeButtonText(R.string.btn_device_forget, R.color.brand_error)
                val dialog = MenuDialog()
                Builder.attachArg(builder, dialog)
                // The computer is stored only if it is Parcelable and arguments exist after
                // attachArg. It is read back below as DiveComputerEntity.
                dialog.arguments?.putParcelable(TAG_DIVE_COMPUTER, computer as? Parcelable)
                return dialog
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        /**
         * This dialog is shown on ConnectedDeviceFragment's child fragment manager, so the parent
         * lookup resolves to that fragment's view model instance.
         */
        private val viewModel: ConnectedDeviceViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(ConnectedDeviceViewModel::class.java)
        }

        private val diveComputer: DiveComputerEntity? by lazy {
            arguments?.getParcelable<DiveComputerEntity>(TAG_DIVE_COMPUTER)
        }

        /**
         * Runs in the view model's scope, so deleteComputer can finish after the dialog closes,
         * and it needs the computer argument to be present. The positive event is handled by the
         * fragment's pageEvent observer, which navigates to device info.
         */
        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.viewModelScope.launch {
                val computer = diveComputer!!
                val macAddress = computer.macAddress
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        viewModel.pageEvent.value =
                            Event(ConnectedDeviceViewModel.PageEvent.DeviceInfo(macAddress))
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        viewModel.deleteComputer(macAddress)
                    }
                }
            }
        }
    }

    /**
     * Bottom sheet for a ready computer: the positive button downloads logs, the negative button
     * sends GPS ephemeris data for the stored location, and the neutral button opens the my-list
     * editor.
     */
    class SyncDialog : AlertBottomDialogFragment(), Injectable {

        companion object {

            private const val TAG_DIVE_COMPUTER = "args.sync.dive_computer"
            private const val TAG_LOCATION = "args.sync.location"

            fun build(context: Context, computer: DiveComputer, location: Location): SyncDialog {
                val builder = Builder(context)
                    .setTitle(computer.displayName ?: "")
                    .setPositiveButtonText(R.string.sync_fenvetix)
                    .setNegativeButtonText(R.string.btn_sync_gps_data)
                    .setNeutralButtonText(R.string.btn_edit_mylist)
                val dialog = SyncDialog()
                Builder.attachArg(builder, dialog)
                dialog.arguments?.let {
                    it.putParcelable(TAG_DIVE_COMPUTER, computer as? Parcelable)
                    // Stores the Location that was current when build ran. Later fixes replace
                    // mLocation in the fragment but not this argument.
                    it.putParcelable(TAG_LOCATION, location)
                }
                return dialog
            }
        }

        @Inject
        lateinit var viewModelFactory: ViewModelProvider.Factory

        private val viewModel: ConnectedDeviceViewModel by lazy {
            ViewModelProvider(requireParentFragment(), viewModelFactory)
                .get(ConnectedDeviceViewModel::class.java)
        }

        // shared view model of the home screen, three fragment levels up
        private val mHomeViewModel: HomeViewModel by lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(
                requireParentFragment().requireParentFragment().requireParentFragment(),
                viewModelFactory
            )
                .get(HomeViewModel::class.java)
        }

        private val diveComputer: DiveComputerEntity? by lazy {
            arguments?.getParcelable<DiveComputerEntity>(TAG_DIVE_COMPUTER)
        }

        private val location: Location? by lazy {
            arguments?.getParcelable<Location>(TAG_LOCATION)
        }

        override fun onClick(dialog: DialogInterface?, which: Int) {
            viewModel.viewModelScope.launch {
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // bottomLoading stays true on the home view model for the whole sync and
                        // is reset in finally, so it is cleared even if syncLogs fails.
                        mHomeViewModel.bottomLoading.value = true
                        try {
                            val computer = diveComputer!!
                            viewModel.syncLogs(computer)
                        } finally {
                            mHomeViewModel.bottomLoading.value = false
                        }
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        // If no location was stored, nothing happens.
                        location?.run {
                            if (!isLocationPermissionGranted(requireContext()))
                                // The request goes to the parent fragment, whose
                                // onRequestPermissionsResult starts GPS updates once the
                                // permission is granted. The user then has to press this button
                                // again.
                                requestLocationPermission(requireParentFragment())
                            else {
                                Toast.makeText(
                                    context,
                                    "Lat: ${this.latitude}, Lon: ${this.longitude}",
                                    Toast.LENGTH_LONG
                                ).show()
                                // 0.0, 0.0 is the coordinate of the initial empty Location, so it
                                // is treated as no GPS fix and only a reminder is shown.
                                if (this.latitude == 0.0 && this.longitude == 0.0) {
                                    val message = getString(R.string.msg_no_gps_reminder)
                                    MessageDialog.show(message, this@SyncDialog.parentFragmentManager)
                                } else {
                                    viewModel.runEphemeris(
                                        diveComputer!!,
                                        this.latitude,
                                        this.longitude
                                    )
                                }
                            }
                        }
                    }
                    DialogInterface.BUTTON_NEUTRAL -> {
                        // The fragment's observer navigates to the my-list screen for this event.
                        viewModel.pageEvent.value =
                            Event(ConnectedDeviceViewModel.PageEvent.EditMyList)
                    }
                }
            }
        }
    }
}
