/*
 * Sits in the OkHttp chain and asks ConnectivityChecker before each call. With no internet it
 * records the URL in Crashlytics and throws, so the request never reaches the network.
 */
package pl.garrofen.base.network.interceptor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import pl.garrofen.base.network.connectivity.ConnectivityChecker
import pl.garrofen.base.network.repository.exception.ApiException

/** Fails a call at once with NoConnectivityException when the device has no internet. */
class ConnectivityInterceptor @Inject constructor(
    private val connectivityChecker: ConnectivityChecker,
    private val firebaseCrashlytics: FirebaseCrashlytics,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!connectivityChecker.isConnected()) {
            // Logged before throwing, so the failed URL is among the log lines of any later
            // Crashlytics report.
            firebaseCrashlytics.log("No connectivity: ${chain.request().url}")
            throw ApiException.NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
