/*
 * Describes one read: startAddress plus size bounds the bytes requested.
 */
package device.protocol

/**
 * One area of the device's memory: the start address and the number of bytes to read there.
 */
interface DataBlock {
    val startAddress: Int
    val size: Int
}
