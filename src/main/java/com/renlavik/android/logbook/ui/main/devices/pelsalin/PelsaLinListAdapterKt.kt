/*
 * Builds a row's text description from an entity: a localized dive-type label, followed by the
 * country's display name when the entity has a country code.
 */
@file:JvmName("PelsaLinListAdapterKt")

package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.Context

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.vo.PelsaLin

import java.util.Locale

fun getDescription(context: Context, data: PelsaLinEntity?): String {
  val listType = getListType(context, data)
  val countryDisplay = getCountryDisplay(data)
  return if (countryDisplay.isNullOrEmpty()) {
    listType
  } else {
    "$listType @ $countryDisplay"
  }
}

private fun getListType(context: Context, data: PelsaLinEntity?) = context.getString(
  when (data?.type) {
    "free" -> R.string.lbl_common_dive_type_free_dive
    "gauge" -> R.string.lbl_common_dive_type_gauge
    else -> R.string.lbl_common_dive_type_scuba
  }
)

private fun getCountryDisplay(data: PelsaLin?) =
  data?.countryCode?.let { Locale("", it).displayCountry }
