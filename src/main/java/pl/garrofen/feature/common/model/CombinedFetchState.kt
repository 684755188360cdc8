/*
 * Joins a paged loading state and a plain FetchState for the same screen into one state. The state
 * keeps the current result whenever one exists. The from function checks errors first, then states
 * still in progress, then the first-page success. For later-page states it expects the plain fetch
 * to have already succeeded.
 */
package pl.garrofen.feature.common.model

sealed class CombinedFetchState<T>(
    val nullableResult: T?
) {
    class InitialFetchInProgress<T> : CombinedFetchState<T>(null)

    data class InitialFetchFailed<T>(val cause: Throwable) : CombinedFetchState<T>(null)

    data class InitialFetchSuccess<T>(
        val result: T,
        val totalPages: Int
    ) : CombinedFetchState<T>(result)

    data class AdditionalFetchInProgress<T>(val result: T) : CombinedFetchState<T>(result)

    data class AdditionalFetchSuccess<T>(val result: T) : CombinedFetchState<T>(result)

    data class AdditionalFetchError<T>(
        val result: T,
        val cause: Throwable
    ) : CombinedFetchState<T>(result)

    companion object {
        fun <T> from(
            paged: PagedFetchState,
            other: FetchState<T>
        ): CombinedFetchState<T> = when {
            // A failed plain fetch takes priority over every paged state, so it is reported as an
            // initial failure.
            other is FetchState.Error -> InitialFetchFailed<T>(other.cause)
            paged is PagedFetchState.InitialFetchFailed -> InitialFetchFailed(paged.cause)
            // If either side is still loading, the result is initial progress; for example,
            // Success paired with InitialFetchInProgress.
            other is FetchState.Progress<T> || paged is PagedFetchState.InitialFetchInProgress -> InitialFetchInProgress()

            other is FetchState.Success<T> && paged is PagedFetchState.InitialFetchSuccess -> InitialFetchSuccess(
                result = other.result,
                totalPages = paged.totalPages
            )

            // From here, other must be Success, or the cast throws.
            paged is PagedFetchState.AdditionalFetchInProgress -> AdditionalFetchInProgress(result = (other as FetchState.Success<T>).result)
            paged is PagedFetchState.AdditionalFetchSuccess -> AdditionalFetchSuccess(result = (other as FetchState.Success<T>).result)
            paged is PagedFetchState.AdditionalFetchError -> AdditionalFetchError(
                result = (other as FetchState.Success<T>).result,
                cause = paged.cause
            )

            else -> throw IllegalStateException()
        }
    }
}
