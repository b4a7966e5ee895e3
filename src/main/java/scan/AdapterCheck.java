/*
 * Checks that a BLE scan may start and throws a ScanException whose code tells which test failed.
 * The tests run in a fixed order: adapter present, adapter enabled, permission granted, and then,
 * only when checkService is true, service enabled. The first failure wins.
 */
package scan;

import android.bluetooth.BluetoothAdapter;

import ble.AdapterWrapper;
import ble.PermissionStatus;
import errors.ScanException;

public final class AdapterCheck implements ScanCheck {
    public final AdapterWrapper adapter;
    public final PermissionStatus permissions;

    public AdapterCheck(AdapterWrapper adapterWrapper, PermissionStatus permissionStatus) {
        this.adapter = adapterWrapper;
        this.permissions = permissionStatus;
    }

    @Override // scan.ScanCheck
    public final void check(boolean checkService) {
        BluetoothAdapter bluetoothAdapter = this.adapter.bluetoothAdapter;
        // The adapter is tested first so that isEnabled is never called on null.
        if (bluetoothAdapter == null) {
            throw new ScanException(2);
        }
        if (!bluetoothAdapter.isEnabled()) {
            throw new ScanException(1);
        }
        PermissionStatus permissionStatus = this.permissions;
        if (!permissionStatus.isPermissionGranted()) {
            throw new ScanException(3);
        }
        if (checkService && !permissionStatus.isServiceEnabled()) {
            throw new ScanException(4);
        }
    }
}
