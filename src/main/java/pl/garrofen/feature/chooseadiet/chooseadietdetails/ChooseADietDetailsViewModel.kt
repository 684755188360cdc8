/*
 * Shows one diet's details and turns user taps into one-shot navigation events. The diet is read
 * once from the navigation arguments in the SavedStateHandle and kept in a state flow that nothing
 * updates later. The screen reads uiState to display it and collects eventsFlow to navigate.
 */
package pl.garrofen.feature.chooseadiet.chooseadietdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet

class ChooseADietDetailsViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    /**
     * Conflated, so send never suspends and an event not yet collected is replaced by a newer one;
     * receiveAsFlow hands each event to just one collector.
     */
    private val eventChannel = Channel<ChooseADietDetailsEvent>(Channel.CONFLATED)
    val eventsFlow = eventChannel.receiveAsFlow()

    init {
        val args = ChooseADietDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle)
        _uiState = MutableStateFlow(UiState(diet = args.diet))
        uiState = _uiState.asStateFlow()
    }

    sealed class ChooseADietDetailsEvent {
        data class NavigateToMenuPreview(val dietId: Long) : ChooseADietDetailsEvent()
        object NavigateUp : ChooseADietDetailsEvent()
    }

    data class UiState(val diet: UiChoseADiet)

    fun onNavigateUp() {
        viewModelScope.launch {
            eventChannel.send(ChooseADietDetailsEvent.NavigateUp)
        }
    }

    fun onNavigateToMenuPreview() {
        viewModelScope.launch {
            // The id comes from the diet set at construction.
            eventChannel.send(ChooseADietDetailsEvent.NavigateToMenuPreview(uiState.value.diet.dietId))
        }
    }
}
