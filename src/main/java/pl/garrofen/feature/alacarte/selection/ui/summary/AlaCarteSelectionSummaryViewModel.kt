/*
 * Backs an à la carte selection summary screen by merging navigation arguments and company
 * settings, read once at construction, with meal and addition selections mirrored from a shared
 * selection store into one state flow. Clicks become one-shot navigation events sent through a
 * channel. Selections start empty and fill in once the store emits; the subscription lasts as long
 * as the view model scope.
 */
package pl.garrofen.feature.alacarte.selection.ui.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionStore
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.sharedpreferences.AppPreferences

class AlaCarteSelectionSummaryViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    alaCarteSelectionStore: AlaCarteSelectionStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws if the saved state lacks this key, so the screen must be opened with the details set.
     */
    private val args: AlaCarteSelectionDetails =
        savedStateHandle.get<AlaCarteSelectionDetails>("ALA_CARTE_DETAILS_SELECTION_KEY")!!

    private val isOrderPointsEnabled: Boolean =
        appPreferences.companyStorage.loyaltyProgram.isOrderPointsEnabled

    private val loyaltyProgramEnabled: Boolean =
        appPreferences.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled

    /**
     * The loyalty flag shown is the AND of both settings: true only when the program and order
     * points are both enabled.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            configDetails = args,
            currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode,
            locale = appPreferences.companyStorage.localizationSettings.locale,
            loyaltyProgramEnabled = loyaltyProgramEnabled && isOrderPointsEnabled,
            customerAppMenuAvailable = appPreferences.companyStorage.customerAppMenuAvailable,
            selectedMeals = emptyMap(),
            selectedAdditions = emptyMap(),
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * Conflated: send never suspends, and an event not yet collected is replaced by the next one.
     */
    private val _eventChannel = Channel<AlaCarteSummaryEvent>(Channel.CONFLATED)
    val eventsFlow = _eventChannel.receiveAsFlow()

    init {
        // Each store emission replaces only the two selection maps and keeps the settings fields
        // as they were.
        alaCarteSelectionStore.uiState.onEach { state ->
            _uiState.update {
                it.copy(
                    selectedMeals = state.selectedMeals,
                    selectedAdditions = state.selectedAdditions
                )
            }
        }.launchIn(viewModelScope)
    }

    fun onLoyaltyProgramRegulationsClicked() {
        viewModelScope.launch {
            // Falls back to an empty string when no loyalty program document exists.
            val source =
                appPreferences.companyStorage.documents.firstOrNull { it.code == DocumentType.LOYALTY_PROGRAM }?.document
                    ?: ""

            // No event is sent when the helper returns null; otherwise its Boolean becomes the
            // isPdf flag.
            UrlHelper.getUrlInfo(source)?.also { urlInfo ->
                _eventChannel.send(
                    AlaCarteSummaryEvent.NavigateToInformationClauseFragment(
                        htmlContent = source,
                        isPdf = urlInfo,
                    )
                )
            }
        }
    }

    fun closeButtonClicked() {
        viewModelScope.launch {
            _eventChannel.send(AlaCarteSummaryEvent.NavigateUp)
        }
    }

    data class UiState(
        val configDetails: AlaCarteSelectionDetails,
        val currencyCode: String,
        val locale: Locale,
        val loyaltyProgramEnabled: Boolean,
        val customerAppMenuAvailable: Boolean,
        val selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
        val selectedAdditions: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedAddition>>,
    )

    /**
     * Events are collected from eventsFlow; NavigateToInformationClauseFragment carries the raw
     * document source in htmlContent.
     */
    sealed class AlaCarteSummaryEvent {
        object NavigateUp : AlaCarteSummaryEvent()

        data class NavigateToInformationClauseFragment(
            val htmlContent: String,
            val isPdf: Boolean,
        ) : AlaCarteSummaryEvent()
    }
}
