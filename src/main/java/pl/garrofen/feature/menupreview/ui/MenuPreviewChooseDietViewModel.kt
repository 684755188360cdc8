/*
 * Holds a diet, variant, calorie and period picker state that starts from a shared
 * MenuPreviewChooseStore and is edited locally until the user leaves the screen. The init block
 * copies each non-null store state into a private state flow. The selection handlers then replace
 * parts of that state, and they reset the dependent spinners when a parent choice changes. Back
 * writes the edited state to the store and emits NavigateUp, while cancel clears the store and
 * emits CloseDietPreview. The selection handlers and back do nothing until the store has produced
 * its first state.
 */
package pl.garrofen.feature.menupreview.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.feature.menupreview.network.model.CaloricVariant
import pl.garrofen.feature.menupreview.network.model.Diet
import pl.garrofen.feature.menupreview.network.model.DietVariant
import pl.garrofen.feature.menupreview.network.model.MenuSchedule

class MenuPreviewChooseDietViewModel @Inject constructor(
    private val menuPreviewChooseStore: MenuPreviewChooseStore
) : ViewModel() {

    private val _uiState = MutableStateFlow<UiState?>(null)
    /**
     * Collectors receive nothing until the first non-null store state arrives, because the null
     * initial value is filtered out.
     */
    val uiState = _uiState.filterNotNull()

    /**
     * CONFLATED keeps only the latest undelivered event, and receiveAsFlow hands each event to a
     * single collector.
     */
    private val _eventChannel = Channel<Event>(Channel.CONFLATED)
    val eventFlow = _eventChannel.receiveAsFlow()

    init {
        menuPreviewChooseStore.uiStateChoose
            .onEach { chooseState ->
                if (chooseState == null) return@onEach
                // A later store emission replaces the whole chooseState, which discards local
                // edits not yet saved by onBackPressed.
                _uiState.update { it?.copy(chooseState = chooseState) ?: UiState(chooseState) }
            }.launchIn(viewModelScope)
    }

    fun onDietSelected(diet: Diet) {
        viewModelScope.launch {
            val uiState = _uiState.value ?: return@launch
            val currentSelection = uiState.chooseState.spinnerDietsSelection

            // Picking the same diet again returns early, so the variant and calorie choices
            // already made are kept.
            if (currentSelection == diet) return@launch
            // If the diet has no variants, first() throws NoSuchElementException inside the
            // launched coroutine.
            val firstDietVariant = diet.dietVariants.first()

            // Picking a diet with variants [A, B], where A offers calories [1500, 2000], gives
            // variant A, calorie options [1500, 2000] and calorie selection 1500; the period
            // selection is left unchanged.
            _uiState.update {
                it?.copy(
                    chooseState = it.chooseState.copy(
                        spinnerDietsSelection = diet,
                        spinnerVariantsOptions = diet.dietVariants,
                        spinnerVariantsSelection = firstDietVariant,
                        spinnerCaloricOptions = firstDietVariant.caloricVariants,
                        spinnerCaloricSelection = firstDietVariant.caloricVariants.first(),
                    )
                )
            }
        }
    }

    fun onDietVariantSelected(dietVariant: DietVariant) {
        viewModelScope.launch {
            val uiState = _uiState.value ?: return@launch
            val currentSelection = uiState.chooseState.spinnerVariantsSelection

            if (currentSelection == dietVariant) return@launch
            // Same cascade one level down: the calorie options and selection follow the new
            // variant, while the diet and period stay as they are.
            val firstCalorieVariant = dietVariant.caloricVariants.first()

            _uiState.update {
                it?.copy(
                    chooseState = it.chooseState.copy(
                        spinnerVariantsSelection = dietVariant,
                        spinnerCaloricOptions = dietVariant.caloricVariants,
                        spinnerCaloricSelection = firstCalorieVariant,
                    )
                )
            }
        }
    }

    fun onCaloricVariantSelected(caloricVariant: CaloricVariant) {
        viewModelScope.launch {
            val uiState = _uiState.value ?: return@launch
            val currentSelection = uiState.chooseState.spinnerCaloricSelection

            if (currentSelection == caloricVariant) return@launch

            _uiState.update {
                it?.copy(
                    chooseState = it.chooseState.copy(
                        spinnerCaloricSelection = caloricVariant,
                    )
                )
            }
        }
    }

    fun onMenuScheduleSelected(
        menuSchedule: MenuSchedule,
    ) {
        viewModelScope.launch {
            val uiState = _uiState.value ?: return@launch
            val currentSelection = uiState.chooseState.spinnerPeriodsSelection

            if (currentSelection == menuSchedule) return@launch

            _uiState.update {
                it?.copy(
                    chooseState = it.chooseState.copy(
                        spinnerPeriodsSelection = menuSchedule,
                    )
                )
            }
        }
    }

    fun onBackPressed() {
        viewModelScope.launch {
            // With no state loaded yet, nothing is saved and no navigation event is sent.
            val chooseState = _uiState.value?.chooseState ?: return@launch
            // The store is updated before the event is sent, so store observers already hold the
            // edited state when NavigateUp is emitted.
            menuPreviewChooseStore.updateState(chooseState)

            _eventChannel.send(Event.NavigateUp)
        }
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            // The init collector skips null, so clearing the store leaves this view model's own
            // state unchanged.
            menuPreviewChooseStore.updateState(null)

            _eventChannel.send(Event.CloseDietPreview)
        }
    }

    data class UiState(
        val chooseState: MenuPreviewChooseStore.UiStateChoose
    )

    sealed class Event {
        object NavigateUp : Event()
        object CloseDietPreview : Event()
    }

}
