/*
 * Result of a network call: either Success holding non-null data, or one of several Error kinds.
 * Every Error keeps the original Throwable, and HttpError also keeps the status code.
 */
package pl.garrofen.data.model

sealed class NetworkResponse<out T> {
    data class Success<T : Any>(val data: T) : NetworkResponse<T>()
    /**
     * Because T is covariant and Error extends NetworkResponse<Nothing>, any Error can be returned
     * wherever a NetworkResponse of any type is expected.
     */
    sealed class Error(open val cause: Throwable) : NetworkResponse<Nothing>() {
        data class ConnectionError(override val cause: Throwable) : Error(cause)
        data class NoConnectivityError(override val cause: Throwable) : Error(cause)
        data class AuthorizationError(override val cause: Throwable) : Error(cause)
        data class NotFoundError(override val cause: Throwable) : Error(cause)
        data class UnknownError(override val cause: Throwable) : Error(cause)
        data class HttpError(val code: Int, override val cause: Throwable) : Error(cause)
    }
}
