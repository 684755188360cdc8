/*
 * Backs a dish-filter screen. It mirrors the filter from AlaCarteSelectionStore into a local
 * UiState, lets the checkbox and clear actions edit only that copy, and writes it back to the
 * store on save. Navigation requests travel separately through a conflated channel exposed as
 * eventFlow.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteFilter

@HiltViewModel
class AlaCarteFilterViewModel @Inject constructor(
    private val alaCarteSelectionStore: AlaCarteSelectionStore
) : ViewModel() {

    /**
     * The filter is null until the store first emits, and the checkbox and save handlers return
     * early while it is null.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest undelivered event, so send never suspends and repeated taps
     * leave one NavigateUp.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        // Every store emission overwrites the local filter, so a store update that arrives
        // mid-edit replaces any unsaved checkbox changes.
        alaCarteSelectionStore.uiState.onEach { state ->
            _uiState.update {
                it.copy(
                    filter = state.alaCarteFilter
                )
            }
        }.launchIn(viewModelScope)
    }

    fun onCloseClicked() {
        viewModelScope.launch {
            _eventChannel.send(Event.NavigateUp)
        }
    }

    fun onCheckboxClicked(checked: Boolean, dishFilter: DishFilter) {
        viewModelScope.launch {
            val filter = _uiState.value.filter ?: return@launch
            // Each enum value maps to exactly one field; for example, VEGAN with checked false
            // gives a copy that differs only in vegan.
            val newFilter: AlaCarteFilter = when (dishFilter) {
                DishFilter.EAT_COLD -> filter.copy(eatCold = checked)
                DishFilter.EAT_HOT -> filter.copy(eatHot = checked)
                DishFilter.SWEET -> filter.copy(sweet = checked)
                DishFilter.SPICY -> filter.copy(spicy = checked)
                DishFilter.FISH -> filter.copy(fish = checked)
                DishFilter.MEAT -> filter.copy(meat = checked)
                DishFilter.GLUTEN_FREE -> filter.copy(glutenFree = checked)
                DishFilter.DAIRY_FREE -> filter.copy(dairyFree = checked)
                DishFilter.VEGETARIAN -> filter.copy(vegetarian = checked)
                DishFilter.VEGAN -> filter.copy(vegan = checked)
                DishFilter.CHEF_SPECIAL -> filter.copy(chefSpecial = checked)
            }
            _uiState.update { it.copy(filter = newFilter) }
        }
    }

    fun onClearClicked() {
        viewModelScope.launch {
            // Resets to the default AlaCarteFilter locally, even from null; the store stays
            // unchanged until save.
            _uiState.update { it.copy(filter = AlaCarteFilter()) }
        }
    }

    fun onSaveClicked() {
        viewModelScope.launch {
            val filter = _uiState.value.filter ?: return@launch
            // Saving comes before NavigateUp; with a null filter the early return skips both, so
            // the screen stays open.
            alaCarteSelectionStore.updateAlaCarteFilter(filter)
            _eventChannel.send(Event.NavigateUp)
        }
    }

    data class UiState(
        val filter: AlaCarteFilter? = null
    )

    sealed class Event {
        object NavigateUp : Event()
    }
}
