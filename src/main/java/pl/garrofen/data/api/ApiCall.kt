/*
 * Runs suspending API calls and wraps the outcome in ApiResult, either the returned value or a
 * converted error. Cancellation is rethrown so the coroutine still stops. The default converter
 * maps a Retrofit HttpException to an ApiException chosen by status code, with messages parsed by
 * Gson from the error body. It then classifies the error again and passes the result to the
 * session manager.
 */
package pl.garrofen.data.api

import com.google.gson.Gson
import java.io.IOException
import java.util.concurrent.CancellationException
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.exception.ErrorResponse
import pl.garrofen.base.network.repository.session.SessionManager
import retrofit2.HttpException

suspend fun <D, E> apiCall(
    function: suspend () -> D,
    errorConverter: (Throwable) -> E
): ApiResult<D, E> = try {
    ApiResult.Success(function())
} catch (exception: Throwable) {
    when (exception) {
        is CancellationException -> throw exception
        else -> {
            ApiResult.Error(errorConverter(exception))
        }
    }
}

suspend fun <D> defaultApiCall(
    sessionManager: SessionManager,
    gson: Gson,
    function: suspend () -> D
): ApiResult<D, ApiException> {
    return apiCall(function) { throwable ->
        defaultApiErrorConverter(throwable, gson, sessionManager)
    }
}

fun defaultApiErrorConverter(throwable: Throwable, gson: Gson, sessionManager: SessionManager): ApiException {
    // mapError gives null for anything other than HttpException, so the original throwable is
    // classified instead.
    return (throwable.mapError(gson) ?: throwable)
        .let { error ->
            when (error) {
                is IOException -> error as? ApiException
                    ?: ApiException.ServerNotReachableException(null, error)
                else -> ApiException.UnknownErrorException(null, error)
            }
        }.also { apiException ->
            sessionManager.resolveErrorAndForceUserOutIfSessionExpired(apiException)
        }
}

private fun Throwable.mapError(gson: Gson): ApiException? {
    return when (this) {
        is HttpException -> {
            val response = response()!!
            val errorBody = response.errorBody()?.charStream()
                ?.let { reader ->
                    gson.fromJson(reader, ErrorResponse::class.java)
                }
            // The code is compared as text, so 404 becomes "404" and gives NotFoundException. The
            // 500 branch drops the body message. A missing body or field leaves developerMessage
            // as "NO_DEVELOPER_MESSAGE".
            when (val status = response.code().toString()) {
                "404" -> ApiException.NotFoundException(status, errorBody?.message, errorBody?.developerMessage ?: "NO_DEVELOPER_MESSAGE")
                "410" -> ApiException.UnauthorizedException(status, errorBody?.message, errorBody?.developerMessage ?: "NO_DEVELOPER_MESSAGE")
                "412" -> ApiException.EmailExistsException(status, errorBody?.message, errorBody?.developerMessage ?: "NO_DEVELOPER_MESSAGE")
                "500" -> ApiException.InternalServerException(status, null, errorBody?.developerMessage ?: "NO_DEVELOPER_MESSAGE")
                else -> ApiException.DefaultException(status, errorBody?.message, errorBody?.developerMessage ?: "NO_DEVELOPER_MESSAGE")
            }
        }
        else -> null
    }
}
