/*
 * Builds a row subtitle from a `MyListRelation`. The first part is a localized dive-type label
 * taken from `_type`. If the `PelsaLin` has a country code, " @ " and the country name are
 * appended.
 */
@file:JvmName("MyListAdapterKt")

package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation
import com.renlavik.android.logbook.model.vo.PelsaLin
import java.util.Locale

/**
 * With `_type` 3 and country code "FR", this returns the gauge label, " @ ", and that region's
 * name in the default locale. An empty or missing code gives the label alone.
 */
fun getDescription(context: Context, data: MyListRelation?): String {
    val listType = getListType(context, data?.myList)
    val countryDisplay: String? = getCountryDisplay(data?.pelsaLin)

    return if (countryDisplay.isNullOrEmpty()) {
        listType
    } else {
        "$listType @ $countryDisplay"
    }
}

private fun getListType(context: Context, data: MyListEntity?): String =
    context.getString(
        when (data?._type) {
            // Type 2 maps to free dive and 3 to gauge. Any other value, or a null entity, falls
            // back to scuba.
            2.toByte() -> R.string.lbl_common_dive_type_free_dive
            3.toByte() -> R.string.lbl_common_dive_type_gauge
            else -> R.string.lbl_common_dive_type_scuba
        }
    )

private fun getCountryDisplay(data: PelsaLin?): String? {
    val code = data?.countryCode ?: return null
    // The language is left empty and the code is used as the region, so `displayCountry` gives the
    // country name in the default locale.
    val locale = Locale("", code)
    return locale.displayCountry
}
