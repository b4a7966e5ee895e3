/*
 * Supports finding and connecting to Mission One BLE devices. It recognises them by a name prefix
 * and keeps the last used MAC address in shared preferences. checkPermissionOrEnableAllSettings
 * first asks for location permissions; if they are already granted, checkLocation either goes on
 * to enableBluetooth or offers the location settings screen, whose result comes back through
 * handleLocationRequestResult and runs the check again. Scanning uses one lazily created Nordic
 * callback and settings object, shared by startScan and stopScan, so a stop always targets the
 * callback that was started. Snackbar helpers report denied permissions and failed connections.
 */
package com.renlavik.android.logbook.util.bluetooth

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import com.renlavik.android.logbook.R
import com.google.android.material.snackbar.Snackbar
import com.polidea.rxandroidble2.scan.ScanSettings
import java.util.UUID
import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat
import no.nordicsemi.android.support.v18.scanner.ScanSettings as NordicsemiScanSettings
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber
import xlet.android.librares.kotlin.utils.snackbar.setMessageTextColor

const val BRAND_ATMOS: String = "ATMOS"
const val MODEL_M1 = "Mission One"
const val BT_NAME_M1 = "M1-"

val UUID_ATMOS_SERVICE = UUID.fromString("1cd80001-a11f-b999-ff4d-5ae5bd486fd0")
val UUID_ATMOS_WRITE = UUID.fromString("1cd80002-a11f-b999-ff4d-5ae5bd486fd0")
val UUID_ATMOS_NOTIFY = UUID.fromString("1cd80003-a11f-b999-ff4d-5ae5bd486fd0")

const val REQUEST_ENABLE_BT = 1
const val REQUEST_PERMISSION_LOCATION = 2
const val REQUEST_ENABLE_LOCATION = 3

private const val PREF_KEY_LAST_CONNECT = "pref.last.ble.device"

/**
 * A null or empty address removes the key instead of storing an empty string, so getLastBleDevice
 * then returns null; the caller must still apply or commit the returned editor.
 */
fun SharedPreferences.Editor.putLastBleDevice(macAddress: String?): SharedPreferences.Editor {
    return if (macAddress.isNullOrEmpty()) {
        remove(PREF_KEY_LAST_CONNECT)
    } else {
        putString(PREF_KEY_LAST_CONNECT, macAddress)
    }
}

fun SharedPreferences.getLastBleDevice(): String? {
    return getString(PREF_KEY_LAST_CONNECT, null)
}

fun isMissionOne(device: BluetoothDevice): Boolean {
    // A device that reports no name counts as not a Mission One.
    return device.name?.startsWith(BT_NAME_M1) ?: false
}

val PERMISSION_LOCATION = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
)

val scanSettings = ScanSettings.Builder()
    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
    .build()

/** The RxAndroidBle scan settings the device scan uses (low latency). */
@JvmName("scanSettingsOf")
fun getScanSettings(): ScanSettings = scanSettings

/**
 * Results are batched and delivered about every 1000 ms in balanced mode, using hardware batching
 * where supported, so the callback gets lists rather than single results; the settings are built
 * on the first startScan.
 */
private val nordicsemiScanSettings by lazy {
    NordicsemiScanSettings.Builder().setLegacy(false)
        .setScanMode(NordicsemiScanSettings.SCAN_MODE_BALANCED)
        .setReportDelay(1000)
        .setUseHardwareBatchingIfSupported(true)
        .build()

}

fun Fragment.enableBluetooth() {
    val bluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
    startActivityForResult(bluetoothIntent, REQUEST_ENABLE_BT)
}

/**
 * If the context is null or there is no LocationManager, nothing happens and the callback never
 * runs; Cancel still continues to the callback, while OK leaves continuation to
 * handleLocationRequestResult.
 */
fun Fragment.checkLocation(bluetoothEnableCallback: Function1<Fragment, Unit>) {
    context?.getSystemService<LocationManager>()?.let {
        if (it.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            bluetoothEnableCallback(this)
        } else {
            AlertDialog.Builder(requireContext())
                .setMessage(R.string.lbl_location_enable)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface, _: Int ->
                    enableLocation()
                }
                .setNegativeButton(android.R.string.cancel) { _: DialogInterface, _: Int ->
                    bluetoothEnableCallback(this)
                }
                .show()
        }
    }
}

fun Fragment.enableLocation() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivityForResult(intent, REQUEST_ENABLE_LOCATION)
}


/**
 * Meant for the fragment's activity result; resultCode and data are ignored because checkLocation
 * re-reads the GPS state, so returning with GPS still off shows the dialog again.
 */
fun Fragment.handleLocationRequestResult(requestCode: Int, resultCode: Int, data: Intent?) {
    when (requestCode) {
        REQUEST_ENABLE_LOCATION -> {
            checkLocation {
                it.enableBluetooth()
            }
        }
    }
}

/**
 * If either permission is missing, both are requested and Bluetooth is not enabled here; the
 * outcome arrives on the fragment under REQUEST_PERMISSION_LOCATION.
 */
fun checkPermissionOrEnableAllSettings(fragment: Fragment) {
    val context = fragment.requireContext()
    if (!EasyPermissions.hasPermissions(context, *PERMISSION_LOCATION)) {
        EasyPermissions.requestPermissions(
            fragment, fragment.getString(R.string.lbl_ble_permission),
            REQUEST_PERMISSION_LOCATION, *PERMISSION_LOCATION
        )
    } else {
        fragment.checkLocation {
            it.enableBluetooth()
        }
    }
}

fun showPermissionDenySnackbar(rootView: View) {
    // The OK action opens this app's details page in system settings so the user can grant the
    // permission by hand.
    Snackbar.make(rootView, R.string.lbl_ble_permission, Snackbar.LENGTH_LONG)
        .setMessageTextColor(Color.WHITE)
        .setAction(android.R.string.ok) { view: View ->
            val intent =
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", view.context.packageName, null)
                }
            rootView.context.startActivity(intent)
        }.show()
}

fun Fragment.showConnectFailSnackbar(rootView: View, message: String) {
    // The detail is appended in parentheses, so a message "timeout" yields the lbl_connect_fail
    // text followed by "(timeout)".
    Snackbar.make(
        rootView,
        getString(R.string.lbl_connect_fail) + "(" + message + ")",
        Snackbar.LENGTH_LONG
    ).setMessageTextColor(Color.WHITE).show()
}

fun getBondedAtmosDevices(): List<BluetoothDevice> {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    // Unlike isMissionOne, this matches the prefix anywhere in the name, and unnamed bonded
    // devices are dropped.
    return adapter.bondedDevices.filter { it.name?.contains(BT_NAME_M1) == true }
}

fun getRemoteDevice(macAddress: String): BluetoothDevice? {
    // Returns null only when there is no adapter; an invalid MAC string makes getRemoteDevice
    // throw IllegalArgumentException.
    return BluetoothAdapter.getDefaultAdapter()?.getRemoteDevice(macAddress)
}

fun isBleEnabled(): Boolean {
    return BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
}

val nordicsemiScanCallback by lazy {
    MyScanCallback()
}

fun startScan() {
    val scanner = BluetoothLeScannerCompat.getScanner()
    // A null filter list means the scanner reports every advertising device in range.
    scanner.startScan(null, nordicsemiScanSettings, nordicsemiScanCallback)
}

fun stopScan() {
    val scanner = BluetoothLeScannerCompat.getScanner()
    try {
        // The stop call is made only while Bluetooth is on, but the batch listener is cleared
        // either way, so no further results reach a consumer.
        if (isBleEnabled()) scanner.stopScan(nordicsemiScanCallback)
        nordicsemiScanCallback.setOnBatchResult(null)
    } catch (e: IllegalStateException) {
        Timber.e(e, "stopScan fail")
    }
}
