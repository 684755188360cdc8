/*
 * Tracks a paged load: the first page, which brings the total page count, and then later pages.
 * mergeWith passes itself and a plain FetchState to CombinedFetchState.from.
 */
package pl.garrofen.feature.common.model

sealed class PagedFetchState {
    object InitialFetchInProgress : PagedFetchState()

    data class InitialFetchFailed(val cause: Throwable) : PagedFetchState()

    data class InitialFetchSuccess(
        val totalPages: Int
    ) : PagedFetchState()

    object AdditionalFetchInProgress : PagedFetchState()

    object AdditionalFetchSuccess : PagedFetchState()

    data class AdditionalFetchError(val cause: Throwable) : PagedFetchState()

    fun <T> mergeWith(other: FetchState<T>) = CombinedFetchState.from(this, other)
}
