/*
 * Holds the state for a diet configuration details screen and turns user actions into one-shot
 * navigation events. The state is built once, from navigation arguments in the SavedStateHandle
 * and company settings in AppPreferences, and no method here changes it. Each click handler
 * launches a coroutine in viewModelScope that sends an event to a channel, which the UI collects
 * through eventsFlow.
 */
package pl.garrofen.feature.dietconfigurationdetails.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigDetails
import pl.garrofen.feature.sharedpreferences.AppPreferences

class DietConfigurationDetailsViewModel @Inject constructor(
    private val appPreferences: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    data class UiState(
        val configDetails: DietConfigDetails,
        val currencyCode: String,
        val locale: Locale,
        val loyaltyProgramEnabled: Boolean,
        val customerAppMenuAvailable: Boolean
    )

    sealed class DietConfigurationDetailsEvent {
        data class NavigateToInformationClauseFragment(val htmlContent: String, val isPdf: Boolean): DietConfigurationDetailsEvent()
        object NavigateUp: DietConfigurationDetailsEvent()
        data class NavigateToMenuPreview(val dietId: Long, val dietVariantId: Long?): DietConfigurationDetailsEvent()
    }

    /**
     * Arguments are read once here, and navigateToMenuPreview reuses their dietId and
     * dietVariantId.
     */
    private val args: DietConfigDetails =
        DietConfigurationDetailsFragmentArgs.fromSavedStateHandle(savedStateHandle).configDetails
    private val isOrderPointsEnabled = appPreferences.companyStorage.loyaltyProgram.isOrderPointsEnabled
    private val loyaltyProgramEnabled = appPreferences.companyStorage.loyaltyProgram.isLoyaltyProgramEnabled

    private val _uiState = MutableStateFlow(UiState(
        configDetails = args,
        currencyCode = appPreferences.companyStorage.localizationSettings.currencyCode,
        locale = appPreferences.companyStorage.localizationSettings.locale,
        loyaltyProgramEnabled = loyaltyProgramEnabled && isOrderPointsEnabled,
        customerAppMenuAvailable = appPreferences.companyStorage.customerAppMenuAvailable
    ))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest unread event, so send never suspends, and an event sent
     * before the UI collects the previous one replaces it. receiveAsFlow hands each event to a
     * single collector.
     */
    private val _eventChannel = Channel<DietConfigurationDetailsEvent>(Channel.CONFLATED)
    val eventsFlow: Flow<DietConfigurationDetailsEvent> = _eventChannel.receiveAsFlow()

    fun onLoyaltyProgramRegulationsClicked() {
        viewModelScope.launch {
            // Takes the first stored document with the loyalty program code, or an empty string
            // when there is none.
            val loyaltyProgramRegulations = appPreferences.companyStorage.documents.find { it.code == DocumentType.LOYALTY_PROGRAM }?.document ?: ""
            // When getUrlInfo returns null, no event is sent; otherwise its Boolean becomes isPdf.
            UrlHelper.getUrlInfo(loyaltyProgramRegulations)?.let {
                _eventChannel.send(DietConfigurationDetailsEvent.NavigateToInformationClauseFragment(
                    loyaltyProgramRegulations,
                    it
                ))
            }
        }
    }

    fun closeButtonClicked() {
        viewModelScope.launch {
            _eventChannel.send(DietConfigurationDetailsEvent.NavigateUp)
        }
    }

    fun navigateToMenuPreview() {
        viewModelScope.launch {
            // Without a dietId the coroutine returns early and no navigation happens.
            val dietId = args.dietId ?: return@launch
            _eventChannel.send(DietConfigurationDetailsEvent.NavigateToMenuPreview(dietId, args.dietVariantId))
        }
    }
}
