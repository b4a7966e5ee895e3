/*
 * Seven connection states, with ordinals in declaration order from START at 0 to DISCONNECTED at
 * 6.
 */
package device.protocol;

public enum ConnectionState {
    START,
    INITIALIZING,
    CONNECTING,
    CONNECTED,
    GATT_READY,
    DISCONNECTING,
    DISCONNECTED
}
