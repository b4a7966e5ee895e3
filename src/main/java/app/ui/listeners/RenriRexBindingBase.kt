/*
 * Wraps Android permission, picker, camera, crop, Bluetooth-enable and location flows in one base
 * fragment that subclasses call with a callback. Every ActivityResult launcher is registered as a
 * property initializer, so it exists before the fragment is created. Each launcher's result lambda
 * forwards to a mutable callback field that the matching request method sets just before
 * launching. Because permissionCallback and permissionsResultCallback are shared by several
 * request methods, only the most recent request's handler receives a permission result. Images
 * from the camera, crop and copy helpers are written to uniquely named files under the cache
 * directory's images folder.
 */
package app.ui.listeners

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.yalantis.ucrop.UCrop
import app.dialog.ConfirmDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

open class RenriRexBindingBase : AtmosFragment() {

    /**
     * Result handler for singlePermissionLauncher. requestGalleryAccess and
     * requestCameraPermission each replace it, so it belongs to whichever of those two ran last.
     */
    private var permissionCallback: (Boolean) -> Unit = {}

    /**
     * Result handler for bluetoothOrLocationPermissionLauncher, keyed by permission name.
     * requestBluetoothPermissions and requestLocationPermissions each overwrite it before
     * launching; it is public, so a subclass can also install its own handler.
     */
    var permissionsResultCallback: (Map<String, Boolean>) -> Unit = {}

    /**
     * Receives the document chosen through storagePermissionsLauncher. It is set by
     * requestGalleryAccess.
     */
    private var uriCallback: (Uri) -> Unit = {}

    private val listCallback: (List<Uri>) -> Unit = {}

    /**
     * Called with the default adapter once the system enable-Bluetooth screen returns RESULT_OK;
     * set by requestBluetoothEnable.
     */
    private var bluetoothCallback: (BluetoothAdapter) -> Unit = {}

    /**
     * Receives the cache copy of a cropped image; cropImage sets it together with cancelCallback.
     */
    private var fileCallback: (File) -> Unit = {}

    /**
     * Called when cropping ends without RESULT_OK, without result data, or without an output URI.
     */
    private var cancelCallback: () -> Unit = {}

    /**
     * Receives pendingImageUri when the camera reports that it saved a picture.
     */
    private var cameraCallback: (Uri) -> Unit = {}

    /**
     * Content URI of the file prepared by requestCameraPermission; the camera writes into it and
     * cameraLauncher hands it back on success. A later camera request replaces it.
     */
    private var pendingImageUri: Uri? = null

    /**
     * Update listeners registered by requestLocationUpdates that have not yet received a fix. Each
     * one removes itself on its first fix, and onDestroy unregisters any that are left.
     */
    private val locationUpdateListeners = mutableListOf<LocationListener>()

    /**
     * OpenDocument picker. A cancelled pick yields null and is dropped, so uriCallback is not
     * invoked in that case.
     */
    private val storagePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri != null) {
                uriCallback(uri)
            }
        }

    init {
        registerForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
            listCallback(uris)
        }
    }

    /**
     * Asks for one permission and passes the granted flag to permissionCallback; used for storage
     * and camera.
     */
    val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            permissionCallback(it)
        }

    /**
     * Asks for several permissions at once. Both the Bluetooth set and the location pair go
     * through it, so the map handed to permissionsResultCallback holds whichever set was launched
     * last.
     */
    val bluetoothOrLocationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionsResultCallback(result)
        }

    /** Set by the gallery screens before they ask for storage access; receives that request's result. */
    var storagePermissionHandler: ((Map<String, Boolean>) -> Unit)? = null

    /**
     * A separate multi-permission launcher whose result goes only to storagePermissionHandler; if
     * that handler is null, the result is dropped.
     */
    val permissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            storagePermissionHandler?.invoke(result)
        }

    /**
     * The default adapter is looked up again when the enable screen returns. A toast replaces the
     * callback when the user declined or the device has no adapter.
     */
    private val bluetoothEnableLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (it.resultCode == Activity.RESULT_OK && bluetoothAdapter != null) {
                bluetoothCallback(bluetoothAdapter)
            } else {
                Toast.makeText(context, getString(R.string.msg_common_ble_enable), Toast.LENGTH_LONG)
                    .show()
            }
        }

    /**
     * On success, UCrop's output URI is copied into a new cache file before fileCallback sees it;
     * every other outcome goes to cancelCallback.
     */
    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            val data = it.data
            if (it.resultCode == Activity.RESULT_OK && data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    fileCallback(copyUriToCacheFile(resultUri))
                } else {
                    cancelCallback()
                }
            } else {
                cancelCallback()
            }
        }

    /**
     * TakePicture writes into the URI passed to launch and returns whether an image was saved. On
     * false nothing is called, so the caller's callback never fires.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                pendingImageUri?.let(cameraCallback)
            }
        }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Unregisters location listeners still waiting for a first fix so they stop receiving updates
     * after the fragment is gone. The list is cleared even without a context, in which case
     * nothing can be unregistered.
     */
    override fun onDestroy() {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        locationUpdateListeners.forEach { locationManager?.removeUpdates(it) }
        locationUpdateListeners.clear()
        super.onDestroy()
    }

    /**
     * Opens the system document picker once storage access is settled. The permissions array is
     * passed as the OpenDocument input, which that contract treats as the MIME types to offer. The
     * picked URI reaches callback through uriCallback.
     */
    fun requestGalleryAccess(
        permissions: Array<String>,
        callback: (Uri) -> Unit
    ) {
        // Without an attached activity the request is dropped and callback is never called.
        val activity = activity ?: return
        // Storage permission is not needed for the document picker from Android 10 on.
        val isGranted = {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        // True when Android advises explaining the request, which it does after an earlier denial
        // where the user did not choose to stop being asked.
        val isShowRationale = {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
        uriCallback = callback
        // Runs after the single-permission dialog returns. A denial with no rationale advised
        // means the app can no longer ask, so the toast is followed by opening this app's details
        // page in Settings. When a rationale is advised, only the toast is shown.
        permissionCallback = {
            if (isGranted()) {
                storagePermissionsLauncher.launch(permissions)
            } else {
                if (!isShowRationale()) {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_photo_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(
                            "package", activity.packageName, null
                        )
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_photo_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Example on Android 10 or later: isGranted is true, so the picker opens immediately and
        // no dialog or permission request appears.
        if (isGranted()) {
            storagePermissionsLauncher.launch(permissions)
        } else {
            // When a rationale applies, the request is sent only after the user presses OK in the
            // dialog; Cancel just dismisses it.
            if (isShowRationale()) {
                val customDialog = ConfirmDialog(activity)
                customDialog.setTitleText(getString(R.string.lbl_common_reminder))
                customDialog.setContent(getString(R.string.msg_common_photo_permission))
                customDialog.setLeftText(getString(R.string.btn_common_cancel))
                customDialog.leftClickListener = View.OnClickListener { customDialog.dismiss() }
                customDialog.setRightText(getString(R.string.btn_common_ok))
                customDialog.rightClickListener = View.OnClickListener {
                    singlePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                    customDialog.dismiss()
                }
                customDialog.show()
            } else {
                singlePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Asks the user to turn Bluetooth on and calls callback with the adapter when they agree. On
     * Android 12 and later it returns silently, without launching or calling back, unless
     * BLUETOOTH_CONNECT and BLUETOOTH_SCAN are both already granted.
     */
    fun requestBluetoothEnable(
        callback: (BluetoothAdapter) -> Unit
    ) {
        val activity = activity ?: return
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (sdkInt >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        try {
            // Set before launching so the result lambda of bluetoothEnableLauncher finds this
            // call's callback.
            bluetoothCallback = callback
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            bluetoothEnableLauncher.launch(intent)
        } catch (e: Exception) {
            // If launching throws, the adapter state decides: an adapter that is already on goes
            // straight to callback, one that is off only produces a toast, and a missing adapter
            // does nothing.
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (bluetoothAdapter != null) {
                if (!bluetoothAdapter.isEnabled) {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_ble_enable),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    callback(bluetoothAdapter)
                }
            }
        }
    }

    /**
     * Runs function once BLUETOOTH_CONNECT, BLUETOOTH_SCAN, READ_CALL_LOG and READ_CONTACTS are
     * all granted, asking for the four together otherwise.
     */
    fun requestBluetoothPermissions(function: () -> Unit) {
        // Below Android 12 function runs at once, and the call-log and contacts permissions are
        // not checked on that path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            function()
            return
        }
        val activity = activity ?: return
        // All four must be granted. The two Bluetooth checks count as granted below Android 12, a
        // case that has already returned above.
        val isGranted = {
            val sdkInt = Build.VERSION.SDK_INT
            val connectGranted = !(sdkInt >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED)
            val scanGranted = !(sdkInt >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.BLUETOOTH_SCAN
            ) != PackageManager.PERMISSION_GRANTED)
            val callLogGranted = ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
            val contactsGranted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
            connectGranted && scanGranted && callLogGranted && contactsGranted
        }
        // A rationale for any one of the four is enough to show the dialog first.
        val isShowRationale = {
            val connect = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.BLUETOOTH_CONNECT
            )
            val scan = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.BLUETOOTH_SCAN
            )
            val callLog = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.READ_CALL_LOG
            )
            val contacts = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.READ_CONTACTS
            )
            connect || scan || callLog || contacts
        }
        // Example: if the user grants the Bluetooth pair but denies READ_CONTACTS, isGranted is
        // false. function does not run, a toast appears, and the Settings page also opens when no
        // rationale is advised for any of the four.
        permissionsResultCallback = {
            if (isGranted()) {
                function()
            } else {
                if (!isShowRationale()) {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_ble_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_ble_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        if (isGranted()) {
            function()
        } else {
            if (isShowRationale()) {
                val customDialog = ConfirmDialog(activity)
                customDialog.setTitleText(getString(R.string.lbl_common_reminder))
                customDialog.setContent(getString(R.string.msg_common_ble_permission))
                customDialog.setLeftText(getString(R.string.btn_common_cancel))
                customDialog.leftClickListener = View.OnClickListener { customDialog.dismiss() }
                customDialog.setRightText(getString(R.string.btn_common_ok))
                customDialog.rightClickListener = View.OnClickListener {
                    bluetoothOrLocationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.BLUETOOTH_CONNECT,
                            Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.READ_CALL_LOG,
                            Manifest.permission.READ_CONTACTS
                        )
                    )
                    customDialog.dismiss()
                }
                customDialog.show()
            } else {
                bluetoothOrLocationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN,
                        Manifest.permission.READ_CALL_LOG,
                        Manifest.permission.READ_CONTACTS
                    )
                )
            }
        }
    }

    /**
     * Calls onGranted once fine or coarse location is granted. When Play services are available,
     * it first asks them to switch on high-accuracy location.
     */
    fun requestLocationPermissions(
        onGranted: () -> Unit
    ) {
        val activity = activity ?: return
        // Asks Play services to turn on high accuracy location before continuing.
        val enableGPSProvider = {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            if (googleApiAvailability.isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
                // The callbacks are empty; the client serves only as the handle for the settings
                // check below.
                val connectionCallbacks = object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                    }

                    override fun onConnectionSuspended(cause: Int) {
                    }
                }
                val googleApiClient = GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(connectionCallbacks)
                    .addOnConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener { })
                    .build()

                // connect is asynchronous, and the settings check is issued right away on the same
                // client.
                googleApiClient.connect()

                // High accuracy with a 30 s interval (30000 ms) and a 5 s fastest interval (5000
                // ms).
                val locationRequest: LocationRequest = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 30000L
                    fastestInterval = 5000L
                }

                // setAlwaysShow(true) marks location as required to continue, which changes how
                // the enable prompt is presented.
                val settingsRequest = LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)
                    .build()

                val result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequest)

                // From here, onGranted is handed to ResolvableResultCallback rather than
                // called directly.
                result.setResultCallback(
                    ResolvableResultCallback(
                        activity,
                        onGranted,
                    )
                )
            } else {
                // Without usable Play services the settings step is skipped and onGranted runs
                // directly.
                onGranted()
            }
        }
        // Either fine or coarse location is enough, so coarse alone still lets the flow continue.
        val isPermissionGranted = {
            val fineGranted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            val coarseGranted = ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            fineGranted || coarseGranted
        }
        val isShowRationale = {
            val fine = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.ACCESS_FINE_LOCATION
            )
            val coarse = ActivityCompat.shouldShowRequestPermissionRationale(
                activity, Manifest.permission.ACCESS_COARSE_LOCATION
            )
            fine || coarse
        }

        // On a grant, the flow continues into the Play services settings check rather than calling
        // onGranted directly. Denial handling matches the other request methods.
        permissionsResultCallback = {
            if (isPermissionGranted()) {
                enableGPSProvider()
            } else {
                if (!isShowRationale()) {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_location_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_location_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        // Example: with only coarse location already granted, enableGPSProvider runs immediately
        // and no permission prompt is shown.
        if (isPermissionGranted()) {
            enableGPSProvider()
        } else {
            if (isShowRationale()) {
                val customDialog = ConfirmDialog(activity)
                customDialog.setTitleText(getString(R.string.lbl_common_reminder))
                customDialog.setContent(getString(R.string.msg_common_location_permission))
                customDialog.setLeftText(getString(R.string.btn_common_cancel))
                customDialog.leftClickListener = View.OnClickListener { customDialog.dismiss() }
                customDialog.setRightText(getString(R.string.btn_common_ok))
                customDialog.rightClickListener = View.OnClickListener {
                    bluetoothOrLocationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        )
                    )
                    customDialog.dismiss()
                }
                customDialog.show()
            } else {
                bluetoothOrLocationPermissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    /**
     * Prepares an empty cache file, then opens the camera to fill it once CAMERA is granted.
     * callback receives that file's content URI after a successful capture.
     */
    fun requestCameraPermission(
        callback: (Uri) -> Unit
    ) {
        val activity = activity ?: return
        val isGranted = {
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
        val isShowRationale = {
            ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                Manifest.permission.CAMERA
            )
        }
        // The file and its URI are created before the permission check, so the same target is used
        // whether the camera opens now or after the permission dialog.
        val contentPathFolder = File(activity.cacheDir, "images")
        contentPathFolder.mkdirs()
        val file = File(
            contentPathFolder,
            UUID.randomUUID().toString()
        )
        file.createNewFile()
        // The authority must match a FileProvider the app declares as its package name plus
        // ".fileprovider", and the images folder must be among its shared paths, or getUriForFile
        // throws.
        val uri = FileProvider.getUriForFile(
            activity, "${activity.packageName}.fileprovider", file
        )
        // Stored in a field because TakePicture returns only a Boolean; cameraLauncher reads it
        // back.
        this.pendingImageUri = uri
        cameraCallback = callback
        // Captures the same uri, so a launch after the permission dialog writes to the same file
        // as a direct launch.
        permissionCallback = {
            if (isGranted()) {
                cameraLauncher.launch(uri)
            } else {
                if (!isShowRationale()) {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_camera_permission),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    Toast.makeText(
                        activity,
                        getString(R.string.msg_common_camera_permission),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        if (isGranted()) {
            cameraLauncher.launch(uri)
        } else {
            if (isShowRationale()) {
                val customDialog = ConfirmDialog(activity)
                customDialog.setTitleText(getString(R.string.lbl_common_reminder))
                customDialog.setContent(getString(R.string.msg_common_camera_permission))
                customDialog.setLeftText(getString(R.string.btn_common_cancel))
                customDialog.leftClickListener = View.OnClickListener { customDialog.dismiss() }
                customDialog.setRightText(getString(R.string.btn_common_ok))
                customDialog.rightClickListener = View.OnClickListener {
                    singlePermissionLauncher.launch(Manifest.permission.CAMERA)
                    customDialog.dismiss()
                }
                customDialog.show()
            } else {
                singlePermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * Opens UCrop on uri with a new empty cache file as the destination. applyUCrop can set
     * options on the UCrop builder before its intent is built, and the outcome arrives through
     * cropLauncher.
     */
    fun cropImage(
        uri: Uri,
        applyUCrop: (UCrop) -> Unit,
        fileCallback: (File) -> Unit,
        cancelCallback: () -> Unit,
    ) {
        // Without an attached activity neither callback is called.
        val context: Context = activity ?: return
        // The parameters share names with the fields, so this. is needed to store them for
        // cropLauncher.
        this.fileCallback = fileCallback
        this.cancelCallback = cancelCallback
        val contentPathFolder = File(context.cacheDir, "images")
        contentPathFolder.mkdirs()
        val file = File(contentPathFolder, UUID.randomUUID().toString())
        file.createNewFile()
        val destinationUri = Uri.fromFile(file)
        val uCrop = UCrop.of(uri, destinationUri)
        applyUCrop(uCrop)
        val cropIntent = uCrop.getIntent(context)
        cropLauncher.launch(cropIntent)
    }

    /**
     * Passes one location to listener after location permission and settings are handled.
     * permissions holds LocationManager provider names, such as GPS_PROVIDER, tried in order.
     */
    fun requestLocationUpdates(
        permissions: Array<String>,
        listener: LocationListener
    ) {
        val activity = activity ?: return
        // Everything below runs as onGranted, so nothing happens until requestLocationPermissions
        // decides to continue.
        requestLocationPermissions {
            val isPermissionGranted =
                ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    activity, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            if (isPermissionGranted) {
                // Only the first location found is passed on to the listener.
                var locationDelivered = false
                val locationManager =
                    activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                // Example with both GPS_PROVIDER and NETWORK_PROVIDER enabled: GPS has no last
                // fix, so an update listener is registered, while NETWORK has one and delivers it
                // at once. When GPS later reports, its listener unregisters itself, but the shared
                // flag is already set, so listener gets only the network location.
                for (provider in permissions) {
                    if (locationManager != null && locationManager.isProviderEnabled(provider)) {
                        val location = locationManager.getLastKnownLocation(provider)
                        if (location != null) {
                            if (!locationDelivered) {
                                locationDelivered = true
                                listener.onLocationChanged(location)
                            }
                        } else {
                            // One-shot listener: the first fix unregisters it and removes it from
                            // locationUpdateListeners, so onDestroy does not try again.
                            val updateListener = object : LocationListener {
                                override fun onLocationChanged(updatedLocation: Location) {
                                    locationManager.removeUpdates(this)
                                    locationUpdateListeners.remove(this)
                                    if (!locationDelivered) {
                                        locationDelivered = true
                                        listener.onLocationChanged(updatedLocation)
                                    }
                                }
                            }
                            locationUpdateListeners.add(updateListener)
                            // Minimum of 1000 ms between updates and 10 m of movement; only the
                            // first update matters, since the listener then removes itself.
                            locationManager.requestLocationUpdates(
                                provider,
                                1000L,
                                10f,
                                updateListener
                            )
                        }
                    } else if (provider == LocationManager.GPS_PROVIDER) {
                        // Reached when the provider is disabled or there is no LocationManager.
                        // Only GPS_PROVIDER then prompts the user to open the location source
                        // settings; other providers are skipped.
                        val customDialog = ConfirmDialog(activity)
                        customDialog.setTitleText(getString(R.string.lbl_common_reminder))
                        customDialog.setContent(getString(R.string.msg_common_location_enable))
                        customDialog.setLeftText(getString(R.string.btn_common_cancel))
                        customDialog.leftClickListener = View.OnClickListener { customDialog.dismiss() }
                        customDialog.setRightText(getString(R.string.btn_common_ok))
                        customDialog.rightClickListener = View.OnClickListener {
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            customDialog.dismiss()
                        }
                        customDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Copies the content at uri into a new uniquely named file in cache/images and returns it. The
     * whole stream is read into memory with readBytes before writing, and an IOException from
     * opening or writing reaches the caller.
     */
    @Throws(IOException::class)
    fun copyUriToCacheFile(uri: Uri): File {
        val inputStream: InputStream? = context?.contentResolver?.openInputStream(uri)
        val contentPathFolder = File(context?.cacheDir, "images")
        contentPathFolder.mkdirs()
        val file = File(contentPathFolder, UUID.randomUUID().toString())
        file.createNewFile()
        val outputStream = FileOutputStream(file, false)
        // The finally block closes both streams even when the write throws.
        try {
            outputStream.write(inputStream?.readBytes())
        } finally {
            outputStream.close()
            inputStream?.close()
        }
        return file
    }
}
