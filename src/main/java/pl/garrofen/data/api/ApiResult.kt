/*
 * Holds either a successful value of type D or an error of type E.
 */
package pl.garrofen.data.api

sealed class ApiResult<D, E> {
    data class Success<D, E>(val data: D) : ApiResult<D, E>()
    data class Error<D, E>(val error: E) : ApiResult<D, E>()
}
