/*
 * Adds identifying headers to every outgoing OkHttp request: a User-Agent built from fixed app
 * values and this device's build fields, an app version header, and the default locale as
 * Accept-Language.
 */
package app.device

import android.os.Build
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val userAgent = String.format(
                Locale.US, "FENVETIX/%s (%s; Build/%d; Android %s; %s Build/%s) okhttp/%s",
                "3.5.1", "com.example.android.logbook", 1563, Build.VERSION.RELEASE,
                Build.MODEL, Build.DISPLAY, "4.9.2"
        )

        // header replaces any earlier value with the same name instead of adding a second one.
        val newRequest = chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .header("AppVersion", "3.5.1")
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        return chain.proceed(newRequest)
    }
}
