/*
 * Relays batched scan results to a listener that can be swapped or cleared while the same callback
 * object stays registered.
 */
package com.renlavik.android.logbook.util.bluetooth

import no.nordicsemi.android.support.v18.scanner.ScanCallback
import no.nordicsemi.android.support.v18.scanner.ScanResult

/**
 * The scan callback BluetoothHelper registers: it hands each batch of scan results to the listener
 * set last (none after setOnBatchResult(null)).
 */
class MyScanCallback : ScanCallback() {
    private var onBatchResult: ((List<ScanResult>) -> Unit)? = null

    fun setOnBatchResult(listener: ((List<ScanResult>) -> Unit)?) {
        onBatchResult = listener
    }

    /**
     * Only batch delivery is overridden here; when no listener is set, a batch is dropped.
     */
    override fun onBatchScanResults(results: List<ScanResult>) {
        onBatchResult?.invoke(results)
    }
}
