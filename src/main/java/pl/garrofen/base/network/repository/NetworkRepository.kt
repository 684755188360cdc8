/*
 * Helpers for repositories that call a Retrofit API through RxJava Singles. Transformers turn
 * non-2xx responses into ApiException subtypes by parsing the error body with the injected Gson.
 * They also wrap transport failures as ApiException and let the session manager react to an error
 * before it is re-emitted. Endpoint URLs come from a stored override or a fixed default.
 */
package pl.garrofen.base.network.repository

import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleTransformer
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.exception.ErrorResponse
import pl.garrofen.base.network.repository.session.SessionManager
import retrofit2.Response
import java.io.IOException
import javax.inject.Inject
import kotlin.properties.Delegates

abstract class NetworkRepository {

    /**
     * Nothing here assigns this delegate, so reading it throws IllegalStateException unless a
     * subclass overrides the property.
     */
    open val sessionManager: SessionManager by Delegates.notNull()

    @Inject
    lateinit var gson: Gson

    /**
     * On success this emits the body itself; any other status fails the Single with the
     * ApiException built by mapError.
     */
    protected fun <T : Any> unpackResponseAndHandleErrors(): SingleTransformer<Response<T>, T> =
        SingleTransformer {
            it.flatMap { response ->
                if (response.isSuccessful)
                    Single.just(response.body())
                else
                    Single.error(mapError(response))
            }
        }

    protected fun <T : Any> handleErrors(): SingleTransformer<Response<T>, Response<T>> =
        SingleTransformer {
            it.flatMap { response ->
                if (response.isSuccessful)
                    Single.just(response)
                else
                    Single.error(mapError(response))
            }
        }

    /**
     * The session manager sees every error, then the same throwable is re-emitted, so downstream
     * error handling still runs.
     */
    protected fun <T : Any> handleSessionExpired(): SingleTransformer<T, T> =
        SingleTransformer {
            it.onErrorResumeNext { throwable ->
                sessionManager.resolveErrorAndForceUserOutIfSessionExpired(throwable)
                Single.error(throwable)
            }
        }

    /**
     * A missing error body leaves both messages null, and the 500 case passes null as the
     * printable message. Example: a 404 body with a message but no developer message gives
     * NotFoundException("404", message, "NO_DEVELOPER_MESSAGE").
     */
    private fun mapError(response: Response<*>): ApiException {
        val errorBody = response.errorBody()
            ?.let { gson.fromJson(it.charStream(), ErrorResponse::class.java) }

        val statusCode = response.code().toString()
        val message = errorBody?.message
        val devMessage = errorBody?.developerMessage

        return when (statusCode) {
            "412" -> ApiException.EmailExistsException(statusCode, message, devMessage ?: "NO_DEVELOPER_MESSAGE")
            "500" -> ApiException.InternalServerException(statusCode, null, devMessage ?: "NO_DEVELOPER_MESSAGE")
            "404" -> ApiException.NotFoundException(statusCode, message, devMessage ?: "NO_DEVELOPER_MESSAGE")
            "410" -> ApiException.UnauthorizedException(statusCode, message, devMessage ?: "NO_DEVELOPER_MESSAGE")
            else -> ApiException.DefaultException(statusCode, message, devMessage ?: "NO_DEVELOPER_MESSAGE")
        }
    }

    /**
     * With a stored endpoint "base" and method "login" this gives "base/login"; with none stored,
     * the method is appended to the fixed default.
     */
    protected fun getEndpointUrl(method: String): String =
        sessionManager.appPreferences.dynamicEndpointUrl?.let { "$it/$method" }
            ?: "https://backend.example/api/$method"

    protected fun <T : Any> handleNetworkExceptions(): SingleTransformer<Response<T>, Response<T>> =
        SingleTransformer {
            it.onErrorResumeNext { throwable ->
                val mappedError = when (throwable) {
                    is IOException -> if (throwable is ApiException) throwable else ApiException.ServerNotReachableException(null, throwable)
                    else -> ApiException.UnknownErrorException(null, throwable)
                }
                Single.error(mappedError)
            }
        }
}
