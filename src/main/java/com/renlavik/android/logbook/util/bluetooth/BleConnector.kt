/*
 * Implemented by SwitchConnectDialog's target fragment; connect receives the address when the user
 * answers yes.
 */
package com.renlavik.android.logbook.util.bluetooth

/**
 * A screen that connects the watch with the given Bluetooth address, once the user has agreed to
 * drop the watch connected now (SwitchConnectDialog).
 */
interface BleConnector {
    fun connect(macAddress: String)
}
