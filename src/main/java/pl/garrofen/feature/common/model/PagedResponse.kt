/*
 * Bundles a paged LiveData list with its fetch state and a refresh callback.
 */
package pl.garrofen.feature.common.model

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

data class PagedResponse<T : Any>(
    val pagedList: LiveData<PagedList<T>>,
    val fetchState: LiveData<PagedFetchState>,
    val refresh: () -> Unit
)
