/*
 * Mirrors the stored night mode into switch state for a settings screen, and writes the user's
 * switch changes back to the store. The init block collects the store's flow in viewModelScope,
 * and handleNightModeChange maps each emitted mode to a whole State, so the UI reads only from
 * uiState. The switch handlers compare against the last observed mode and write only on a real
 * change. The new state then comes back through the flow rather than being set directly. Back
 * navigation goes out as a one-shot event over a conflated channel.
 */
package pl.garrofen.feature.settings.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import pl.garrofen.base.ui.data.NightMode
import pl.garrofen.base.ui.data.NightModeDataStore

class SettingsViewModel @Inject constructor(
    private val nightModeDataStore: NightModeDataStore,
) : ViewModel() {

    private val _uiState = MutableStateFlow(State())
    val uiState = _uiState.asStateFlow()
    /**
     * CONFLATED keeps only the latest unread event, so a second send before collection replaces
     * the first instead of suspending.
     */
    private val eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventsFlow = eventChannel.receiveAsFlow()

    init {
        nightModeDataStore.nightModeFlow
            .flowOn(Dispatchers.IO)
            .onEach { handleNightModeChange(it) }
            .launchIn(viewModelScope)
    }

    private fun handleNightModeChange(nightMode: NightMode) {
        when (nightMode) {
            NightMode.SYSTEM -> _uiState.update {
                it.copy(
                    currentMode = nightMode,
                    systemSwitchChecked = true,
                    darkModeSwitchVisible = false,
                    darkModeSwitchChecked = false
                )
            }
            NightMode.NIGHT -> _uiState.update {
                it.copy(
                    currentMode = nightMode,
                    systemSwitchChecked = false,
                    darkModeSwitchVisible = true,
                    darkModeSwitchChecked = true
                )
            }
            NightMode.DAY -> _uiState.update {
                it.copy(
                    currentMode = nightMode,
                    systemSwitchChecked = false,
                    darkModeSwitchVisible = true,
                    darkModeSwitchChecked = false
                )
            }
        }
    }

    fun onSystemSwitchChanged(checked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            // currentMode is null until the flow first emits, so switch changes made before the
            // stored mode is known are ignored.
            val currentMode = _uiState.value.currentMode ?: return@launch
            // Turning the system switch off falls back to DAY, not NIGHT: from SYSTEM with
            // checked=false, DAY is written.
            val mode = if (checked) NightMode.SYSTEM else NightMode.DAY
            if (mode == currentMode) return@launch
            nightModeDataStore.setNightMode(mode)
        }
    }

    fun onDayNightSwitchChanged(checked: Boolean) {
        viewModelScope.launch {
            val currentMode = _uiState.value.currentMode ?: return@launch
            // In SYSTEM mode the dark switch is hidden, so any change reported for it is dropped.
            if (currentMode == NightMode.SYSTEM) return@launch
            val mode = if (checked) NightMode.NIGHT else NightMode.DAY
            if (mode == currentMode) return@launch
            nightModeDataStore.setNightMode(mode)
        }
    }

    fun onBackArrowClicked() {
        viewModelScope.launch { eventChannel.send(Event.NavigateBack) }
    }

    /**
     * These defaults describe the screen before any stored mode is read: no mode, both switches
     * off and the dark switch hidden.
     */
    data class State(
        val currentMode: NightMode? = null,
        val systemSwitchChecked: Boolean = false,
        val darkModeSwitchVisible: Boolean = false,
        val darkModeSwitchChecked: Boolean = false,
    )

    sealed interface Event {
        object NavigateBack : Event
    }
}
