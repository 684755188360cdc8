/*
 * Formats OkHttp log lines before passing them to Timber. Credential lines are masked, lines
 * starting with a brace or bracket are pretty-printed as JSON, and everything else is logged
 * unchanged.
 */
package pl.garrofen.base.network.logger

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class NetworkLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        // The credential check comes first, so a JSON body that mentions a token is masked rather
        // than pretty-printed.
        when {
            // Any line containing a password, a token or an Authorization header is replaced with
            // a marker so credentials never reach the log.
            message.contains("password", ignoreCase = true) ||
                message.contains("token", ignoreCase = true) ||
                message.startsWith("Authorization:", ignoreCase = true) -> {
                Timber.d("################### CREDENTIALS ###################")
            }
            message.startsWith("{") || message.startsWith("[") -> {
                // serializeNulls keeps null fields visible. If parsing fails, for example on a
                // truncated body, the raw message is logged instead.
                try {
                    val json = GsonBuilder()
                        .setPrettyPrinting()
                        .serializeNulls()
                        .create()
                        .toJson(JsonParser().parse(message))
                        .trimIndent()

                    Timber.d("JSON:\n$json")
                } catch (e: Throwable) {
                    Timber.d(message)
                }
            }
            else -> {
                Timber.d(message)
            }
        }
    }
}
