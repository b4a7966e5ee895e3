/*
 * Turns an ISO country code into that country's name in the device's default language.
 */
package com.renlavik.android.logbook.util.text

import java.util.Locale

class LocaleUtils {

    companion object{

        fun getCountryName(countryCode: String) : String{
            return Locale("", countryCode).displayCountry
        }
    }
}
