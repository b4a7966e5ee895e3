/*
 * Runs the pairing steps while atmosManager is flagged inactive, then restores the flag and fires
 * a back event. The steps are sequential suspend calls, so an exception in any step skips every
 * later step, including reactivation and navigation.
 */
package app.pairdevice

import android.bluetooth.BluetoothDevice
import app.ble.Event
import app.device.updateRegistration
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel

/**
 * Pairing steps run by PairDeviceViewModel.connect: reads the device data, stores it,
 * registers the pairing and finally signals the end of the connection.
 */
internal suspend fun connectDeviceCoroutine(model: PairDeviceViewModel, bluetoothDevice: BluetoothDevice) {
    val repository = model.deviceRepository

    repository.atmosManager.isActive.postValue(false)
    val address = bluetoothDevice.address
    model.statusMessage.value = address
    // Drops any existing connection before connecting to the selected address.
    repository.disconnect()
    repository.connect(address)
    val data = repository.syncTime()
    repository.saveDiveComputer(data, bluetoothDevice)
    val diveComputer = repository.findDiveComputer(address)
    model.environment.setLastBleDevice(address)
    // If no dive computer is found after saving, these values become empty strings and the pair
    // event is still sent.
    val displayName = diveComputer?.displayName.orEmpty()
    val serialNumber = diveComputer?.hardwareSerialNo.orEmpty()
    val firmwareVersion = diveComputer?.firmwareVersion.orEmpty()
    val registration = repository.sendEvent(displayName, serialNumber, firmwareVersion, "pair")
    // The registration is stored only when sendEvent returns a result with a non-null
    // registrationDatetime.
    registration?.registrationDatetime?.also { id ->
        repository.updateRegistration(address, id)
    }
    repository.atmosManager.isActive.postValue(true)
    model.backEvents.value = Event(Unit)
}
