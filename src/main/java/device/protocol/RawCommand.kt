/*
 * Wraps arbitrary received frame bytes, which are size-checked against the mode.
 */
package device.protocol

class RawCommand(
    deviceType: Mode,
    data: ByteArray
) : BaseCommand(deviceType, data)
