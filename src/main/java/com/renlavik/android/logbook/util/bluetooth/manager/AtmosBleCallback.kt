/*
 * Extends the library's BleManagerCallbacks without adding any members of its own.
 */
package com.renlavik.android.logbook.util.bluetooth.manager

import no.nordicsemi.android.ble.BleManagerCallbacks

interface AtmosBleCallback : BleManagerCallbacks
