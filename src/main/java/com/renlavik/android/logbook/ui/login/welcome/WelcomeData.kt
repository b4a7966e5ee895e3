/*
 * Pairs the string resource ids for one welcome slide's title and body.
 */
package com.renlavik.android.logbook.ui.login.welcome

data class WelcomeData(val titleRes: Int, val contentRes: Int)
