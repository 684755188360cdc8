/*
 * Keeps one refresh flag in a StateFlow that refresh() raises, clearState() lowers and observers
 * read through the read-only uiState.
 */
package pl.garrofen.feature.mydiet.ui.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MyDietRefreshStateStore {
    data class MyDietRefreshState(
        val shouldRefresh: Boolean = false
    )

    private val _uiState = MutableStateFlow(MyDietRefreshState())
    val uiState: StateFlow<MyDietRefreshState> = _uiState.asStateFlow()

    /**
     * StateFlow skips equal values, so calling this while the flag is already true emits nothing
     * new.
     */
    fun refresh() {
        _uiState.update {
            it.copy(
                shouldRefresh = true
            )
        }
    }

    /**
     * Until this runs, every new collector of uiState receives shouldRefresh = true.
     */
    fun clearState() {
        _uiState.update {
            it.copy(shouldRefresh = false)
        }
    }
}
