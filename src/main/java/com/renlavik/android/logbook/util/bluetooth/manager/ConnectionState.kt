/*
 * Seven connection stages, declared in order from START to DISCONNECTED.
 */
package com.renlavik.android.logbook.util.bluetooth.manager

enum class ConnectionState {
    START,
    INITIALIZING,
    CONNECTING,
    CONNECTED,
    GATT_READY,
    DISCONNECTING,
    DISCONNECTED
}
