package pl.garrofen.base.network.interceptor

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The setting for the app's fixed addresses (the catalog, and the fallbacks used before a catering's endpoint is
 * known): when the system property `catering.api.url` is set, e.g. to a backend on this machine, calls to those
 * hosts go to it, keeping the path after `/api`. Without it the code's own addresses are used.
 */
class ApiAddressSettingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val setting = System.getProperty(PROPERTY)
        // Only hosts ending in ".example" are rewritten. Every other request passes through
        // unchanged.
        if (setting.isNullOrBlank() || !request.url.host.endsWith(".example")) return chain.proceed(request)
        val url = (setting.trimEnd('/') + request.url.encodedPath.removePrefix("/api")).toHttpUrl()
            .newBuilder().encodedQuery(request.url.encodedQuery).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }

    companion object {
        const val PROPERTY = "catering.api.url"
    }
}
