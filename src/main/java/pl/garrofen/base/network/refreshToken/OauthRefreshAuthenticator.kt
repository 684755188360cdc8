package pl.garrofen.base.network.refreshToken

import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Lazy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import pl.garrofen.feature.sharedpreferences.AppPreferences
import timber.log.Timber

/**
 * Handles OAuth token refresh requests from the Retrofit client.
 *
 * - The refresh function should be called single time when hit multiple 401s at a time (use lock)
 * - In case you receive 401 response from API even after you refreshed access token then that request is never re-executed,
 *   it is effectively a loop situation and the request is destroyed.
 */
class OauthRefreshAuthenticator(
    private val prefs: AppPreferences,
    private val refreshTokenRepository: Lazy<RefreshTokenRepository>,
    private val firebaseCrashlytics: FirebaseCrashlytics
) : Authenticator {

    private val lock: Lock = ReentrantLock()

    override fun authenticate(route: Route?, response: Response): Request? {
        Timber.d("Authenticator: Detected authentication error ${response.code} on ${response.request.url}")
        // Read before taking the lock so a change seen inside it means another thread refreshed
        // while we waited.
        val oldAccessToken = prefs.accessToken

        try {
            // Serialises refreshes so concurrent 401s trigger a single refresh call.
            lock.lock()
            val accessToken = prefs.accessToken
            val refreshToken = prefs.refreshToken
            val expirationTime = prefs.accessTokenExpirationTime
            // Any missing token or expiry means no session to refresh; the request is abandoned
            // and the failure recorded.
            if (accessToken != null && refreshToken != null && expirationTime != null) {
                // another thread might have already refreshed the token and is waiting for us
                if (accessToken != oldAccessToken) {
                    // Retry failed request once again with new access token
                    return rewriteRequest(response.request, accessToken)
                }
                // in case our token was refreshed successfully
                // but still receiving 401 we need to prevent these loop calls
                if (getResponseCount(response) > 1) {
                    // Count above one means this request was already retried, so another 401 stops
                    // here instead of looping.
                    return null
                }

                Timber.d("Authenticator: Attempting to fetch a new token...")
                // Block until the refresh running on the io scheduler completes the future
                val completable = CompletableFuture<Request?>()
                // Lazy breaks the dependency cycle between the repository's client and this
                // authenticator.
                refreshTokenRepository.get().run {
                    refreshToken(refreshToken)
                        .subscribeOn(Schedulers.io())
                }.subscribeBy(onError = { ex ->
                    firebaseCrashlytics.recordException(OauthRefreshException(ex))
                    Timber.w("Authenticator: Failed to retrieve new token, unable to re-authenticate!")
                    completable.complete(null)
                }, onSuccess = { tokenResponse ->
                    prefs.accessToken = tokenResponse.accessToken
                    prefs.refreshToken = tokenResponse.refreshToken
                    prefs.accessTokenExpirationTime = System.currentTimeMillis() + tokenResponse.expiresIn
                    completable.complete(rewriteRequest(response.request, tokenResponse.accessToken))
                })
                // Blocks the OkHttp thread while holding the lock until onSuccess or onError
                // completes the future; null on error gives up the request.
                return completable.get()
            } else {
                firebaseCrashlytics.recordException(OauthRefreshException())
                Timber.d("Authenticator: AccessToken, RefreshToken or Expiration Date is null")
                return null
            }
        } finally {
            // Released on every path, including the early returns and exceptions from get().
            lock.unlock()
        }
    }

    /**
     * Rewrites the incoming request with a new access token
     */
    private fun rewriteRequest(staleRequest: Request?, authToken: String): Request? {
        return staleRequest
            ?.newBuilder()
            ?.header("Authorization", "Bearer $authToken")
            ?.build()
    }

    /**
     * Counts this response together with all prior responses in its chain
     */
    private fun getResponseCount(response: Response): Int {
        // Includes this response, e.g. first 401 gives 1, the 401 after one retry gives 2.
        return generateSequence(response) { it.priorResponse }.count()
    }

    class OauthRefreshException : IOException {
        constructor() : super()
        constructor(cause: Throwable) : super(cause)
    }
}
