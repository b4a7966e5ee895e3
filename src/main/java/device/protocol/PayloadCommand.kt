/*
 * Command that wraps an already-built frame, which must match its mode's frame size.
 */
package device.protocol

class PayloadCommand(
    deviceType: Mode,
    data: ByteArray
) : BaseCommand(deviceType, data)
