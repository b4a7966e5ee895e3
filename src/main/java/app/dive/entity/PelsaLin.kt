/*
 * Holds a dive site fetched from the API and matches it against device list records and stored
 * MyList entries. Matching converts the site's degree coordinates to microdegrees through
 * getLatMicro and getLongMicro, then requires both coordinates, the name and the type byte to be
 * equal. uniqueKey hashes the same fields so a site can be compared with MyList contentHash.
 */
package app.dive.entity

import androidx.recyclerview.widget.DiffUtil
import api.response.PelsaLinInfo
import device.protocol.ListItemData
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Objects

data class PelsaLin(
    val pelsaLinId: String,
    override val type: String?,
    override val name: String?,
    override val countryCode: String?,
    val region: String?,
    val area: String?,
    override val gpsLat: Double?,
    override val gpsLong: Double?
) : PelsaLinInfo {

    object PelsaLinMapper {

        fun fromResponse(response: app.dive.data.PelsaLin): PelsaLin {
            return PelsaLin(
                response.pelsaLinId,
                response.pelsaLinType,
                response.pelsaLinName,
                response.countryCode,
                response.pelsaLinRegion,
                response.pelsaLinArea,
                response.gpsLocation?.latitude,
                response.gpsLocation?.longitude
            )
        }

        /**
         * Converts through BigDecimal(double), multiplies by one million and rounds to six places,
         * then toInt drops the fraction toward zero: 12.5000004 gives 12500000 and -12.5000004
         * gives -12500000. Null stays null.
         */
        fun getLatMicro(site: PelsaLinInfo): Int? =
            site.gpsLat?.let { BigDecimal(it) }
                ?.multiply(microFactor)
                ?.setScale(6, RoundingMode.HALF_UP)
                ?.toInt()

        fun getLongMicro(site: PelsaLinInfo): Int? =
            site.gpsLong?.let { BigDecimal(it) }
                ?.multiply(microFactor)
                ?.setScale(6, RoundingMode.HALF_UP)
                ?.toInt()


        fun matchesRecord(site: PelsaLin, record: ListItemData): Boolean {
            return matchesFields(
                site,
                latMicro = record.lat,
                longMicro = record.lng,
                name = record.trimmedName(),
                // a type of 0 is treated as scuba
                diveListTypeByte = if (record.type == 0.toByte()) 0x01 else record.type
            )
        }

        /**
         * Null entity coordinates become 0, so they match only a site whose converted coordinate
         * is exactly 0; unlike matchesRecord, a type of 0 is compared as it is.
         */
        fun matchesEntity(site: PelsaLinInfo, entity: MyList): Boolean {
            return matchesFields(
                site,
                latMicro = entity.lat ?: 0,
                longMicro = entity.lng ?: 0,
                name = entity.name,
                diveListTypeByte = entity.type
            )
        }

        fun matchesFields(
            site: PelsaLinInfo,
            latMicro: Int,
            longMicro: Int,
            name: String?,
            diveListTypeByte: Byte?
        ): Boolean {
            // Site type strings other than scuba, free and gauge map to null, which then matches
            // only a null type byte.
            val cloudType = when (site.type) {
                "scuba" -> 0x01.toByte()
                "free" -> 0x02.toByte()
                "gauge" -> 0x03.toByte()
                else -> null
            }

            val cloudLatMicro = getLatMicro(site)
            val cloudLongMicro = getLongMicro(site)

            // A site without coordinates never matches, even when the other side's value is 0.
            if (cloudLatMicro == null || latMicro != cloudLatMicro) return false
            if (cloudLongMicro == null || longMicro != cloudLongMicro) return false
            // Names must be equal, case and whitespace included, and two null names count as
            // equal.
            if (name != site.name) return false
            if (diveListTypeByte != cloudType) return false

            return true
        }

    }

    override fun toString(): String {
        return "PelsaLinEntity(_pelsaLinId=$pelsaLinId, _pelsalinType=$type, " +
                "_pelsalinName=$name, _pelsaLinCountryCode=$countryCode, " +
                "_pelsalinRegion=$region, _pelsalinArea=$area, " +
                "_gpsLat=$gpsLat, " +
                "_gpsLong=$gpsLong)"
    }

    companion object {
        /**
         * Degrees-to-microdegrees factor shared by this class and MyList.
         */
        val microFactor = BigDecimal(1_000_000)

        /**
         * The same hash MyList.MyListMapper.contentHash gives a device record: name, type name and
         * the coordinates in microdegrees (a missing one counts as 0).
         */
        fun PelsaLin.uniqueKey(): Int = Objects.hash(
            name, type, PelsaLinMapper.getLatMicro(this) ?: 0, PelsaLinMapper.getLongMicro(this) ?: 0
        )

        /**
         * Items are the same when their ids agree; contents are the same under data-class
         * equality, which compares all eight constructor properties.
         */
        private val DIFF =
            object : DiffUtil.ItemCallback<PelsaLin>() {
                override fun areItemsTheSame(prev: PelsaLin, next: PelsaLin) =
                    prev.pelsaLinId == next.pelsaLinId
                override fun areContentsTheSame(old: PelsaLin, new: PelsaLin) = old == new
            }
    }
}
