/*
 * Shows the paired watch's dashboard and turns the view model's one-shot events into navigation,
 * dialogs and permission requests. onCreateView gets a fragment-scoped YourDeviceViewModel,
 * attaches the observers to the view lifecycle, sets isSupported from the device type and inflates
 * the data-bound layout. While isLoading is true, the navigation observers do nothing and
 * BackPressedCallback swallows back presses. Firmware sync progress reuses one SyncProgressDialog
 * held in progressDialog until the success or fail event clears it. A Google Fit sync first needs
 * activity recognition and then the Fitness sign-in permissions, and deviceArgs carries the sync
 * range through to onActivityResult.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import androidx.activity.result.contract.ActivityResultContracts
import yourdevice.YourDeviceFragmentHilt

import com.renlavik.android.logbook.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

import dagger.hilt.android.AndroidEntryPoint

import app.databinding.YourDeviceBinding as FragmentYourDeviceBinding

import app.dialogs.BaseBottomSheetDialog as CommonDialog
import app.dialogs.BaseBottomSheetDialog.Builder.Companion.applyTo
import app.dialogs.ConfirmDialog as DiveComputerDialog
import app.dialogs.MessageDialog

import api.response.DiveComputer
import api.response.FirmwareInfo


import app.ble.Event
import app.ble.EventObserver

import kotlinx.coroutines.launch

import device.protocol.Mode as DeviceType

import app.dialog.ErrorDialog
import app.dialog.FirmwareDialog as NewVersionDialog
import app.dialog.ConfirmDialog as SimpleDialog
import dagger.hilt.android.internal.managers.ViewComponentManager
import android.content.ContextWrapper

import sync.SyncArgs

/**
 * Hilt-injected fragment whose observers are fields created with the instance but attached only in
 * onCreateView, so they receive values only while the view lifecycle is at least started.
 */
@AndroidEntryPoint
class YourDeviceFragment : YourDeviceFragmentHilt() {

    /**
     * Holds the layout binding inflated in onCreateView and is read through safe calls when the
     * battery text is set.
     */
    private var binding: FragmentYourDeviceBinding? = null

    /**
     * Created in onCreateView with ViewModelProvider(this), so it is scoped to this fragment and
     * outlives configuration changes; it is null before then, which is why each use goes through a
     * safe call.
     */
    var viewModel: YourDeviceViewModel? = null

    /**
     * The single progress dialog for a sync: the first progress event creates it, later events
     * update it, and only the firmware success or fail observer clears it.
     */
    private var progressDialog: SyncProgressDialog? = null

    /**
     * Sync range saved by the activity-recognition flow so that onActivityResult can start the
     * Google Fit sync after the sign-in permission screen returns.
     */
    private var deviceArgs: SyncArgs? = null

    /**
     * Navigation is skipped while isLoading is true. A null isLoading counts as not loading, so
     * navigation goes ahead. The navigation observers below use the same guard.
     */
    private val navigateUpObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            findNavController().navigateUp()
        }
    }

    private val allDeviceNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            // ActionOnlyNavDirections carries only the action id from the navigation graph and
            // passes no arguments to the destination.
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_allDeviceFragment)
            findNavController().navigate(action)
        }
    }

    private val watchPersonalNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_watchPersonalFragment)
            findNavController().navigate(action)
        }
    }

    private val fenreNexNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_fenreNexFragment)
            findNavController().navigate(action)
        }
    }

    private val watchfaceNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_watchfaceFragment)
            findNavController().navigate(action)
        }
    }

    private val myListNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_myListFragment)
            findNavController().navigate(action)
        }
    }

    private val tidesNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_tidesFragment)
            findNavController().navigate(action)
        }
    }

    private val settingsNavObserver = EventObserver<Unit> {
        if (viewModel?.isLoading?.value != true) {
            val action = ActionOnlyNavDirections(R.id.action_yourDeviceFragment_to_settingsFragment)
            findNavController().navigate(action)
        }
    }

    // Keeps the source active while the view is alive.
    private val syncStatusSource = Observer<Any?> { }

    /**
     * Example: a recordCount of 5 selects the plural form for 5 and also fills 5 into the text,
     * because the count is passed both as the quantity and as the format argument.
     */
    private val downloadLogSuccessObserver = EventObserver<Int> { recordCount ->
        val message = resources.getQuantityString(R.plurals.lbl_download_log_success_with_count, recordCount, recordCount)
        MessageDialog.Launcher.show(childFragmentManager, message)
    }

    /**
     * The error text from the view model is inserted into the fail template and shown as a plain
     * message.
     */
    private val downloadLogFailObserver = EventObserver<String> { errorMessage ->
        val message = resources.getString(R.string.lbl_download_log_fail, errorMessage)
        MessageDialog.Launcher.show(childFragmentManager, message)
    }

    private val ephemerisSuccessObserver = EventObserver<Unit> {
        val message = getString(R.string.lbl_download_ephemeris_success)
        MessageDialog.Launcher.show(childFragmentManager, message)
    }

    private val ephemerisFailObserver = EventObserver<String> { errorMessage ->
        val message = resources.getString(R.string.lbl_download_ephemeris_fail, errorMessage)
        MessageDialog.Launcher.show(childFragmentManager, message)
    }

    // Keeps the source active while the view is alive.
    private val firmwareSource = Observer<Any?> { }

    private val newVersionObserver = EventObserver<FirmwareInfo> { info ->
        context?.let { ctx ->
            val dialog = NewVersionDialog(ctx as ViewComponentManager.FragmentContextWrapper)
            // Example: a firmwareVersion of "2.1" gives a title made of the new-version label, a
            // colon, a space and "2.1".
            val newVersion = "${ctx.getString(R.string.btn_common_new_version)}: ${info.firmwareVersion}"
            // Each text is written both to the dialog's field and to its view if that view already
            // exists, so the text shows in either case.
            dialog.title = newVersion
            dialog.titleView?.text = newVersion
            val releaseNote = info.releaseNote
            dialog.content = releaseNote
            dialog.contentView?.text = releaseNote
            val later = getString(R.string.lbl_common_later)
            dialog.leftText = later
            dialog.leftButton?.text = later
            dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
            val update = getString(R.string.btn_common_update)
            dialog.rightText = update
            dialog.rightButton?.text = update
            // Only the update button starts updateFirmware, after it dismisses the dialog. The
            // later button just dismisses.
            dialog.rightClickListener = View.OnClickListener {
                dialog.dismiss()
                viewModel?.updateFirmware()
            }
            dialog.show()
        }
    }

    private val noNewVersionObserver = EventObserver<Unit> {
        context?.let { ctx ->
            val dialog = SimpleDialog(ctx as ContextWrapper)
            dialog.setTitleText(getString(R.string.btn_your_device_no_new_version))
            // With no content the message area takes no space; only the OK button is shown.
            dialog.setLeftVisibility(View.GONE)
            dialog.setRightText(getString(R.string.btn_common_ok))
            dialog.rightClickListener = View.OnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * Each progress pair is wrapped in a fresh MutableLiveData. The first event builds a
     * non-cancelable bottom sheet with the progress layout and stores it in progressDialog. Later
     * events hand the new pair to the dialog that already exists.
     */
    private val syncingObserver = EventObserver<Pair<Int, Int>> { progress ->
        context?.let { ctx ->
            val param = MutableLiveData(progress)
            val current = progressDialog
            if (current == null) {
                val builder = CommonDialog.Builder(ctx)
                builder.cancelable = false
                builder.setIcon(R.drawable.illus_popup_updating)
                builder.setTitle(R.string.lbl_device_syncing)
                builder.setMessage(R.string.msn_dont_turn_off_device)
                builder.useProgressLayout()
                val dialog = SyncProgressDialog(param)
                builder.applyTo(dialog)
                progressDialog = dialog
                dialog.show(childFragmentManager, "")
            } else {
                // If the dialog's binding holder is still empty, this update is dropped and the
                // next event brings a newer value.
                current.bindingHolder.value?.setProgress(param)
            }
        }
    }

    /**
     * The progress dialog is dismissed and cleared first so that the next sync creates a new one.
     * A success sheet with a single OK button is then shown.
     */
    private val firmwareSuccessObserver = EventObserver<Unit> {
        progressDialog?.dismiss()
        progressDialog = null

        val builder = CommonDialog.Builder(requireContext())
        builder.setIcon(R.drawable.illus_popup_success)
        builder.title = getString(R.string.lbl_common_successful)
        builder.message = getString(R.string.lbl_firmware_update_success_msg)
        builder.setPositiveButton(R.string.btn_common_ok, 0)
        builder.setPositiveIcon(R.drawable.ic_ok)
        builder.build().show(childFragmentManager, "")
    }

    /**
     * Clears the progress dialog the same way as the success path, then shows an error sheet.
     */
    private val firmwareFailObserver = EventObserver<Unit> {
        progressDialog?.dismiss()
        progressDialog = null

        val builder = CommonDialog.Builder(requireContext())
        builder.setIcon(R.drawable.illus_popup_error)
        builder.title = getString(R.string.lbl_firmware_update_fail_title)
        builder.message = getString(R.string.lbl_firmware_update_fail)
        builder.setPositiveButton(R.string.btn_common_ok, 0)
        builder.setPositiveIcon(R.drawable.ic_ok)
        builder.build().show(childFragmentManager, "")
    }

    private val weatherSuccessObserver = EventObserver<Unit> {
        val message = getString(R.string.lbl_download_weather_success)
        MessageDialog.Launcher.show(childFragmentManager, message)
    }

    // Keeps the source active while the view is alive.
    private val weatherSource = Observer<Any?> { }

    /**
     * The dialog receives syncDiveComputer as its confirm action. The view model is read when that
     * action runs, not when the dialog is built.
     */
    private val diveComputerObserver = EventObserver<DiveComputer> { diveComputer ->
        context?.let { ctx ->
            DiveComputerDialog.Factory.create(ctx as ViewComponentManager.FragmentContextWrapper, diveComputer, { viewModel?.syncDiveComputer() })
                .show(childFragmentManager, "")
        }
    }

    /**
     * The device is removed only from the OK button; cancel just dismisses the dialog.
     */
    private val removeConfirmObserver = EventObserver<Unit> {
        context?.let { ctx ->
            val dialog = SimpleDialog(ctx as ContextWrapper)
            dialog.setTitleText(getString(R.string.lbl_common_are_you_sure))
            dialog.setContent(getString(R.string.msg_common_remove_items))
            dialog.setLeftText(getString(R.string.btn_common_cancel))
            dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
            dialog.setRightText(getString(R.string.btn_common_ok))
            dialog.rightClickListener = View.OnClickListener {
                dialog.dismiss()
                viewModel?.removeDevice()
            }
            dialog.show()
        }
    }

    /**
     * The screen's watch actions run once Bluetooth is allowed and switched on.
     */
    private val bluetoothCallbackObserver = EventObserver<String> { callback ->
        requestBluetoothPermissions(YourDeviceCallbackRequest(this, callback))
    }

    /**
     * The health-track sync (day, sleep and heart rate) runs once Bluetooth is allowed and switched
     * on.
     */
    private val syncSettingsObserver = EventObserver<Unit> {
        // Unlike the watch-action request, this one carries no callback string; the request object
        // holds only this fragment.
        requestBluetoothPermissions(YourDeviceBluetoothRequest(this))
    }

    /**
     * Shows each exception in an ErrorDialog, or does nothing when the fragment has no context.
     */
    private val exceptionObserver = EventObserver<Exception> { e ->
        context?.let { ErrorDialog(it as ContextWrapper, e).show() }
    }

    /**
     * The view model's location request runs with the given callback string only after the
     * location permission check passes.
     */
    private val locationCallbackObserver = EventObserver<String> { callback ->
        requestLocationPermissions { viewModel?.requestLocation(callback) }
    }

    /**
     * The weather download waits for the same location permission check.
     */
    private val permissionObserver = EventObserver<Unit> {
        requestLocationPermissions { viewModel?.downloadWeather() }
    }

    /**
     * Built once on first use. The same instance serves the account lookup, the permission check
     * and onActivityResult, so each of them asks for the same four data types.
     */
    val fitnessOptions: FitnessOptions by lazy {
        FitnessOptions.builder()
            .addDataType(DataType.TYPE_STEP_COUNT_DELTA)
            .addDataType(DataType.TYPE_CALORIES_EXPENDED)
            .addDataType(DataType.TYPE_HEART_RATE_BPM)
            .addDataType(DataType.TYPE_SLEEP_SEGMENT)
            .build()
    }

    /**
     * Handles one Google Fit sync request: it checks activity recognition, then the Fitness
     * sign-in permissions, and then hands both clients and the sync range to syncGoogleFit.
     */
    private val activityRecognitionObserver = EventObserver<SyncArgs> { args ->
        val ctx = requireActivity()
        // args are saved before anything else so that they are still available if the sign-in
        // permission screen has to be shown and its answer arrives in onActivityResult.
        val onSubscribe = {
            deviceArgs = args
            val account = GoogleSignIn.getAccountForExtension(ctx, fitnessOptions)
            if (GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                viewModel?.syncGoogleFit(
                    Fitness.getHistoryClient(ctx, account),
                    Fitness.getSessionsClient(ctx, account),
                    args.deviceId,
                    args.serialNumber,
                    args.startTime,
                    args.endTime
                )
            } else {
                // Answered in onActivityResult with request code 3001.
                GoogleSignIn.requestPermissions(this, 3001, account, fitnessOptions)
            }
        }
        // Below Android Q, activity recognition is not a runtime permission, so this is always
        // true there. From Q on it depends on the grant.
        val isEnableObject = {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                ContextCompat.checkSelfPermission(ctx, Manifest.permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED
        }
        // True only from Q on, when the system reports that a rationale should be shown, which
        // happens after the user has denied the permission once.
        val isNeverObject = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                ctx.shouldShowRequestPermissionRationale(Manifest.permission.ACTIVITY_RECOGNITION)
        }
        // Set before any launch so that the launcher's result reruns the grant check and
        // subscribes only if access is now granted. Each event replaces the previous callback.
        permissionResultCallback = {
            if (isEnableObject()) {
                onSubscribe()
            }
        }

        // Three cases: if access is already granted, the sync starts at once; after a prior
        // denial, a reminder dialog appears and its OK launches the request; otherwise the request
        // is launched directly.
        if (isEnableObject()) {
            onSubscribe.invoke()
        } else if (isNeverObject()) {
            val dialog = SimpleDialog(ctx as ContextWrapper)
            dialog.setTitleText(getString(R.string.lbl_common_reminder))
            dialog.setContent(getString(R.string.msg_common_activity_permission))
            dialog.setLeftText(getString(R.string.btn_common_cancel))
            dialog.leftClickListener = View.OnClickListener { dialog.dismiss() }
            dialog.setRightText(getString(R.string.btn_common_ok))
            dialog.rightClickListener = View.OnClickListener {
                dialog.dismiss()
                // ACTIVITY_RECOGNITION exists only from API level Q, so the launch stays behind
                // the same version check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
                }
            }
            dialog.show()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION)
        }
    }

    /**
     * The location request runs only once location access is granted and GPS is switched on.
     */
    private val gpsPermissionObserver = EventObserver<String> { callback ->
        requestLocationPermissions {
            // Runs the same location request as locationCallbackObserver, passing the callback
            // string through.
            viewModel?.requestLocation(callback)
        }
    }

    /**
     * Enables the back callback only while isLoading is true, so back presses are swallowed during
     * loading. False or null disables it.
     */
    private val permissionHelper = Observer<Boolean> {
        backCallback.isEnabled = it == true
    }

    /**
     * Keeps deviceStatus observed while the view is alive; the empty body ignores its values.
     */
    private val backPressHelper = Observer<Any?> { }

    /**
     * Starts disabled; onViewCreated and permissionHelper set whether it is enabled.
     */
    private val backCallback = BackPressedCallback()

    // Run with the answer to the activity-recognition request below.
    private var permissionResultCallback: () -> Unit = {}

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started. The granted flag is ignored, and the callback checks the permission
     * again itself.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionResultCallback() }

// **********************************************************
// Lifecycles
// **********************************************************

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 3001 comes from GoogleSignIn.requestPermissions in
        // activityRecognitionObserver. On RESULT_OK the sync starts with the saved deviceArgs, and
        // the method returns without doing anything if the activity or the args are gone.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3001) {
                val ctx = activity ?: return
                val args = deviceArgs ?: return
                val account = GoogleSignIn.getAccountForExtension(ctx, fitnessOptions)

                val historyClient = Fitness.getHistoryClient(ctx, account)
                val sessionsClient = Fitness.getSessionsClient(ctx, account)
                viewModel?.syncGoogleFit(
                    historyClient,
                    sessionsClient,
                    args.deviceId,
                    args.serialNumber,
                    args.startTime,
                    args.endTime
                )
            }
        } else if (requestCode == 3001) {
            // For any other result to request 3001, a download-log success event with count 3 is
            // posted, so downloadLogSuccessObserver shows its message with that count.
            viewModel?.downloadLogSuccessEvent?.value = Event(3)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this).get(YourDeviceViewModel::class.java)

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and attached again when onCreateView runs for a new view.
        viewModel?.navigateUpEvent?.observe(viewLifecycleOwner, navigateUpObserver)
        viewModel?.navigateToAllDeviceEvent?.observe(viewLifecycleOwner, allDeviceNavObserver)
        viewModel?.navigateToWatchPersonalEvent?.observe(viewLifecycleOwner, watchPersonalNavObserver)
        viewModel?.navigateToFenreNexEvent?.observe(viewLifecycleOwner, fenreNexNavObserver)
        viewModel?.navigateToWatchfaceEvent?.observe(viewLifecycleOwner, watchfaceNavObserver)
        viewModel?.navigateToMyListEvent?.observe(viewLifecycleOwner, myListNavObserver)
        viewModel?.navigateToTidesEvent?.observe(viewLifecycleOwner, tidesNavObserver)
        viewModel?.settingsEvent?.observe(viewLifecycleOwner, settingsNavObserver)
        // Once the watch is unpaired the dashboard closes.
        viewModel?.unpairDoneEvent?.observe(viewLifecycleOwner, navigateUpObserver)

        viewModel?.downloadLogSuccessEvent?.observe(viewLifecycleOwner, downloadLogSuccessObserver)
        viewModel?.downloadLogFailEvent?.observe(viewLifecycleOwner, downloadLogFailObserver)
        viewModel?.downloadEphemerisSuccessEvent?.observe(viewLifecycleOwner, ephemerisSuccessObserver)
        viewModel?.downloadEphemerisFailEvent?.observe(viewLifecycleOwner, ephemerisFailObserver)
        viewModel?.newVersionEvent?.observe(viewLifecycleOwner, newVersionObserver)
        viewModel?.noNewVersionEvent?.observe(viewLifecycleOwner, noNewVersionObserver)
        viewModel?.syncingProgressEvent?.observe(viewLifecycleOwner, syncingObserver)
        viewModel?.firmwareUpdateSuccessEvent?.observe(viewLifecycleOwner, firmwareSuccessObserver)
        viewModel?.firmwareUpdateFailEvent?.observe(viewLifecycleOwner, firmwareFailObserver)
        viewModel?.downloadWeatherSuccessEvent?.observe(viewLifecycleOwner, weatherSuccessObserver)
        viewModel?.diveComputerEvent?.observe(viewLifecycleOwner, diveComputerObserver)
        viewModel?.removeConfirmEvent?.observe(viewLifecycleOwner, removeConfirmObserver)

        viewModel?.bluetoothCallback?.observe(viewLifecycleOwner, bluetoothCallbackObserver)
        viewModel?.syncSettingsEvent?.observe(viewLifecycleOwner, syncSettingsObserver)
        viewModel?.exceptionEvent?.observe(viewLifecycleOwner, exceptionObserver)
        viewModel?.locationCallbackEvent?.observe(viewLifecycleOwner, locationCallbackObserver)
        viewModel?.permissionEvent?.observe(viewLifecycleOwner, permissionObserver)
        viewModel?.activityRecognitionEvent?.observe(viewLifecycleOwner, activityRecognitionObserver)
        viewModel?.gpsPermissionEvent?.observe(viewLifecycleOwner, gpsPermissionObserver)
        viewModel?.syncStatus?.observe(viewLifecycleOwner, syncStatusSource)
        viewModel?.firmwareStatus?.observe(viewLifecycleOwner, firmwareSource)
        viewModel?.weatherStatus?.observe(viewLifecycleOwner, weatherSource)

        // Ties the back callback to isLoading for as long as the view exists.
        viewModel?.isLoading?.observe(viewLifecycleOwner, permissionHelper)
        viewModel?.deviceStatus?.observe(viewLifecycleOwner, backPressHelper)

        // Example: if deviceTypeLive holds M1, isSupported becomes false; any other value, null
        // included, makes it true. The type is read only once here, so later changes to it do not
        // update isSupported.
        viewModel?.let { vm ->
            val repository = vm.deviceRepository
            val mode = repository.deviceTypeLive.value

            if (mode == DeviceType.M1) {
                vm.isSupported.value = false
            } else {
                // Every other model is supported.
                vm.isSupported.value = true
            }
        }

        // The binding gets the view model for its layout expressions and the view lifecycle owner
        // so that its LiveData-backed views refresh.
        binding = FragmentYourDeviceBinding.inflate(inflater, container, false).apply {
            setViewModel(this@YourDeviceFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // The battery text is set by hand from the formatted string each time batteryLevel
        // changes, rather than through a layout expression.
        viewModel?.batteryLevel?.observe(viewLifecycleOwner) {
            binding?.root?.findViewById<TextView>(R.id.tv_battery)?.text = getString(R.string.lbl_your_device_battery, it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starts the back callback in step with the current isLoading; from then on
        // permissionHelper keeps it in step.
        val isLoading = viewModel?.isLoading?.value == true
        backCallback.isEnabled = isLoading

        // The dispatcher tries the most recently added enabled callback first, so this one takes
        // back presses while it is enabled.
        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }

    // Swallows back presses while enabled.
    class BackPressedCallback : OnBackPressedCallback(false) {
        /**
         * The empty body consumes the back press, so nothing else handles it.
         */
        override fun handleOnBackPressed() {}
    }

// **********************************************************
// Other
// **********************************************************

    class ConfirmClickListener(private val viewModel: YourDeviceViewModel?) : DialogInterface.OnClickListener {
        /**
         * Removal runs in the view model's scope. With a null view model the click does nothing,
         * and the button index is not checked.
         */
        override fun onClick(di: DialogInterface, i: Int) {
            val vm = viewModel
            if (vm != null) {
                vm.viewModelScope.launch { vm.removeDevice() }
            }
        }
    }

}
