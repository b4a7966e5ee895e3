/*
 * Copies a fixed set of headers onto every request before it proceeds. The Builder collects the
 * headers, its setters return the builder for chaining, and build hands the collected map to the
 * interceptor.
 */
package xlet.android.librares.kotlin.utils.network.interceptor

import androidx.collection.SimpleArrayMap
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import xlet.android.librares.kotlin.utils.network.NetworkUtils.Companion.KEY_USER_AGENT

/**
 * header interceptor, will only add constant header to request
 * can generate instance by [HeaderInterceptor.Builder]
 */
class HeaderInterceptor private constructor(private val headers: SimpleArrayMap<String, String>) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()

        // Add the configured headers
        for (i in 0 until headers.size()) {
            // header() replaces any value of the same name already on the request, so configured
            // headers win over ones set earlier in the chain.
            builder.header(headers.keyAt(i), headers.valueAt(i))
        }

        val combinedRequest = builder.build()

        return chain.proceed(combinedRequest)
    }

    class Builder {
        private val mHeaders = SimpleArrayMap<String, String>()

        fun setUserAgent(userAgent: String): Builder {
            setHeader(KEY_USER_AGENT, userAgent)
            return this@Builder
        }

        fun setHeader(key: String, value: String): Builder {
            // Setting the same key twice keeps only the last value, since the map holds one entry
            // per key.
            mHeaders.put(key, value)
            return this@Builder
        }

        fun build(): HeaderInterceptor {
            return HeaderInterceptor(mHeaders)
        }
    }
}
