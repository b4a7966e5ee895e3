/*
 * Serves Android strings and plurals in the locale stored under the "language.tag" preference.
 * Each lookup rereads the preference and builds a new configuration context for that locale, so a
 * changed tag applies on the next call without any caching.
 */
package app.device

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import app.api.ResourceProvider
import java.util.Locale

class LocaleContextProvider(
    private val context: Context,
    val prefs: SharedPreferences
) : ResourceProvider {
    // An empty or blank stored tag falls back to the system locale.
    fun loadLocale(): Locale {
        // orEmpty turns a null result into an empty string, so the blank check covers both a
        // missing and an empty value.
        val languageTag = prefs.getString("language.tag", "").orEmpty()
        return when {
            languageTag.isBlank() -> Locale.getDefault()
            else -> Locale.forLanguageTag(languageTag)
        }
    }

    override fun getContext(): Context {
        val locale = loadLocale()
        // A fresh Configuration passes the chosen locale into the derived context.
        val configuration = Configuration()
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    // True when the selected locale matches simplified or traditional Chinese by language or country.
    override fun isAvailable(): Boolean =
        loadLocale().run {
            // For example, tag "zh-TW" gives language "zh", which already matches the first check.
            language == Locale.SIMPLIFIED_CHINESE.language
                    || country == Locale.SIMPLIFIED_CHINESE.country
                    || language == Locale.TRADITIONAL_CHINESE.language
                    || country == Locale.TRADITIONAL_CHINESE.country
        }

    /**
     * Plural categories follow the stored locale's rules because the context is rebuilt on each
     * call.
     */
    override fun getQuantityString(
        resId: Int,
        quantity: Int,
        vararg args: String
    ): String = getContext().resources.getQuantityString(resId, quantity, *args)

    override fun getFormattedString(resId: Int, vararg args: String): String =
        getContext().resources.getString(resId, *args)

    override fun getString(resId: Int): String = getContext().resources.getString(resId)
}
