/*
 * Reads the pickup point passed to the details screen in its navigation arguments and exposes it
 * as a read-only state flow for the screen to collect.
 */
package pl.garrofen.feature.pickuppointdetails.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

class PickupPointDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val args: UiPickupPoint =
        PickupPointDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).pickupPointDetails
    /**
     * Seeded once with the argument, and nothing in this class updates it afterwards.
     */
    private val _state = MutableStateFlow(value = args)
    val uiState: StateFlow<UiPickupPoint> = _state.asStateFlow()
}
