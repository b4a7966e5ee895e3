/*
 * Holds a packet's bytes, copied on construction, and parses a list item from them. The item has a
 * type byte at 0, a UTF-8 name from bytes 1..55, and little-endian latitude and longitude ints at
 * 56 and 60.
 */
package device.protocol

class CommandPacket {
    companion object {
        val emptyPacket by lazy {
            // Created once on first use, as 64 bytes all set to 0xFF.
            CommandPacket(ByteArray(64) { 0xFF.toByte() })
        }
    }

    val data: ByteArray

    constructor(data: ByteArray) : this(data.size) {
        data.copyInto(this.data)
    }

    constructor(size: Int) {
        data = ByteArray(size)
    }

    object PacketParser {
        fun parse(target: CommandPacket): ListItemData {
            val type = target.data[0]
            // Fixed 55-byte slice, so any padding bytes after a shorter name remain in the decoded
            // string.
            val name = String(target.data.sliceArray(1..55), Charsets.UTF_8)
            val latitude = BaseCommand.ByteOps.readInt(56, target.data)
            val longitude = BaseCommand.ByteOps.readInt(60, target.data)

            return ListItemData(type, name, latitude, longitude)
        }
    }
}
