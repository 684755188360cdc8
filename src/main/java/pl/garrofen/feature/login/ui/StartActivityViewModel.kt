/*
 * Exposes the stored night mode as read-only UI state. On creation it collects the data store's
 * flow and copies each emitted mode into the state.
 */
package pl.garrofen.feature.login.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import pl.garrofen.base.ui.data.NightMode
import pl.garrofen.base.ui.data.NightModeDataStore

class StartActivityViewModel @Inject constructor(
    nightModeDataStore: NightModeDataStore,
) : ViewModel() {

    private val _state = MutableStateFlow(State())

    val state: StateFlow<State> = _state.asStateFlow()

    init {
        nightModeDataStore.nightModeFlow.onEach { mode ->
            _state.update {
                it.copy(nightMode = mode)
            }
        }.launchIn(viewModelScope)
    }

    data class State(
        val nightMode: NightMode? = null,
    )
}
