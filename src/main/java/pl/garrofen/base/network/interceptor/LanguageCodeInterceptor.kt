/*
 * Adds a langCode query parameter and an Accept-Language header to each outgoing request. The
 * language comes from a LangCode annotation on the called Retrofit method when the request carries
 * an Invocation tag, and otherwise from the system locale.
 */
package pl.garrofen.base.network.interceptor

import android.content.res.Resources
import okhttp3.Interceptor
import okhttp3.Response
import pl.garrofen.base.network.di.LangCode
import retrofit2.Invocation

class LanguageCodeInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url
        // With no annotation and a system locale of en_US, langCode is "en", while the header
        // below gets "en_US".
        val langCode: String = originalRequest.tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(LangCode::class.java)
            ?.value ?: Resources.getSystem().configuration.locale.language

        val url = originalUrl.newBuilder()
            .addQueryParameter("langCode", langCode).build()

        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.addHeader(
            "Accept-Language",
            Resources.getSystem().configuration.locale.toString()
        )
        requestBuilder.url(url)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
