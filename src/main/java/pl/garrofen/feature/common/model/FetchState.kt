/*
 * The three outcomes of one load: still running, failed with a cause, or succeeded with a result.
 */
package pl.garrofen.feature.common.model

sealed class FetchState<T> {
    class Progress<T> : FetchState<T>()

    class Error<T>(
        val cause: Throwable
    ) : FetchState<T>()

    class Success<T>(
        val result: T
    ) : FetchState<T>()
}
