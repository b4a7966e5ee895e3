/*
 * Holds the text for one statistics page: six title and content pairs, with unit strings only for
 * the second and fourth.
 */
package com.renlavik.android.logbook.ui.main.user_profile

data class StatisticsData(
    val title1: String,
    val content1: String,
    val title2: String,
    val content2: String,
    val unit2: String,
    val title3: String,
    val content3: String,
    val title4: String,
    val content4: String,
    val unit4: String,
    val title5: String,
    val content5: String,
    val title6: String,
    val content6: String
)
