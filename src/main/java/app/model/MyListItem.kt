/*
 * Pairs a watch list entry with its optional linked dive site and gives the list UI static
 * helpers: a text line, a type icon chosen by the entry's type byte, and a DiffUtil callback. They
 * are @JvmStatic or @JvmField, so Java callers reach them without going through Companion.
 */
package app.model

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.dive.entity.MyList
import app.dive.entity.PelsaLin
import com.renlavik.android.logbook.R
import java.util.Locale

/**
 * One row of the watch's dive-site list: the stored list entry and the dive site its pelsaLinId
 * links to (null while the entry is not added to the user's dive sites).
 */
data class MyListItem(
    val myList: MyList,
    val pelsaLin: PelsaLin?
) {
    companion object {
        /**
         * The row's second line: the dive type, and the site's country when the entry is linked,
         * e.g. "Scuba" or "Scuba @ Japan".
         */
        @JvmStatic
        fun getDescription(context: Context, item: MyListItem?): String {
            // A null item, a null entry type or any type other than 2 and 3 falls through to the
            // scuba label, so missing data never makes this fail.
            val listType = context.getString(
                when (item?.myList?.type) {
                    2.toByte() -> R.string.lbl_common_dive_type_free_dive
                    3.toByte() -> R.string.lbl_common_dive_type_gauge
                    else -> R.string.lbl_common_dive_type_scuba
                }
            )
            // The region-only Locale names the country in the device's default language; an empty
            // code gives an empty name, so the row shows only the type label.
            val country = item?.pelsaLin?.countryCode?.let { Locale("", it).displayCountry }
            return if (country.isNullOrEmpty()) listType else "$listType @ $country"
        }

        /**
         * Type 2 is free dive, 3 gauge; any other type (or none) shows the scuba icon.
         */
        @JvmStatic
        fun getTypeIcon(context: Context, myList: MyList?): Drawable =
            ContextCompat.getDrawable(
                context, when (myList?.type) {
                    // Uses the same type mapping as getDescription; the !! after getDrawable
                    // throws NullPointerException if the drawable cannot be loaded.
                    2.toByte() -> R.drawable.ic_divespot_free
                    3.toByte() -> R.drawable.ic_divespot_gauge
                    else -> R.drawable.ic_divespot_scuba
                }
            )!!

        /**
         * Rows match by the entry's id, so an edited entry updates in place rather than being
         * removed and inserted. Contents use data-class equality over both the entry and the
         * linked site, so linking or unlinking a site redraws the row even though its id is
         * unchanged.
         */
        @JvmField
        val diffCallback = object : DiffUtil.ItemCallback<MyListItem>() {
            override fun areItemsTheSame(oldItem: MyListItem, newItem: MyListItem): Boolean =
                oldItem.myList.id == newItem.myList.id

            override fun areContentsTheSame(oldItem: MyListItem, newItem: MyListItem): Boolean =
                oldItem == newItem
        }
    }
}
