/*
 * Like SourceCommand, wraps a given byte array in BaseCommand for a mode.
 */
package device.protocol

class SourceCommandTwo(deviceType: Mode, source: ByteArray) : BaseCommand(deviceType, source)
