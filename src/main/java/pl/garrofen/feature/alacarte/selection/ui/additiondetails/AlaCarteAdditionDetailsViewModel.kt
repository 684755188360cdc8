/*
 * Exposes the à la carte addition passed in through the saved-state arguments as an unchanging UI
 * state, and also offers a one-shot event flow for the screen to collect.
 */
package pl.garrofen.feature.alacarte.selection.ui.additiondetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import javax.inject.Inject

class AlaCarteAdditionDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The !! throws a NullPointerException when the argument is missing, so the screen must always
     * be opened with this key set.
     */
    private val meal: UiAlaCarteAddition = savedStateHandle["ALA_CARTE_ADDITION_DETAILS_ARG"]!!

    private val _uiState = MutableStateFlow(UiState(meal))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest undelivered event, so sends never suspend and an unread
     * event is replaced by a later one.
     */
    private val _eventChannel = Channel<MealDetailsEvent>(Channel.CONFLATED)
    val eventFlow: Flow<MealDetailsEvent> = _eventChannel.receiveAsFlow()

    sealed class MealDetailsEvent

    data class UiState(val addition: UiAlaCarteAddition)
}
