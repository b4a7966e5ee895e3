package com.renlavik.android.logbook.ui.main.profile.mydivesite

/**
 * The dive site a list row opens: what MyPelsaLinFragmentDirections.actionToLanvaRenFragment
 * passes on to the detail page.
 */
data class PelsaLinArgs(
    val pelsaLinName: String,
    val pelsaLinType: String,
    val latitude: Double,
    val longitude: Double
)
