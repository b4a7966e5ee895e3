/*
 * Holds a typed list entry with a 55-char name and two Int coordinates, comparing and hashing the
 * name array by content.
 */
package device.protocol

data class ListItemData(
        val type: Byte,
        val name: CharArray,
        val lat: Int,
        val lng: Int
) {

    constructor(type: Byte,
                name: String,
                lat: Int,
                lng: Int) : this(type, CharArray(55), lat, lng) {

        // Throws if the name exceeds 55 chars; a shorter name is padded with NUL chars.
        name.toCharArray().copyInto(this.name)

    }

    fun trimmedName(): String {
        // Trimming identifier-ignorable chars strips the NUL padding but keeps spaces, so "Home"
        // plus 51 NULs gives "Home".
        return String(name).trim { it.isIdentifierIgnorable() }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ListItemData

        if (type != other.type) return false
        if (!name.contentEquals(other.name)) return false
        if (lat != other.lat) return false
        return lng == other.lng
    }

    override fun hashCode(): Int {
        var result = type.toInt()
        result = 31 * result + name.contentHashCode()
        result = 31 * result + lat
        result = 31 * result + lng
        return result
    }

    override fun toString(): String {
        val name = trimmedName()

        return "MyListData(type=$type, name=$name, lat=$lat, lng=$lng)"
    }


}
