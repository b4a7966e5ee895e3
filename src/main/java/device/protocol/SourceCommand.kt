/*
 * Wraps an existing byte array as a BaseCommand and adds no behaviour of its own.
 */
package device.protocol

class SourceCommand(deviceType: Mode, source: ByteArray) : BaseCommand(deviceType, source)
