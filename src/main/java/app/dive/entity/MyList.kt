/*
 * Stores a list entry with coordinates in microdegrees and converts it to and from the device
 * protocol. Device records become entities through fromListItem, and contentHash hashes the same
 * fields so a record can be compared with PelsaLin.uniqueKey. encodeAll writes entities the other
 * way, into a fixed set of 64-byte packets with one slot per list index.
 */
package app.dive.entity

import device.protocol.BaseCommand
import device.protocol.CommandPacket
import device.protocol.ListItemData
import jj.StringTransform
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects

data class MyList(
    val id: Long = 0,
    val name: String? = null,
    val type: Byte? = null,
    val lat: Int? = null, // microdegrees
    val lng: Int? = null, // microdegrees
    val memoryIndex: Int? = null,
    val pelsaLinId: String? = null
) {
    override fun toString(): String {
        return "MyListEntity(_id=$id, _name=$name, _type=$type, _lat=$lat, _long=$lng, " +
                "_memoryIndex=$memoryIndex, _pelsaLinId=$pelsaLinId)"
    }

    class MyListMapper {
        companion object {
            private const val MAX = 64
            private const val MAX_NAME_BYTES = 55
            private const val LIST_PACKET_SIZE = 64

            /**
             * Bytes 1, 2 and 3 map to the site type strings so the hash can line up with a site's;
             * any other byte, 0 included, hashes as a null type.
             */
            fun contentHash(record: ListItemData): Int {
                val name = record.trimmedName()
                val typeName = when (record.type) {
                    0x01.toByte() -> "scuba"
                    0x02.toByte() -> "free"
                    0x03.toByte() -> "gauge"
                    else -> null
                }
                val lat = record.lat
                val lng = record.lng
                return Objects.hash(name, typeName, lat, lng)
            }

            /**
             * Divides by one million to six decimal places, rounding half up, so 25123456 gives
             * 25.123456; null stays null.
             */
            fun microToDegrees(micro: Int?): Double? {
                return micro?.let {
                    BigDecimal.valueOf(it.toLong())
                        .divide(PelsaLin.microFactor, 6, RoundingMode.HALF_UP)
                        .toDouble()
                }
            }

            fun fromListItem(item: ListItemData, memoryIndex: Int?, pelsaLinId: String?): MyList {
                return MyList(
                    name = item.trimmedName(),
                    // a type of 0 is stored as scuba
                    type = if (item.type == 0.toByte()) 1 else item.type,
                    lat = item.lat,
                    lng = item.lng,
                    memoryIndex = memoryIndex,
                    pelsaLinId = pelsaLinId
                )
            }

            /* Encode Entities into device packets */
            fun encodeAll(list: List<MyList>): ArrayList<CommandPacket> {
                // Throws IllegalArgumentException above 64 entries; an empty list still returns 64
                // empty packets.
                require(list.size in 0..MAX)
                val out = ArrayList<CommandPacket>(MAX)
                repeat(MAX) { out += CommandPacket.emptyPacket }
                list.forEachIndexed { index, entity ->
                    val type: Byte = entity.type ?: 0xFF.toByte()
                    // The name is cut to MAX_NAME_BYTES by StringTransform.truncate; it must come
                    // out no longer than 55 chars, or copyInto below throws.
                    val name: String = entity.name?.let { StringTransform.truncate(MAX_NAME_BYTES, it) } ?: ""
                    val lat: Int = entity.lat ?: 0
                    val lng: Int = entity.lng ?: 0

                    val pkt = CommandPacket(LIST_PACKET_SIZE).apply {
                        val buf = CharArray(MAX_NAME_BYTES)
                        run {
                            val src: CharArray = name.toCharArray()
                            src.copyInto(buf)
                        }
                        // Packet layout: type at byte 0, the name from offset 1 with room up to
                        // offset 55, latitude at 56 and longitude at 60.
                        data[0] = type
                        BaseCommand.ByteOps.writeString(data, 1, String(buf).trim { Character.isIdentifierIgnorable(it) })
                        BaseCommand.ByteOps.writeInt(56, lat, data)
                        BaseCommand.ByteOps.writeInt(60, lng, data)
                    }
                    out[index] = pkt
                }
                return out
            }

        }
    }
}
